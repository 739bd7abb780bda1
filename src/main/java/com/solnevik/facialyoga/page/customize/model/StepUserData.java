/*
 * Serializable user record holding the strings userId, did, cid, threeId, av and buildDate, the
 * profile fields nickName, gender, icon, part, effect and age, and an authToken. It also has long
 * expireDate and refreshDate values and int id, intAge and status. Every String starts empty and
 * every number at 0, so a fresh instance has no nulls until a setter is given one.
 */
package com.solnevik.facialyoga.page.customize.model;

import java.io.Serializable;

public  final class StepUserData implements Serializable {
    /**
     * Age is kept twice, as this String and as intAge below. The two are set separately and
     * nothing in the class keeps them in step.
     */
    private String age = "";

    /**
     * Starts as an empty string rather than null, so a check for a missing token must test for
     * emptiness, not only for null.
     */
    private String authToken = "";

    private String av = "";

    private String buildDate = "";

    private String cid = "";

    private String did = "";

    private String effect = "";

    /**
     * expireDate and refreshDate are longs with no unit stated in this class; both default to 0.
     */
    private long expireDate;

    private String gender = "";

    private String icon = "";

    private int id;

    private int intAge;

    private String nickName = "";

    private String part = "";

    private long refreshDate;

    /**
     * status is a plain int defaulting to 0, and its allowed values are not defined in this class.
     */
    private int status;

    private String threeId = "";

    private String userId = "";

    public final String getAge() {
        return this.age;
    }

    public final void setAge(String age) {
        this.age = age;
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    /**
     * Stores the token unchanged; no trimming or checks happen here.
     */
    public final void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public final String getAv() {
        return this.av;
    }

    public final void setAv(String av) {
        this.av = av;
    }

    public final String getBuildDate() {
        return this.buildDate;
    }

    public final void setBuildDate(String buildDate) {
        this.buildDate = buildDate;
    }

    public final String getCid() {
        return this.cid;
    }

    public final void setCid(String cid) {
        this.cid = cid;
    }

    public final String getDid() {
        return this.did;
    }

    public final void setDid(String did) {
        this.did = did;
    }

    public final String getEffect() {
        return this.effect;
    }

    public final void setEffect(String effect) {
        this.effect = effect;
    }

    public final long getExpireDate() {
        return this.expireDate;
    }

    public final void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public final String getGender() {
        return this.gender;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * id is the int id, separate from the String userId and threeId; setting one never changes the
     * others.
     */
    public final void setId(int id) {
        this.id = id;
    }

    public final int getIntAge() {
        return this.intAge;
    }

    public final void setIntAge(int intAge) {
        this.intAge = intAge;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final String getPart() {
        return this.part;
    }

    public final void setPart(String part) {
        this.part = part;
    }

    public final long getRefreshDate() {
        return this.refreshDate;
    }

    public final void setRefreshDate(long refreshDate) {
        this.refreshDate = refreshDate;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final String getThreeId() {
        return this.threeId;
    }

    public final void setThreeId(String threeId) {
        this.threeId = threeId;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Stores the value as given, and null is accepted and returned by getUserId.
     */
    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
