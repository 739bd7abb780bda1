/*
 * Serializable record of one training entry: a date string, an int duration, a nullable completion
 * count and an image string. generateTrain fills date and duration in place and returns the same
 * instance, so it can be chained right after construction.
 */
package com.solnevik.facialyoga.page.coursestatistics.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Train implements Serializable {
    private Integer completeCount = 0;
    private String date = "";
    private int duration;
    private String userTrainImage = "";

    /**
     * Changes this object instead of making a new one. Calling it with duration 30 on a new Train
     * returns that same Train, now holding 30.
     */
    public final Train generateTrain(String date, int duration) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.duration = duration;
        return this;
    }

    public final Integer getCompleteCount() {
        return this.completeCount;
    }

    public final String getDate() {
        return this.date;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getUserTrainImage() {
        return this.userTrainImage;
    }

    public final void setCompleteCount(Integer completeCount) {
        this.completeCount = completeCount;
    }

    /**
     * Unlike generateTrain, this setter has no null check, so date can become null, and toString
     * then prints null.
     */
    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setUserTrainImage(String userTrainImage) {
        Intrinsics.checkNotNullParameter(userTrainImage, "<set-?>");
        this.userTrainImage = userTrainImage;
    }

    @Override
    public String toString() {
        // With duration 30 and completeCount 2, the text ends "duration is 30 ,completeCount is
        // 2".
        return "date : " + this.date + "  , duration is " + this.duration + " ,completeCount is " + this.completeCount;
    }
}
