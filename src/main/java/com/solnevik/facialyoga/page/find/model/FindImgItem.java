/*
 * Serializable entry shown inside a FindItem section, carrying an id, a name, a second name, a
 * picture and a url. Each string field starts as an empty string. Each string setter rejects null
 * through Intrinsics.checkNotNullParameter, so these setters can never make a string field null.
 */
package com.solnevik.facialyoga.page.find.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class FindImgItem implements Serializable {
    /**
     * Defaults to 0 until setId is called, so 0 also means "never set".
     */
    private int id;
    private String name = "";
    private String ssName = "";

    public final String getName() {
        return this.name;
    }

    private String picture = "";

    public final String getPicture() {
        return this.picture;
    }

    public final int getId() {
        return this.id;
    }

    private String url = "";

    public final String getUrl() {
        return this.url;
    }

    public final String getSsName() {
        return this.ssName;
    }

    public final void setId(int i10) {
        this.id = i10;
    }

    public final void setName(String str) {
        // Throws if str is null and leaves the old value in place.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setPicture(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.picture = str;
    }

    public final void setSsName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.ssName = str;
    }

    public final void setUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.url = str;
    }
}
