/*
 * Holds one lesson package record as a mutable, Serializable bean whose identity rests only on its
 * integer id. equals and hashCode both read id, so packages with the same id count as equal in
 * lists and hash collections whatever their other fields hold. Every other field is set and read
 * through plain accessors with no checks.
 */
package com.solnevik.facialyoga.page.main.model;

import java.io.Serializable;
import java.util.List;

/**
 * 课程包
 */
public final class LessonPackages implements Serializable {

    private String actionPoints;
    private String cover;
    private int duration;
    /**
     * effect, lessonsId, part, title, explain and effectDescription start as empty strings, while
     * actionPoints, cover, problem, ssName, coverTwo and the three lists start null; a setter can
     * still store null in any of them.
     */
    private String effect = "";
    private int freeCount;
    private int id;
    private String lessonsId = "";
    private String part = "";
    private String problem;
    private int recommendType;
    private int sort;
    private String ssName;

    private String title = "";

    private String explain = "";//课程包解析
    private String effectDescription = "";//功效描述
    private String coverTwo ;//课程包封面地址
    private List<String> effects;
    private List<String> parts;
    private List<String> problems;

    /**
     * Returns false for null or for any object that is not a LessonPackages; otherwise it compares
     * only ids, so two records with id 7 but different titles are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        } else {
            if (obj instanceof LessonPackages) {
                return (((LessonPackages) obj).getId() == id);
            } else {
                return false;
            }
        }
    }

    /**
     * Returns id itself, which keeps it consistent with equals; changing id with setId while the
     * object sits in a HashSet or as a HashMap key leaves it filed under the old hash.
     */
    @Override
    public int hashCode() {
        return id;
    }

    public String getActionPoints() {
        return actionPoints;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverTwo() {
        return coverTwo;
    }

    public int getDuration() {
        return duration;
    }

    public String getEffect() {
        return effect;
    }

    public String getEffectDescription() {
        return effectDescription;
    }

    /**
     * Hands out the stored list itself, so edits made by the caller change this package's effects
     * too; parts and problems behave the same way.
     */
    public List<String> getEffects() {
        return effects;
    }

    public String getExplain() {
        return explain;
    }

    public int getFreeCount() {
        return freeCount;
    }

    public int getId() {
        return id;
    }

    public String getLessonsId() {
        return lessonsId;
    }

    public String getPart() {
        return part;
    }

    public List<String> getParts() {
        return parts;
    }

    public String getProblem() {
        return problem;
    }

    public List<String> getProblems() {
        return problems;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public int getSort() {
        return sort;
    }

    public String getSsName() {
        return ssName;
    }

    public String getTitle() {
        return title;
    }

    public void setActionPoints(String actionPoints) {
        this.actionPoints = actionPoints;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverTwo(String coverTwo) {
        this.coverTwo = coverTwo;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public void setEffectDescription(String effectDescription) {
        this.effectDescription = effectDescription;
    }

    public void setEffects(List<String> effects) {
        this.effects = effects;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLessonsId(String lessonsId) {
        this.lessonsId = lessonsId;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setParts(List<String> parts) {
        this.parts = parts;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setProblems(List<String> problems) {
        this.problems = problems;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSsName(String ssName) {
        this.ssName = ssName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
