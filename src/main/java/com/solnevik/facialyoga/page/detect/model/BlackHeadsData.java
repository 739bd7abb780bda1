/*
 * Serializable holder of blackhead detection results: a count, a ratio and a score. All start at 0
 * and are set without checks.
 */
package com.solnevik.facialyoga.page.detect.model;

import java.io.Serializable;

public final class BlackHeadsData implements Serializable {
    private int blackHeadsNum;
    /**
     * The only float value in the class; it is stored as given, with no range check or rounding.
     */
    private float blackHeadsRatio;
    private int blackHeadsScore;

    public final int getBlackHeadsNum() {
        return this.blackHeadsNum;
    }

    public final float getBlackHeadsRatio() {
        return this.blackHeadsRatio;
    }

    public final int getBlackHeadsScore() {
        return this.blackHeadsScore;
    }

    public final void setBlackHeadsNum(int blackHeadsNum) {
        this.blackHeadsNum = blackHeadsNum;
    }

    public final void setBlackHeadsRatio(float blackHeadsRatio) {
        this.blackHeadsRatio = blackHeadsRatio;
    }

    public final void setBlackHeadsScore(int blackHeadsScore) {
        this.blackHeadsScore = blackHeadsScore;
    }
}
