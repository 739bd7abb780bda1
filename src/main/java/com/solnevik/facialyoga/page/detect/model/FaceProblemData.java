/*
 * Serializable group of detection problems: a title, a rating and a list of FaceProblemInnerData
 * entries. The title starts as an empty string and the list as an empty list; setList and setTitle
 * accept null.
 */
package com.solnevik.facialyoga.page.detect.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FaceProblemData implements Serializable {

    private List<FaceProblemInnerData> list = new ArrayList<>();
    private int rating;

    private String title;

    public FaceProblemData() {
        this.title = "";
    }

    public final List<FaceProblemInnerData> getList() {
        return this.list;
    }

    public final int getRating() {
        return this.rating;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setList(List<FaceProblemInnerData> list) {
        this.list = list;
    }

    public final void setRating(int rating) {
        this.rating = rating;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
