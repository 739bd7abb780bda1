/*
 * Holds one selectable language as a Serializable bean: a display title, a code, a check flag and
 * two further strings. LanguageItemHolder reads the check flag to highlight the chosen row, and
 * every string field starts empty.
 */
package com.solnevik.facialyoga.language.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LanguageModel implements Serializable {
    private boolean check;
    private String title = "";
    private String code = "";

    private String systemContent = "";

    private String updateTime = "";
    public static final String SYSTEM = "system";

    public final boolean getCheck() {
        return this.check;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getSystemContent() {
        return this.systemContent;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final void setCheck(boolean check) {
        this.check = check;
    }

    public final void setCode(String str) {
        // The Kotlin null check throws NullPointerException on null, so code, systemContent and
        // updateTime stay non-null; setTitle has no such check.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.code = str;
    }

    public final void setSystemContent(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.systemContent = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setUpdateTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.updateTime = str;
    }
}
