/*
 * Describes one row of the exercise tool menu, where name carries the tool type and is the only
 * field that equals and hashCode compare. Two rows with the same name count as equal whatever
 * their checked, vip or extra values. isOpen reads extra, not name, to tell the close row apart.
 */
package com.solnevik.facialyoga.page.exercise.widget.toolmenu;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ExerciseToolMenuModel implements Serializable {


    //工具类型标识
    public static final String CLOSE = "close";//关闭按钮
    public static final String TOOL_VOICE = "voice";//语音提示
    public static final String TOOL_MUSIC = "music";//背景音乐
    public static final String TOOL_GUIDE = "guide";//新手引导
    public static final ExerciseToolMenuModelCompanion Companion = new ExerciseToolMenuModelCompanion();

    private String name = ""; //工具名称，工具类型
    private boolean checked;
    private boolean vip;
    /**
     * Holds the CLOSE marker or some other value; isOpen compares with equals, so any value other
     * than "close", including null, counts as open.
     */
    private Object extra = "";
    /**
     * Defaults to "color"; setStyle rejects null.
     */
    private String style = "color";

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof ExerciseToolMenuModel)) return false;
        // Compares name only; Intrinsics.areEqual accepts null on either side.
        return Intrinsics.areEqual(((ExerciseToolMenuModel) obj).name, name);
    }

    @Override
    public int hashCode() {
        // Only name, matching equals.
        return name.hashCode();
    }

    /**
     * Every row but the close row turns its tool on.
     */
    public final boolean isOpen() {
        return !CLOSE.equals(extra);
    }

    public final String getName() {
        return name;
    }

    public final void setName(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        name = string;
    }

    public final boolean getChecked() {
        return checked;
    }

    public final void setChecked(boolean z) {
        checked = z;
    }

    public final boolean getVip() {
        return vip;
    }

    public final void setVip(boolean z) {
        vip = z;
    }

    public final Object getExtra() {
        return extra;
    }

    public final void setExtra(Object obj) {
        extra = obj;
    }

    public final String getStyle() {
        return style;
    }

    public final void setStyle(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        style = string;
    }

}
