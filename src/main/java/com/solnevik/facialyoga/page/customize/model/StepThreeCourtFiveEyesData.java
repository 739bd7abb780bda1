/*
 * Serializable set of seven float values, each with a plain getter and setter and a default of 0
 * until it is set.
 */
package com.solnevik.facialyoga.page.customize.model;

import java.io.Serializable;

public  final class StepThreeCourtFiveEyesData implements Serializable {
    /**
     * Field names are used as they stand. As floats they default to 0f, so an unset value reads
     * the same as an explicit 0f.
     */
    private float nwyjj;

    private float xt;

    private float ywylb;

    private float yykd;

    private float zt;

    private float zwylb;

    private float zykd;

    /**
     * Getters return the stored float as is, with no rounding or scaling.
     */
    public final float getNwyjj() {
        return this.nwyjj;
    }

    public final void setNwyjj(float nwyjj) {
        this.nwyjj = nwyjj;
    }

    public final float getXt() {
        return this.xt;
    }

    public final void setXt(float xt) {
        this.xt = xt;
    }

    public final float getYwylb() {
        return this.ywylb;
    }

    public final void setYwylb(float ywylb) {
        this.ywylb = ywylb;
    }

    public final float getYykd() {
        return this.yykd;
    }

    public final void setYykd(float yykd) {
        this.yykd = yykd;
    }

    public final float getZt() {
        return this.zt;
    }

    public final void setZt(float zt) {
        this.zt = zt;
    }

    public final float getZwylb() {
        return this.zwylb;
    }

    public final void setZwylb(float zwylb) {
        this.zwylb = zwylb;
    }

    public final float getZykd() {
        return this.zykd;
    }

    public final void setZykd(float zykd) {
        this.zykd = zykd;
    }
}
