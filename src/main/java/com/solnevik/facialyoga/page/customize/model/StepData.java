/*
 * Serializable bundle for the customization steps: face problem and face state entries,
 * three-court-five-eyes values, step plans, two int values lastPlans and thisPlans, and the user
 * info. Every list starts empty and userInfo starts null. Setters store the given reference as is,
 * so no copies are made.
 */
package com.solnevik.facialyoga.page.customize.model;

import com.solnevik.facialyoga.page.login.model.UserInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  final class StepData implements Serializable {
    /**
     * faceProblem and faceState share the StepFaceIssuesData element type, so only the list an
     * entry sits in tells the two kinds apart.
     */
    private List<StepFaceIssuesData> faceProblem = new ArrayList();

    private List<StepFaceIssuesData> faceState = new ArrayList();

    /**
     * lastPlans and thisPlans default to 0 when they are never set.
     */
    private int lastPlans;

    private List<StepPlanData> plans = new ArrayList();

    private int thisPlans;

    private List<StepThreeCourtFiveEyesData> threeCourtFiveEyes = new ArrayList();

    /**
     * The only field without a default; getUserInfo returns null until setUserInfo runs.
     */
    private UserInfoModel userInfo;

    public final List<StepFaceIssuesData> getFaceProblem() {
        return this.faceProblem;
    }

    public final void setFaceProblem(List<StepFaceIssuesData> faceProblem) {
        this.faceProblem = faceProblem;
    }

    public final List<StepFaceIssuesData> getFaceState() {
        return this.faceState;
    }

    public final void setFaceState(List<StepFaceIssuesData> faceState) {
        this.faceState = faceState;
    }

    public final int getLastPlans() {
        return this.lastPlans;
    }

    public final void setLastPlans(int lastPlans) {
        this.lastPlans = lastPlans;
    }

    public final List<StepPlanData> getPlans() {
        return this.plans;
    }

    /**
     * Passing null here makes getPlans return null and replaces the empty default.
     */
    public final void setPlans(List<StepPlanData> plans) {
        this.plans = plans;
    }

    public final int getThisPlans() {
        return this.thisPlans;
    }

    public final void setThisPlans(int thisPlans) {
        this.thisPlans = thisPlans;
    }

    public final List<StepThreeCourtFiveEyesData> getThreeCourtFiveEyes() {
        return this.threeCourtFiveEyes;
    }

    public final void setThreeCourtFiveEyes(List<StepThreeCourtFiveEyesData> threeCourtFiveEyes) {
        this.threeCourtFiveEyes = threeCourtFiveEyes;
    }

    public final UserInfoModel getUserInfo() {
        return this.userInfo;
    }

    public final void setUserInfo(UserInfoModel userInfo) {
        this.userInfo = userInfo;
    }
}
