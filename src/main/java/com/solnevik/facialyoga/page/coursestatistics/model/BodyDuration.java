/*
 * Serializable set of duration values for face areas, held as nullable Integers. The constructor
 * sets five areas to 0 and neck to 88, and leaves jawline null, so getJawline returns null until
 * it is set.
 */
package com.solnevik.facialyoga.page.coursestatistics.model;

import java.io.Serializable;

public final class BodyDuration implements Serializable {
    private Integer cheeks;
    private Integer eyes;
    private Integer forehead;
    /**
     * Not assigned in the constructor, so it starts null. Unboxing it to int throws
     * NullPointerException.
     */
    private Integer jawline;
    private Integer mouth;
    private Integer neck;
    private Integer nose;

    public BodyDuration() {
        // One boxed zero is shared by the five fields. Integer is immutable, so sharing the
        // instance does not tie their values together.
        Integer zero = 0;
        this.forehead = zero;
        this.eyes = zero;
        this.nose = zero;
        this.mouth = zero;
        this.cheeks = zero;
        // Neck is the only area given a nonzero starting value.
        this.neck = 88;
    }

    public final Integer getCheeks() {
        return this.cheeks;
    }

    public final Integer getEyes() {
        return this.eyes;
    }

    public final Integer getForehead() {
        return this.forehead;
    }

    public final Integer getJawline() {
        return this.jawline;
    }

    public final Integer getMouth() {
        return this.mouth;
    }

    public final Integer getNeck() {
        return this.neck;
    }

    public final Integer getNose() {
        return this.nose;
    }

    public final void setCheeks(Integer cheeks) {
        this.cheeks = cheeks;
    }

    public final void setEyes(Integer eyes) {
        this.eyes = eyes;
    }

    public final void setForehead(Integer forehead) {
        this.forehead = forehead;
    }

    public final void setJawline(Integer jawline) {
        this.jawline = jawline;
    }

    public final void setMouth(Integer mouth) {
        this.mouth = mouth;
    }

    public final void setNeck(Integer neck) {
        this.neck = neck;
    }

    public final void setNose(Integer nose) {
        // Like every setter here, it accepts null.
        this.nose = nose;
    }
}
