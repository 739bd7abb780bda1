/*
 * Wraps one list of LessonPackage entries in a Serializable holder; the list starts null and the
 * getter returns the stored reference.
 */
package com.solnevik.facialyoga.page.main.model;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐课程类
 */
public final class RecommendCourse implements Serializable {

    private List<LessonPackage> lessonPackage;

    public List<LessonPackage> getLessonPackage() {
        return lessonPackage;
    }

    public void setLessonPackage(List<LessonPackage> lessonPackage) {
        this.lessonPackage = lessonPackage;
    }

}
