/*
 * Serializable section of the find page, holding an id, a sort key, a style code, a category, a
 * name, a background picture and the FindImgItem entries it lists. FindHomeModule keeps a list of
 * these sections. String fields start empty, and their setters reject null. The typeData list has
 * no default, so it stays null until it is set.
 */
package com.solnevik.facialyoga.page.find.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class FindItem implements Serializable {
    private int id;
    /**
     * Sort and style are plain ints that default to 0. Nothing in this class orders sections by
     * sort or interprets style, so callers give them meaning.
     */
    private int sort;
    private int style;
    /**
     * Unlike the string fields, this starts null and its setter accepts null, so callers of
     * getTypeData must handle null as well as an empty list.
     */
    private List<FindImgItem> typeData;

    public final int getStyle() {
        return this.style;
    }

    private String cate = "";
    private String name = "";

    public final String getName() {
        return this.name;
    }

    private String backgroundPicture = "";

    public final String getBackgroundPicture() {
        return this.backgroundPicture;
    }

    public final String getCate() {
        return this.cate;
    }

    public final List<FindImgItem> getTypeData() {
        return this.typeData;
    }

    public final int getId() {
        return this.id;
    }

    public final int getSort() {
        return this.sort;
    }

    public final void setBackgroundPicture(String str) {
        // Throws on a null argument, so backgroundPicture keeps its previous value.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.backgroundPicture = str;
    }

    public final void setCate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.cate = str;
    }

    public final void setId(int i10) {
        this.id = i10;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setSort(int i10) {
        this.sort = i10;
    }

    public final void setStyle(int i10) {
        this.style = i10;
    }

    public final void setTypeData(List<FindImgItem> list) {
        this.typeData = list;
    }
}
