/*
 * Serializable single-lesson record whose numeric fields are boxed Integers starting at 0 and
 * whose strings start as empty text. Getters and setters pass values through unchanged, so a
 * setter can store null in any field.
 */
package com.solnevik.facialyoga.page.main.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 单课
 */
public final class Lesson implements Serializable {

  /**
   * Boxed, so after setDuration(null) the getter returns null and a caller unboxing it to int
   * throws NullPointerException. The same holds for id, member, packageId, repeat and sort.
   */
  private Integer duration = 0;

  private String explain = "";

  private Integer id = 0;

  private String mainpoints = "";

  private Integer member = 0;

  private Integer packageId = 0;

  /**
   * path2d and pathReal are stored independently, and nothing here checks that either is set.
   */
  private String path2d = "";

  private String pathReal = "";

  private Integer repeat = 0;

  private Integer sort = 0;

  private String title = "";

  /**
   * The fastjson JSONField name "cover" matches the field name, so the JSON key for this field is
   * "cover" when fastjson reads or writes it.
   */
  @JSONField(
      name = "cover"
  )
  private String cover = "";

  public final Integer getDuration() {
    return this.duration;
  }

  public final void setDuration(Integer duration) {
    this.duration = duration;
  }

  public final String getExplain() {
    return this.explain;
  }

  public final void setExplain(String explain) {
    this.explain = explain;
  }

  public final Integer getId() {
    return this.id;
  }

  public final void setId(Integer id) {
    this.id = id;
  }

  public final String getMainpoints() {
    return this.mainpoints;
  }

  public final void setMainpoints(String mainpoints) {
    this.mainpoints = mainpoints;
  }

  public final Integer getMember() {
    return this.member;
  }

  public final void setMember(Integer member) {
    this.member = member;
  }

  public final Integer getPackageId() {
    return this.packageId;
  }

  public final void setPackageId(Integer packageId) {
    this.packageId = packageId;
  }

  public final String getPath2d() {
    return this.path2d;
  }

  public final void setPath2d(String path2d) {
    this.path2d = path2d;
  }

  public final String getPathReal() {
    return this.pathReal;
  }

  public final void setPathReal(String pathReal) {
    this.pathReal = pathReal;
  }

  public final Integer getRepeat() {
    return this.repeat;
  }

  public final void setRepeat(Integer repeat) {
    this.repeat = repeat;
  }

  public final Integer getSort() {
    return this.sort;
  }

  public final void setSort(Integer sort) {
    this.sort = sort;
  }

  public final String getTitle() {
    return this.title;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final String getCover() {
    return this.cover;
  }

  public final void setCover(String cover) {
    this.cover = cover;
  }
}
