/*
 * Serializable record of one detected face problem, holding eleven string fields, nine int fields
 * and the lesson packages tied to it. The constructor sets every string to an empty string and
 * lessonPackages to an empty list, so a new instance has no null references. DetectResultAdapter
 * reads the problem title, information, image, rating, rating title, score and lesson packages to
 * draw a result row, and its indexOfCate matches on cate.
 */
package com.solnevik.facialyoga.page.detect.model;

import com.solnevik.facialyoga.page.main.model.LessonPackages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaceProblemInnerData implements Serializable {

    /**
     * DetectResultAdapter.indexOfCate compares this case-sensitively to find a row's position.
     */
    private String cate;
    private int defaultValue;

    private String degree;

    private String effect;
    /**
     * Nothing here checks that startScore is at most endScore, or that score lies between them.
     */
    private int endScore;

    private String explain;
    private int id;

    private String image;

    private String images;

    private String infomation;

    /**
     * Passed straight to DetectLessonAdapter, whose constructor rejects null; both this class's
     * constructor and its setter keep it non-null.
     */
    private List<LessonPackages> lessonPackages;

    private String problem;

    private String problemTitile;
    private int problemType;
    private int rank;
    /**
     * DetectResultAdapter maps 0, 1 and every other value to three different label backgrounds.
     */
    private int rating;

    private String ratingTitle;
    /**
     * Displayed with a trailing space appended before it goes through the score formatter.
     */
    private int score;
    private int sort;
    private int startScore;

    private String title;

    /**
     * Java deserialization skips this constructor, so fields missing from serialized data come
     * back as null or 0 rather than these defaults.
     */
    public FaceProblemInnerData() {
        this.image = "";
        this.lessonPackages = new ArrayList<>();
        this.cate = "";
        this.title = "";
        this.degree = "";
        this.images = "";
        this.explain = "";
        this.effect = "";
        this.ratingTitle = "";
        this.infomation = "";
        this.problem = "";
        this.problemTitile = "";
    }

    public final String getCate() {
        return this.cate;
    }

    public final int getDefaultValue() {
        return this.defaultValue;
    }

    public final String getDegree() {
        return this.degree;
    }

    public final String getEffect() {
        return this.effect;
    }

    public final int getEndScore() {
        return this.endScore;
    }

    public final String getExplain() {
        return this.explain;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getImages() {
        return this.images;
    }

    public final String getInfomation() {
        return this.infomation;
    }

    public final List<LessonPackages> getLessonPackages() {
        return this.lessonPackages;
    }

    public final String getProblem() {
        return this.problem;
    }

    public final String getProblemTitile() {
        return this.problemTitile;
    }

    public final int getProblemType() {
        return this.problemType;
    }

    public final int getRank() {
        return this.rank;
    }

    public final int getRating() {
        return this.rating;
    }

    public final String getRatingTitle() {
        return this.ratingTitle;
    }

    public final int getScore() {
        return this.score;
    }

    public final int getSort() {
        return this.sort;
    }

    public final int getStartScore() {
        return this.startScore;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCate(String cate) {
        this.cate = cate;
    }

    public final void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    public final void setDegree(String degree) {
        this.degree = degree;
    }

    public final void setEffect(String effect) {
        this.effect = effect;
    }

    public final void setEndScore(int endScore) {
        this.endScore = endScore;
    }

    public final void setExplain(String explain) {
        this.explain = explain;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setImages(String images) {
        this.images = images;
    }

    public final void setInfomation(String infomation) {
        this.infomation = infomation;
    }

    public final void setLessonPackages(List<LessonPackages> list) {
        // Unlike the other setters, this one throws on null, so getLessonPackages never returns
        // null after a setter call.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.lessonPackages = list;
    }

    public final void setProblem(String problem) {
        this.problem = problem;
    }

    public final void setProblemTitile(String problemTitile) {
        this.problemTitile = problemTitile;
    }

    public final void setProblemType(int problemType) {
        this.problemType = problemType;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final void setRating(int rating) {
        this.rating = rating;
    }

    public final void setRatingTitle(String ratingTitle) {
        this.ratingTitle = ratingTitle;
    }

    public final void setScore(int score) {
        this.score = score;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final void setStartScore(int startScore) {
        this.startScore = startScore;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
