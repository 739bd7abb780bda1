/*
 * Serializable summary of training results. It combines six counts (completed sessions,
 * consecutive days, days, duration, interval days and a train index) with the bodyDuration and
 * bodyPart lists and a list of Train entries.
 */
package com.solnevik.facialyoga.page.coursestatistics.model;

import java.io.Serializable;
import java.util.List;

/**
 * Training statistics. The counts are nullable Integers that start at 0, and the three lists start
 * null. Unboxing any count that holds null throws NullPointerException.
 */
public final class Statistics implements Serializable {
    /**
     * Separate from bodyPart. Nothing in this class keeps the two lists the same size or in
     * matching order.
     */
    private List<Integer> bodyDuration;
    private List<String> bodyPart;
    private Integer complateCount;
    private Integer continuDays;
    private Integer days;
    private Integer duration;
    private Integer intervalDays;
    /**
     * Starts null, and its setter accepts null.
     */
    private List<Train> train;
    private Integer trainIndex;

    public Statistics() {
        // One boxed zero is reused for all six counts. Any setter can later replace a count with
        // null.
        Integer zero = 0;
        this.complateCount = zero;
        this.continuDays = zero;
        this.days = zero;
        this.duration = zero;
        this.intervalDays = zero;
        this.trainIndex = zero;
    }

    public final List<Integer> getBodyDuration() {
        return this.bodyDuration;
    }

    public final List<String> getBodyPart() {
        return this.bodyPart;
    }

    public final Integer getComplateCount() {
        return this.complateCount;
    }

    public final Integer getContinuDays() {
        return this.continuDays;
    }

    public final Integer getDays() {
        return this.days;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final Integer getIntervalDays() {
        return this.intervalDays;
    }

    public final List<Train> getTrain() {
        return this.train;
    }

    public final Integer getTrainIndex() {
        return this.trainIndex;
    }

    public final void setBodyDuration(List<Integer> bodyDuration) {
        this.bodyDuration = bodyDuration;
    }

    public final void setBodyPart(List<String> bodyPart) {
        this.bodyPart = bodyPart;
    }

    public final void setComplateCount(Integer complateCount) {
        this.complateCount = complateCount;
    }

    public final void setContinuDays(Integer continuDays) {
        this.continuDays = continuDays;
    }

    public final void setDays(Integer days) {
        this.days = days;
    }

    public final void setDuration(Integer duration) {
        this.duration = duration;
    }

    public final void setIntervalDays(Integer intervalDays) {
        this.intervalDays = intervalDays;
    }

    public final void setTrain(List<Train> train) {
        this.train = train;
    }

    public final void setTrainIndex(Integer trainIndex) {
        // No range check is made, so any Integer, including null, is stored.
        this.trainIndex = trainIndex;
    }

    @Override
    public String toString() {
        // Prints only complateCount and train. The list prints through each Train's toString, and
        // a null list prints as null; with a count of 3 the text starts "complateCount is 3 train
        // is".
        return "complateCount is " + this.complateCount + " train is " + this.train + " ";
    }
}
