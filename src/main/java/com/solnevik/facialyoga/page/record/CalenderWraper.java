/*
 * Serializable value holder for one calendar entry: a time key, an empty flag and the training
 * record for it, all filled through setters after construction.
 */
package com.solnevik.facialyoga.page.record;

import com.solnevik.facialyoga.page.coursestatistics.model.Train;

import java.io.Serializable;

public final class CalenderWraper implements Serializable {

    private String timeKey;
    /**
     * Boxed, so it starts false but setEmpty(null) can store null, which isEmpty then returns.
     */
    private Boolean isEmpty = false;
    private Train trainValue;

    public final String getTimeKey() {
        return timeKey;
    }

    public final Boolean isEmpty() {
        return isEmpty;
    }

    public final Train getTrainValue() {
        return trainValue;
    }

    public final void setEmpty(Boolean empty) {
        isEmpty = empty;
    }

    public final void setTimeKey(String key) {
        timeKey = key;
    }

    public final void setTrainValue(Train train) {
        trainValue = train;
    }

}
