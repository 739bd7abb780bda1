/*
 * Serializable record of one plan. It has String fields for actionPoints, cover, effect, explain,
 * language, part and title, int fields for id, duration, recommendType and sort, and two string
 * lists, effects and parts. Strings start empty and ints start at 0, but both lists start null.
 */
package com.solnevik.facialyoga.page.customize.model;

import java.io.Serializable;
import java.util.List;

public  final class StepPlanData implements Serializable {
    /**
     * effect and effects, and part and parts, are separate fields, so setting one never updates
     * the other.
     */
    private String actionPoints = "";

    private String cover = "";

    /**
     * duration is a bare int with no unit stated in this class; it defaults to 0.
     */
    private int duration;

    private String effect = "";

    /**
     * Unlike the String fields, effects has no default and stays null until setEffects is called,
     * so callers should check it before iterating.
     */
    private List<String> effects;

    private String explain = "";

    private int id;

    private String language = "";

    private String part = "";

    /**
     * Like effects, parts starts null rather than as an empty list.
     */
    private List<String> parts;

    private int recommendType;

    private int sort;

    private String title = "";

    public final String getActionPoints() {
        return this.actionPoints;
    }

    public final void setActionPoints(String actionPoints) {
        this.actionPoints = actionPoints;
    }

    public final String getCover() {
        return this.cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final String getEffect() {
        return this.effect;
    }

    public final void setEffect(String effect) {
        this.effect = effect;
    }

    public final List<String> getEffects() {
        return this.effects;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getEffects.
     */
    public final void setEffects(List<String> effects) {
        this.effects = effects;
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

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final String getPart() {
        return this.part;
    }

    public final void setPart(String part) {
        this.part = part;
    }

    public final List<String> getParts() {
        return this.parts;
    }

    public final void setParts(List<String> parts) {
        this.parts = parts;
    }

    public final int getRecommendType() {
        return this.recommendType;
    }

    public final void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public final int getSort() {
        return this.sort;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
