package com.solnevik.facialyoga.page.detect.model;

import com.solnevik.facialyoga.page.login.model.UserInfoModel;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of api/CustomizedV2/CheckResultDid: the last detection id, its plan id (0 when no plan
 * exists), the high-risk problems found, the user it belongs to and whether it is allowed.
 */
public final class LastDetectData implements Serializable {
    private int id;
    private int planId;
    private List<String> problem;
    private UserInfoModel userInfo;
    private boolean isAllow;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getPlanId() {
        return this.planId;
    }

    public final void setPlanId(int planId) {
        this.planId = planId;
    }

    public final List<String> getProblem() {
        return this.problem;
    }

    public final void setProblem(List<String> problem) {
        this.problem = problem;
    }

    public final UserInfoModel getUserInfo() {
        return this.userInfo;
    }

    public final void setUserInfo(UserInfoModel userInfo) {
        this.userInfo = userInfo;
    }

    public final boolean isAllow() {
        return this.isAllow;
    }

    public final void setAllow(boolean isAllow) {
        this.isAllow = isAllow;
    }
}
