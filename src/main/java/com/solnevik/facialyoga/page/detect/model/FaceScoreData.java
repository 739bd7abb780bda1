package com.solnevik.facialyoga.page.detect.model;

import java.io.Serializable;

/**
 * One entry of api/cache/GetFaceScore: for the category cate, a score in the inclusive range
 * [startScore, endScore] gets this rating, problem title and tracking label.
 */
public final class FaceScoreData implements Serializable {
    private String cate = "";
    private int startScore;
    private int endScore;
    private int rating;
    private String problemTitile = "";
    private String burialPoint = "";

    public final String getCate() {
        return this.cate;
    }

    public final void setCate(String cate) {
        this.cate = cate;
    }

    public final int getStartScore() {
        return this.startScore;
    }

    public final void setStartScore(int startScore) {
        this.startScore = startScore;
    }

    public final int getEndScore() {
        return this.endScore;
    }

    public final void setEndScore(int endScore) {
        this.endScore = endScore;
    }

    public final int getRating() {
        return this.rating;
    }

    public final void setRating(int rating) {
        this.rating = rating;
    }

    public final String getProblemTitile() {
        return this.problemTitile;
    }

    public final void setProblemTitile(String problemTitile) {
        this.problemTitile = problemTitile;
    }

    public final String getBurialPoint() {
        return this.burialPoint;
    }

    public final void setBurialPoint(String burialPoint) {
        this.burialPoint = burialPoint;
    }
}
