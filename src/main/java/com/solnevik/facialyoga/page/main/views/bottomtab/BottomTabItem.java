/*
 * Describes one bottom tab as a Serializable bean with a display name, a tab key, and icon ints
 * for the focused and normal states. The static strings are the tab keys, and Companion is an
 * empty shared holder.
 */
package com.solnevik.facialyoga.page.main.views.bottomtab;

import java.io.Serializable;

public final class BottomTabItem implements Serializable {
    public static final BottomTabItemCompanion Companion = new BottomTabItemCompanion();
    public static final String DETECT = "detect";

    public static final String HOME = "home";

    public static final String MINE = "mine";

    public static final String FIND = "find";

    public static final String TRANSFORM = "transform";

    public static final String TRANSFORM_STATISTICS = "transform_statistics";

    /**
     * Both icon fields start at -1 and the name and tab strings start empty, so an item shows
     * these values until its setters run.
     */
    private int focusIcon = -1;

    private String name = "";

    private int normalIcon = -1;

    private String tab = "";

    public int getFocusIcon() {
        return this.focusIcon;
    }

    public String getName() {
        return this.name;
    }

    public int getNormalIcon() {
        return this.normalIcon;
    }

    public String getTab() {
        return this.tab;
    }

    public void setFocusIcon(int focusIcon) {
        this.focusIcon = focusIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNormalIcon(int normalIcon) {
        this.normalIcon = normalIcon;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }
}
