/*
 * Serializable root of one detection result, grouping an id, the problem groups, skin data, top
 * data, user info and a list of problem strings. Only faceProblem starts non-null, as an empty
 * list; the other references stay null until set. Getters return the stored lists themselves, so
 * changes made through them change this object.
 */
package com.solnevik.facialyoga.page.detect.model;

import com.solnevik.facialyoga.page.login.model.UserInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class DetectData implements Serializable {

    private List<FaceProblemData> faceProblem = new ArrayList<>();

    private FaceSkinData faceSkinData;
    private int id;

    private List<String> problem;

    private TopData top;

    private UserInfoModel userInfo;

    public final List<FaceProblemData> getFaceProblem() {
        return this.faceProblem;
    }

    public final FaceSkinData getFaceSkinData() {
        return this.faceSkinData;
    }

    public final int getId() {
        return this.id;
    }

    public final List<String> getProblem() {
        return this.problem;
    }

    public final TopData getTop() {
        return this.top;
    }

    public final UserInfoModel getUserInfo() {
        return this.userInfo;
    }

    /**
     * Accepts null, which replaces the empty default list.
     */
    public final void setFaceProblem(List<FaceProblemData> list) {
        this.faceProblem = list;
    }

    public final void setFaceSkinData(FaceSkinData faceSkinData) {
        this.faceSkinData = faceSkinData;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setProblem(List<String> list) {
        this.problem = list;
    }

    public final void setTop(TopData topData) {
        this.top = topData;
    }

    public final void setUserInfo(UserInfoModel userInfoModel) {
        this.userInfo = userInfoModel;
    }
}
