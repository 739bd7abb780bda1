/*
 * Serializable holder for an int id, an int beauty value, a user info object and a list of step
 * plans. plans starts empty, while userInfo stays null until it is set.
 */
package com.solnevik.facialyoga.page.customize.model;

import com.solnevik.facialyoga.page.login.model.UserInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  final class SkipData implements Serializable {
    private int beauty;

    private int id;

    private UserInfoModel userInfo;

    private List<StepPlanData> plans = new ArrayList();

    public final int getBeauty() {
        return this.beauty;
    }

    public final void setBeauty(int beauty) {
        this.beauty = beauty;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final List<StepPlanData> getPlans() {
        return this.plans;
    }

    /**
     * Stores the given list reference without copying, so the caller and this object share one
     * list.
     */
    public final void setPlans(List<StepPlanData> plans) {
        this.plans = plans;
    }

    public final UserInfoModel getUserInfo() {
        return this.userInfo;
    }

    /**
     * userInfo has no default, so getUserInfo returns null until this is called.
     */
    public final void setUserInfo(UserInfoModel userInfo) {
        this.userInfo = userInfo;
    }
}
