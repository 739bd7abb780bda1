package com.solnevik.facialyoga.page.detect.model;

import java.io.Serializable;

/**
 * The headline of one detection result: beauty score, skin age and the texts shown beside them on
 * the static result page.
 */
public final class TopData implements Serializable {
    private int beautyScore;
    private int ageScore;
    private String skinColorDesc;
    private String faceSkinTypeDesc;
    private String beautyDesc;

    public final int getBeautyScore() {
        return this.beautyScore;
    }

    public final int getAgeScore() {
        return this.ageScore;
    }

    public final String getSkinColorDesc() {
        return this.skinColorDesc;
    }

    public final String getFaceSkinTypeDesc() {
        return this.faceSkinTypeDesc;
    }

    public final String getBeautyDesc() {
        return this.beautyDesc;
    }

    public final void setBeautyScore(int beautyScore) {
        this.beautyScore = beautyScore;
    }

    public final void setAgeScore(int ageScore) {
        this.ageScore = ageScore;
    }

    public final void setSkinColorDesc(String skinColorDesc) {
        this.skinColorDesc = skinColorDesc;
    }

    public final void setFaceSkinTypeDesc(String faceSkinTypeDesc) {
        this.faceSkinTypeDesc = faceSkinTypeDesc;
    }

    public final void setBeautyDesc(String beautyDesc) {
        this.beautyDesc = beautyDesc;
    }
}
