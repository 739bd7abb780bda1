/*
 * Serializable record for one scored item. It holds an id, a double score and an int rating, four
 * text fields, and lists of related articles and lesson packages. The four strings start empty and
 * their setters reject null, while the two lists start null and their setters accept null.
 */
package com.solnevik.facialyoga.page.check.module;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.page.main.model.Article;
import com.solnevik.facialyoga.page.main.model.LessonPackage;

import java.io.Serializable;
import java.util.List;

public final class ScoreData implements Serializable {
    /**
     * Nullable, and its setter has no null check, unlike the string fields.
     */
    private List<Article> article;
    private int id;
    private List<LessonPackage> lessonPackages;
    private int rating;
    /**
     * Stored as a double, apart from the int rating; nothing in this class links the two values.
     */
    private double score;
    /**
     * Defaults to an empty string rather than null, so a reader can call string methods on a fresh
     * instance without a null check.
     */
    private String cate = "";
    private String image = "";
    private String infomation = "";
    private String title = "";

    public final List<Article> getArticle() {
        return this.article;
    }

    public final String getCate() {
        return this.cate;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getInfomation() {
        return this.infomation;
    }

    public final List<LessonPackage> getLessonPackages() {
        return this.lessonPackages;
    }

    public final int getRating() {
        return this.rating;
    }

    public final double getScore() {
        return this.score;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setArticle(List<Article> article) {
        this.article = article;
    }

    public final void setCate(String cate) {
        // Throws on null, so the field keeps its non-null default.
        Intrinsics.checkNotNullParameter(cate, "<set-?>");
        this.cate = cate;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setInfomation(String infomation) {
        Intrinsics.checkNotNullParameter(infomation, "<set-?>");
        this.infomation = infomation;
    }

    public final void setLessonPackages(List<LessonPackage> lessonPackages) {
        // Accepts null; callers reading the list must handle that.
        this.lessonPackages = lessonPackages;
    }

    public final void setRating(int rating) {
        this.rating = rating;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
