package com.solnevik.facialyoga.page.detect.model;

import java.io.Serializable;

/**
 * The per-category skin measurements of one detection result, with the image URLs the result pages
 * show. The small score groups the pages read are nested below.
 */
public final class FaceSkinData implements Serializable {
    private TotalScore totalScore;
    private int age;
    private FaceSkinType faceSkinType;
    private SkinColor skinColor;
    private WrinkleData wrinkle;
    private DarkEyeCircleData darkEyeCircle;
    private SplashData splash;
    private AcneData acne;
    private BlackHeadsData blackHeads;
    private WaterData water;
    private PoreData pore;
    private DetectUrlsData urls;

    public final TotalScore getTotalScore() {
        return this.totalScore;
    }

    public final int getAge() {
        return this.age;
    }

    public final FaceSkinType getFaceSkinType() {
        return this.faceSkinType;
    }

    public final SkinColor getSkinColor() {
        return this.skinColor;
    }

    public final WrinkleData getWrinkle() {
        return this.wrinkle;
    }

    public final DarkEyeCircleData getDarkEyeCircle() {
        return this.darkEyeCircle;
    }

    public final SplashData getSplash() {
        return this.splash;
    }

    public final AcneData getAcne() {
        return this.acne;
    }

    public final BlackHeadsData getBlackHeads() {
        return this.blackHeads;
    }

    public final WaterData getWater() {
        return this.water;
    }

    public final PoreData getPore() {
        return this.pore;
    }

    public final DetectUrlsData getUrls() {
        return this.urls;
    }

    public final void setTotalScore(TotalScore totalScore) {
        this.totalScore = totalScore;
    }

    public final void setAge(int age) {
        this.age = age;
    }

    public final void setFaceSkinType(FaceSkinType faceSkinType) {
        this.faceSkinType = faceSkinType;
    }

    public final void setSkinColor(SkinColor skinColor) {
        this.skinColor = skinColor;
    }

    public final void setWrinkle(WrinkleData wrinkle) {
        this.wrinkle = wrinkle;
    }

    public final void setDarkEyeCircle(DarkEyeCircleData darkEyeCircle) {
        this.darkEyeCircle = darkEyeCircle;
    }

    public final void setSplash(SplashData splash) {
        this.splash = splash;
    }

    public final void setAcne(AcneData acne) {
        this.acne = acne;
    }

    public final void setBlackHeads(BlackHeadsData blackHeads) {
        this.blackHeads = blackHeads;
    }

    public final void setWater(WaterData water) {
        this.water = water;
    }

    public final void setPore(PoreData pore) {
        this.pore = pore;
    }

    public final void setUrls(DetectUrlsData urls) {
        this.urls = urls;
    }

    public static final class TotalScore implements Serializable {
        private int totalScore;

        public final int getTotalScore() {
            return this.totalScore;
        }

        public final void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }
    }

    public static final class FaceSkinType implements Serializable {
        private int skinTypeNum;

        public final int getSkinTypeNum() {
            return this.skinTypeNum;
        }

        public final void setSkinTypeNum(int skinTypeNum) {
            this.skinTypeNum = skinTypeNum;
        }
    }

    public static final class SkinColor implements Serializable {
        private int skinColorScore;

        public final int getSkinColorScore() {
            return this.skinColorScore;
        }

        public final void setSkinColorScore(int skinColorScore) {
            this.skinColorScore = skinColorScore;
        }
    }

    public static final class SplashData implements Serializable {
        private int splashScore;
        private int splashNum;
        private float splashRatio;

        public final int getSplashScore() {
            return this.splashScore;
        }

        public final int getSplashNum() {
            return this.splashNum;
        }

        public final float getSplashRatio() {
            return this.splashRatio;
        }

        public final void setSplashScore(int splashScore) {
            this.splashScore = splashScore;
        }

        public final void setSplashNum(int splashNum) {
            this.splashNum = splashNum;
        }

        public final void setSplashRatio(float splashRatio) {
            this.splashRatio = splashRatio;
        }
    }

    public static final class PoreData implements Serializable {
        private int poreScore;

        public final int getPoreScore() {
            return this.poreScore;
        }

        public final void setPoreScore(int poreScore) {
            this.poreScore = poreScore;
        }
    }
}
