/*
 * Serializable holder for a check result: the id of the last check and a list of score entries.
 */
package com.solnevik.facialyoga.page.check.module;

import java.io.Serializable;
import java.util.List;

public final class CheckHomeModule implements Serializable {
    private int lastCheckId;
    /**
     * Starts null and its setter accepts null, so readers must check it before iterating.
     */
    private List<ScoreData> scoreData;

    public final int getLastCheckId() {
        return this.lastCheckId;
    }

    public final List<ScoreData> getScoreData() {
        return this.scoreData;
    }

    public final void setLastCheckId(int lastCheckId) {
        this.lastCheckId = lastCheckId;
    }

    public final void setScoreData(List<ScoreData> scoreData) {
        this.scoreData = scoreData;
    }
}
