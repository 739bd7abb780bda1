/*
 * Immutable circle value; ExerciseGuideView reads centerX and centerY as fractions of its width
 * and height, and radius as pixels.
 */
package com.solnevik.facialyoga.page.exercise.widget;

public final class Circle {
    public final float centerX;
    public final float centerY;
    public final float radius;

    public Circle(float centerX, float centerY, float radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Circle)) return false;
        final Circle circle = (Circle) o;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==, which keeps
        // equals consistent with the Float.hashCode values used below.
        return Float.compare((float)this.centerX, (float)circle.centerX) == 0 && Float.compare((float)this.centerY, (float)circle.centerY) == 0 && Float.compare((float)this.radius, (float)circle.radius) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes with factor 31, in field order.
        return (Float.hashCode(this.centerX) * 31 + Float.hashCode(this.centerY)) * 31 + Float.hashCode(this.radius);
    }

    @Override
    public final String toString() {
        return "Circle(centerX=" + this.centerX + ", centerY=" + this.centerY + ", radius=" + this.radius + ")";
    }
}
