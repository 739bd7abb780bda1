/*
 * Holds one entry of a user plan as a Serializable bean that fastjson reads and writes:
 * descriptive text, cover, duration, id, sort order, language, its lessons and two training flags.
 * Plain getters and setters expose every field without checks.
 */
package com.solnevik.facialyoga.page.main.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public final class UserPlanItem implements Serializable {

    /**
     * The JSONField names equal the field names, so the JSON keys for actionPoints, cover and
     * lessons stay these exact strings even if a field is renamed.
     */
    @JSONField(name = "actionPoints")
    private String actionPoints = "";
    @JSONField(name = "cover")
    private String cover = "";
    /**
     * The Integer and Boolean fields start at 0 or false rather than null, so unboxing them on a
     * fresh item is safe; a setter given null can still make them null.
     */
    private Integer duration = 0;
    /**
     * effects, parts, lessons and ssName have no default and stay null until set.
     */
    private List<String> effects;
    private String explain = "";
    private Integer id = 0;
    private String language = "";
    @JSONField(name = "lessons")
    private List<Lesson> lessons;
    private List<String> parts;
    private Integer sort = 0;
    private String ssName;
    private String title = "";
    /**
     * trainComplete and training are separate flags, both false at first; nothing here keeps them
     * from being true together.
     */
    private Boolean trainComplete = false;
    private Boolean training = false;

    public String getActionPoints() {
        return actionPoints;
    }

    public String getCover() {
        return cover;
    }

    public Integer getDuration() {
        return duration;
    }

    public List<String> getEffects() {
        return effects;
    }

    public String getExplain() {
        return explain;
    }

    public Integer getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public List<Lesson> getLessons() {
        return lessons;
    }

    public List<String> getParts() {
        return parts;
    }

    public Integer getSort() {
        return sort;
    }

    public String getSsName() {
        return ssName;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getTrainComplete() {
        return trainComplete;
    }

    public Boolean getTraining() {
        return training;
    }

    public void setActionPoints(String actionPoints) {
        this.actionPoints = actionPoints;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEffects(List<String> effects) {
        this.effects = effects;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLessons(List<Lesson> lessons) {
        this.lessons = lessons;
    }

    public void setParts(List<String> parts) {
        this.parts = parts;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSsName(String ssName) {
        this.ssName = ssName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrainComplete(Boolean trainComplete) {
        this.trainComplete = trainComplete;
    }

    public void setTraining(Boolean training) {
        this.training = training;
    }
}
