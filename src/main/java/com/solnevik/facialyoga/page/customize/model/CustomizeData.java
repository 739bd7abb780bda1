/*
 * Serializable holder that pairs an int id and a float beauty value with a list of lesson
 * packages. plans starts as an empty list and holds null only if setPlans is given null.
 */
package com.solnevik.facialyoga.page.customize.model;

import com.solnevik.facialyoga.page.main.model.LessonPackages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  final class CustomizeData implements Serializable {
    private float beauty;

    private int id;

    private List<LessonPackages> plans = new ArrayList();

    public final float getBeauty() {
        return this.beauty;
    }

    /**
     * Stored as a float here, while SkipData keeps beauty as an int.
     */
    public final void setBeauty(float beauty) {
        this.beauty = beauty;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final List<LessonPackages> getPlans() {
        return this.plans;
    }

    public final void setPlans(List<LessonPackages> plans) {
        this.plans = plans;
    }
}
