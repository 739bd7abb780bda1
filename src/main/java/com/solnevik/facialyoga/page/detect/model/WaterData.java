/*
 * Holds one water result as five float ratios and one integer score, each read and written through
 * a plain getter and setter with no checks and no derived values. Implementing Serializable lets
 * the whole object go through Java serialization as a single value.
 */
package com.solnevik.facialyoga.page.detect.model;

import java.io.Serializable;

public final class WaterData implements Serializable {
    /**
     * The five ratios are stored exactly as given: nothing here keeps them in a range or makes
     * them add up to any total.
     */
    private float generalRatio;
    private float goodRatio;
    private float poorRatio;
    private float veryGoodRatio;
    private float veryPoorRatio;
    /**
     * Starts at 0, as every field here does, until its setter is called; the score is not computed
     * from the ratios.
     */
    private int waterScore;

    public final float getGeneralRatio() {
        return this.generalRatio;
    }

    public final float getGoodRatio() {
        return this.goodRatio;
    }

    public final float getPoorRatio() {
        return this.poorRatio;
    }

    public final float getVeryGoodRatio() {
        return this.veryGoodRatio;
    }

    public final float getVeryPoorRatio() {
        return this.veryPoorRatio;
    }

    public final int getWaterScore() {
        return this.waterScore;
    }

    public final void setGeneralRatio(float generalRatio) {
        this.generalRatio = generalRatio;
    }

    public final void setGoodRatio(float goodRatio) {
        this.goodRatio = goodRatio;
    }

    public final void setPoorRatio(float poorRatio) {
        this.poorRatio = poorRatio;
    }

    public final void setVeryGoodRatio(float veryGoodRatio) {
        this.veryGoodRatio = veryGoodRatio;
    }

    public final void setVeryPoorRatio(float veryPoorRatio) {
        this.veryPoorRatio = veryPoorRatio;
    }

    public final void setWaterScore(int waterScore) {
        this.waterScore = waterScore;
    }
}
