/*
 * Serializable pair of ints for dark eye circles, a score and a style code, both starting at 0;
 * this class gives the style values no meaning.
 */
package com.solnevik.facialyoga.page.detect.model;

import java.io.Serializable;

public final class DarkEyeCircleData implements Serializable {
    private int darkEyeCircleScore;
    private int darkEyeCircleStyle;

    public final int getDarkEyeCircleScore() {
        return this.darkEyeCircleScore;
    }

    public final int getDarkEyeCircleStyle() {
        return this.darkEyeCircleStyle;
    }

    public final void setDarkEyeCircleScore(int darkEyeCircleScore) {
        this.darkEyeCircleScore = darkEyeCircleScore;
    }

    public final void setDarkEyeCircleStyle(int darkEyeCircleStyle) {
        this.darkEyeCircleStyle = darkEyeCircleStyle;
    }
}
