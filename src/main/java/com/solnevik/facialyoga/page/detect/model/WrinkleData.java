/*
 * Holds one wrinkle result as fourteen integers: twelve for named face regions split into left and
 * right where a region has two sides, plus an overall number and a score. Every value is read and
 * written through a plain getter and setter with no validation, so the object keeps whatever the
 * code that fills it supplies. Implementing Serializable lets it travel as a single value through
 * Java serialization.
 */
package com.solnevik.facialyoga.page.detect.model;

import java.io.Serializable;

public final class WrinkleData implements Serializable {
    /**
     * The twelve per-region fields are independent. No code here relates one region to another or
     * to the totals below, and each one stays 0 until its setter is called.
     */
    private int foreHeadWrinkle;
    private int leftCheekWrinkle;
    private int leftEyeBagWrinkle;
    private int leftFacialWrinkle;
    private int leftNasolabialWrinkle;
    private int lipDownSideWrinkle;
    private int lipUpperSideWrinkle;
    private int midBrowWrinkle;
    private int rightCheekWrinkle;
    private int rightEyeBagWrinkle;
    private int rightFacialWrinkle;
    private int rightNasolabialWrinkle;
    /**
     * Stored separately from the region fields and never summed from them. A caller that wants it
     * to match the regions must set it to match.
     */
    private int wrinkleNum;
    /**
     * Kept apart from wrinkleNum; nothing here derives one from the other or from any region
     * value.
     */
    private int wrinkleScore;

    /**
     * Getters only return the stored field, so reading never changes the object and gives 0 for
     * any field that was never set.
     */
    public final int getForeHeadWrinkle() {
        return this.foreHeadWrinkle;
    }

    public final int getLeftCheekWrinkle() {
        return this.leftCheekWrinkle;
    }

    public final int getLeftEyeBagWrinkle() {
        return this.leftEyeBagWrinkle;
    }

    public final int getLeftFacialWrinkle() {
        return this.leftFacialWrinkle;
    }

    public final int getLeftNasolabialWrinkle() {
        return this.leftNasolabialWrinkle;
    }

    public final int getLipDownSideWrinkle() {
        return this.lipDownSideWrinkle;
    }

    public final int getLipUpperSideWrinkle() {
        return this.lipUpperSideWrinkle;
    }

    public final int getMidBrowWrinkle() {
        return this.midBrowWrinkle;
    }

    public final int getRightCheekWrinkle() {
        return this.rightCheekWrinkle;
    }

    public final int getRightEyeBagWrinkle() {
        return this.rightEyeBagWrinkle;
    }

    public final int getRightFacialWrinkle() {
        return this.rightFacialWrinkle;
    }

    public final int getRightNasolabialWrinkle() {
        return this.rightNasolabialWrinkle;
    }

    public final int getWrinkleNum() {
        return this.wrinkleNum;
    }

    public final int getWrinkleScore() {
        return this.wrinkleScore;
    }

    /**
     * Setters accept any int, including negatives, and overwrite the previous value with no check.
     */
    public final void setForeHeadWrinkle(int foreHeadWrinkle) {
        this.foreHeadWrinkle = foreHeadWrinkle;
    }

    public final void setLeftCheekWrinkle(int leftCheekWrinkle) {
        this.leftCheekWrinkle = leftCheekWrinkle;
    }

    public final void setLeftEyeBagWrinkle(int leftEyeBagWrinkle) {
        this.leftEyeBagWrinkle = leftEyeBagWrinkle;
    }

    public final void setLeftFacialWrinkle(int leftFacialWrinkle) {
        this.leftFacialWrinkle = leftFacialWrinkle;
    }

    public final void setLeftNasolabialWrinkle(int leftNasolabialWrinkle) {
        this.leftNasolabialWrinkle = leftNasolabialWrinkle;
    }

    public final void setLipDownSideWrinkle(int lipDownSideWrinkle) {
        this.lipDownSideWrinkle = lipDownSideWrinkle;
    }

    public final void setLipUpperSideWrinkle(int lipUpperSideWrinkle) {
        this.lipUpperSideWrinkle = lipUpperSideWrinkle;
    }

    public final void setMidBrowWrinkle(int midBrowWrinkle) {
        this.midBrowWrinkle = midBrowWrinkle;
    }

    public final void setRightCheekWrinkle(int rightCheekWrinkle) {
        this.rightCheekWrinkle = rightCheekWrinkle;
    }

    public final void setRightEyeBagWrinkle(int rightEyeBagWrinkle) {
        this.rightEyeBagWrinkle = rightEyeBagWrinkle;
    }

    public final void setRightFacialWrinkle(int rightFacialWrinkle) {
        this.rightFacialWrinkle = rightFacialWrinkle;
    }

    public final void setRightNasolabialWrinkle(int rightNasolabialWrinkle) {
        this.rightNasolabialWrinkle = rightNasolabialWrinkle;
    }

    public final void setWrinkleNum(int wrinkleNum) {
        this.wrinkleNum = wrinkleNum;
    }

    public final void setWrinkleScore(int wrinkleScore) {
        this.wrinkleScore = wrinkleScore;
    }
}
