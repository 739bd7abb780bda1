/*
 * Serializable record of one face issue entry. It has String fields for cate, degree, effect,
 * explain, images, language and title, and int fields for id, problemType, rank, sort, startScore
 * and endScore. Every String starts as an empty string rather than null and every int starts at 0,
 * so a fresh instance has no nulls.
 */
package com.solnevik.facialyoga.page.customize.model;

import java.io.Serializable;

public  final class StepFaceIssuesData implements Serializable {
    private String cate = "";

    private String degree = "";

    /**
     * endScore and startScore are stored independently, and no order between them is enforced in
     * this class.
     */
    private int endScore;

    private String effect = "";

    private String explain = "";

    private int id;

    /**
     * images is a single String, not a list.
     */
    private String images = "";

    private String language = "";

    private int problemType;

    /**
     * rank and sort are separate ints that both read 0 until they are set.
     */
    private int rank;

    private int sort;

    private int startScore;

    private String title = "";

    public final String getCate() {
        return this.cate;
    }

    /**
     * Setters store whatever they are given, including null, so a getter can return null despite
     * the empty-string defaults.
     */
    public final void setCate(String cate) {
        this.cate = cate;
    }

    public final String getDegree() {
        return this.degree;
    }

    public final void setDegree(String degree) {
        this.degree = degree;
    }

    public final int getEndScore() {
        return this.endScore;
    }

    public final void setEndScore(int endScore) {
        this.endScore = endScore;
    }

    public final String getEffect() {
        return this.effect;
    }

    public final void setEffect(String effect) {
        this.effect = effect;
    }

    public final String getExplain() {
        return this.explain;
    }

    public final void setExplain(String explain) {
        this.explain = explain;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getImages() {
        return this.images;
    }

    public final void setImages(String images) {
        this.images = images;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final int getProblemType() {
        return this.problemType;
    }

    public final void setProblemType(int problemType) {
        this.problemType = problemType;
    }

    public final int getRank() {
        return this.rank;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final int getSort() {
        return this.sort;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final int getStartScore() {
        return this.startScore;
    }

    public final void setStartScore(int startScore) {
        this.startScore = startScore;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
