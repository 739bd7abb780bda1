/*
 * Mutable 2D point in floats; ExerciseGuideView uses it both for raw stroke points and for
 * smoothed samples.
 */
package com.solnevik.facialyoga.page.exercise.widget;

public final class Point {
    /**
     * The fields are mutable while equals and hashCode depend on them, so a Point must not change
     * while it is a key in a hash-based collection.
     */
    public float x;
    public float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Point)) return false;
        final Point point = (Point) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f.
        return Float.compare((float)this.x, (float)point.x) == 0 && Float.compare((float)this.y, (float)point.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "Point(x=" + this.x + ", y=" + this.y + ")";
    }
}
