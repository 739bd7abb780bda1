/*
 * Serializable article record with int id and sort plus string fields for dates, text, picture,
 * url and eventTracking. Each string starts as empty text, so an unset field reads as "" rather
 * than null.
 */
package com.solnevik.facialyoga.page.main.model;

import java.io.Serializable;

/**
 * 文章
 */
public final class Article implements Serializable {

    private String createDate = "";

    private String description = "";

    /**
     * id and sort are plain ints defaulting to 0, so an unset record cannot be told apart from one
     * set to 0.
     */
    private int id;

    private String picture = "";

    private int sort;

    private String title = "";

    private String url = "";

    private String eventTracking = "";

    public final String getCreateDate() {
        return this.createDate;
    }

    /**
     * Setters here store what they are given without checks, so passing null replaces the empty
     * default and later getters return null.
     */
    public final void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getPicture() {
        return this.picture;
    }

    public final void setPicture(String picture) {
        this.picture = picture;
    }

    public final int getSort() {
        return this.sort;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getEventTracking() {
        return this.eventTracking;
    }

    public final void setEventTracking(String eventTracking) {
        this.eventTracking = eventTracking;
    }
}
