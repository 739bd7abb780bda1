/*
 * Serializable holder of acne detection counts: totals for acne and small pox, a score, and
 * per-area counts for forehead, nose area, left face, right face, upper lip and chin. Each value
 * is a plain int that starts at 0 and changes only through its setter. Nothing here checks ranges
 * or keeps the totals equal to the sum of the area counts, so acneNum and the six area acne counts
 * are stored independently. Because the class uses default Java serialization, renaming or
 * retyping a field changes its serialized form.
 */
package com.solnevik.facialyoga.page.detect.model;

import java.io.Serializable;

public final class AcneData implements Serializable {
    /**
     * Stored apart from the per-area counts; setting an area count leaves this total unchanged.
     */
    private int acneNum;
    /**
     * The score is kept exactly as given, with no range applied here.
     */
    private int acneScore;
    private int chinAcneNum;
    private int chinSmallPoxNum;
    private int foreHeadAcneNum;
    private int foreHeadSmallPoxNum;
    private int leftFaceAcneNum;
    private int leftFaceSmallPoxNum;
    private int noseAreaAcneNum;
    private int noseAreaSmallPoxNum;
    private int rightFaceAcneNum;
    private int rightFaceSmallPoxNum;
    /**
     * Like acneNum, this is a separate value from the six per-area small pox counts.
     */
    private int smallPoxNum;
    private int upperLipAcneNum;
    private int upperLipSmallPoxNum;

    public final int getAcneNum() {
        return this.acneNum;
    }

    public final int getAcneScore() {
        return this.acneScore;
    }

    public final int getChinAcneNum() {
        return this.chinAcneNum;
    }

    public final int getChinSmallPoxNum() {
        return this.chinSmallPoxNum;
    }

    public final int getForeHeadAcneNum() {
        return this.foreHeadAcneNum;
    }

    public final int getForeHeadSmallPoxNum() {
        return this.foreHeadSmallPoxNum;
    }

    public final int getLeftFaceAcneNum() {
        return this.leftFaceAcneNum;
    }

    public final int getLeftFaceSmallPoxNum() {
        return this.leftFaceSmallPoxNum;
    }

    public final int getNoseAreaAcneNum() {
        return this.noseAreaAcneNum;
    }

    public final int getNoseAreaSmallPoxNum() {
        return this.noseAreaSmallPoxNum;
    }

    public final int getRightFaceAcneNum() {
        return this.rightFaceAcneNum;
    }

    public final int getRightFaceSmallPoxNum() {
        return this.rightFaceSmallPoxNum;
    }

    public final int getSmallPoxNum() {
        return this.smallPoxNum;
    }

    public final int getUpperLipAcneNum() {
        return this.upperLipAcneNum;
    }

    public final int getUpperLipSmallPoxNum() {
        return this.upperLipSmallPoxNum;
    }

    /**
     * Setters accept any int, including negatives, with no checks.
     */
    public final void setAcneNum(int acneNum) {
        this.acneNum = acneNum;
    }

    public final void setAcneScore(int acneScore) {
        this.acneScore = acneScore;
    }

    public final void setChinAcneNum(int chinAcneNum) {
        this.chinAcneNum = chinAcneNum;
    }

    public final void setChinSmallPoxNum(int chinSmallPoxNum) {
        this.chinSmallPoxNum = chinSmallPoxNum;
    }

    public final void setForeHeadAcneNum(int foreHeadAcneNum) {
        this.foreHeadAcneNum = foreHeadAcneNum;
    }

    public final void setForeHeadSmallPoxNum(int foreHeadSmallPoxNum) {
        this.foreHeadSmallPoxNum = foreHeadSmallPoxNum;
    }

    public final void setLeftFaceAcneNum(int leftFaceAcneNum) {
        this.leftFaceAcneNum = leftFaceAcneNum;
    }

    public final void setLeftFaceSmallPoxNum(int leftFaceSmallPoxNum) {
        this.leftFaceSmallPoxNum = leftFaceSmallPoxNum;
    }

    public final void setNoseAreaAcneNum(int noseAreaAcneNum) {
        this.noseAreaAcneNum = noseAreaAcneNum;
    }

    public final void setNoseAreaSmallPoxNum(int noseAreaSmallPoxNum) {
        this.noseAreaSmallPoxNum = noseAreaSmallPoxNum;
    }

    public final void setRightFaceAcneNum(int rightFaceAcneNum) {
        this.rightFaceAcneNum = rightFaceAcneNum;
    }

    public final void setRightFaceSmallPoxNum(int rightFaceSmallPoxNum) {
        this.rightFaceSmallPoxNum = rightFaceSmallPoxNum;
    }

    public final void setSmallPoxNum(int smallPoxNum) {
        this.smallPoxNum = smallPoxNum;
    }

    public final void setUpperLipAcneNum(int upperLipAcneNum) {
        this.upperLipAcneNum = upperLipAcneNum;
    }

    public final void setUpperLipSmallPoxNum(int upperLipSmallPoxNum) {
        this.upperLipSmallPoxNum = upperLipSmallPoxNum;
    }
}
