/*
 * Carries the paging and filter values of one query as a Serializable bean: effect and part lists,
 * page index and size, and a recommend type.
 */
package com.solnevik.facialyoga.page.main.vm;

import java.io.Serializable;
import java.util.List;

public final class QuryParm implements Serializable {
    private List<String> effects;
    /**
     * The ints start at 0 and the lists at null until set; the setters store values unchecked, so
     * a zero or negative page size passes through.
     */
    private int PageIndex;
    private int PageSize;
    private List<String> Parts;
    private int RecommendType;

    public List<String> getEffects() {
        return effects;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public List<String> getParts() {
        return Parts;
    }

    public int getRecommendType() {
        return RecommendType;
    }

    public void setEffects(List<String> effects) {
        this.effects = effects;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setParts(List<String> parts) {
        Parts = parts;
    }

    public void setRecommendType(int recommendType) {
        RecommendType = recommendType;
    }
}
