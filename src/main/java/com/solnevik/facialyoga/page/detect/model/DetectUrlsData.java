/*
 * Serializable set of fourteen named string values for one detection: one per result kind, plus
 * origin and splash. The constructor sets each to an empty string, so a new instance's getters
 * return "" rather than null. The setters store whatever is passed, including null. Java
 * deserialization does not run this constructor, so a field missing from the serialized data comes
 * back null rather than empty.
 */
package com.solnevik.facialyoga.page.detect.model;

import java.io.Serializable;

public final class DetectUrlsData implements Serializable {

    private String acne;

    private String antiWrinkle;

    private String blackHeads;

    private String blood;

    private String darkEyeCircle;

    private String eyeliftShow;

    private String eyeliftShow_AntiWrinkle;

    private String origin;

    private String pore;

    private String roughness;

    private String splash;

    private String texture;

    private String water;

    private String wrinkle;

    /**
     * Every field is assigned here, and a field added without a matching line here would start as
     * null instead of "".
     */
    public DetectUrlsData() {
        this.origin = "";
        this.splash = "";
        this.acne = "";
        this.wrinkle = "";
        this.pore = "";
        this.blood = "";
        this.water = "";
        this.blackHeads = "";
        this.texture = "";
        this.roughness = "";
        this.antiWrinkle = "";
        this.eyeliftShow = "";
        this.darkEyeCircle = "";
        this.eyeliftShow_AntiWrinkle = "";
    }

    public final String getAcne() {
        return this.acne;
    }

    public final String getAntiWrinkle() {
        return this.antiWrinkle;
    }

    public final String getBlackHeads() {
        return this.blackHeads;
    }

    public final String getBlood() {
        return this.blood;
    }

    public final String getDarkEyeCircle() {
        return this.darkEyeCircle;
    }

    public final String getEyeliftShow() {
        return this.eyeliftShow;
    }

    public final String getEyeliftShow_AntiWrinkle() {
        return this.eyeliftShow_AntiWrinkle;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final String getPore() {
        return this.pore;
    }

    public final String getRoughness() {
        return this.roughness;
    }

    public final String getSplash() {
        return this.splash;
    }

    public final String getTexture() {
        return this.texture;
    }

    public final String getWater() {
        return this.water;
    }

    public final String getWrinkle() {
        return this.wrinkle;
    }

    public final void setAcne(String acne) {
        this.acne = acne;
    }

    public final void setAntiWrinkle(String antiWrinkle) {
        this.antiWrinkle = antiWrinkle;
    }

    public final void setBlackHeads(String blackHeads) {
        this.blackHeads = blackHeads;
    }

    public final void setBlood(String blood) {
        this.blood = blood;
    }

    public final void setDarkEyeCircle(String darkEyeCircle) {
        this.darkEyeCircle = darkEyeCircle;
    }

    public final void setEyeliftShow(String eyeliftShow) {
        this.eyeliftShow = eyeliftShow;
    }

    public final void setEyeliftShow_AntiWrinkle(String eyeliftShow_AntiWrinkle) {
        this.eyeliftShow_AntiWrinkle = eyeliftShow_AntiWrinkle;
    }

    /**
     * Setters do no null check, so a caller can replace an empty default with null.
     */
    public final void setOrigin(String origin) {
        this.origin = origin;
    }

    public final void setPore(String pore) {
        this.pore = pore;
    }

    public final void setRoughness(String roughness) {
        this.roughness = roughness;
    }

    public final void setSplash(String splash) {
        this.splash = splash;
    }

    public final void setTexture(String texture) {
        this.texture = texture;
    }

    public final void setWater(String water) {
        this.water = water;
    }

    public final void setWrinkle(String wrinkle) {
        this.wrinkle = wrinkle;
    }
}
