/*
 * Gives a ConstraintLayout rounded-corner drawing by handing each rounding operation to
 * RoundedViewHelper, passing the layout itself as the view. The layout owns the state behind it: a
 * RoundedConfig that is created with every instance and a temporarilyConfig that starts null, both
 * reached through the RoundedView2 getters and setters. When inflated with an AttributeSet,
 * initRoundedView runs after the base constructor finishes. Each frame, draw runs the clip step,
 * the normal drawing and the overlay step in that order, all at offset zero.
 */
package com.mivavik.fast.view.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import helper.RoundedViewHelper;

public class RoundedConstraintLayout extends ConstraintLayout implements RoundedView2 {
    /**
     * The field initializer runs after super(...) returns, so initRoundedView in the AttributeSet
     * constructors already sees a fresh instance here rather than null.
     */
    public RoundedConfig config = new RoundedConfig();
    public RoundedConfig temporarilyConfig;

    /**
     * Does not call initRoundedView, so a layout built in code keeps the default RoundedConfig
     * until one of the setters changes it.
     */
    public RoundedConstraintLayout(Context context) {
        super(context);
    }

    @Override
    public final void clipRoundedPath(Canvas canvas, RoundedConfig roundedConfig, float offset) {
        RoundedViewHelper.clipRoundedPath(this, canvas, roundedConfig, offset);
    }

    public final boolean clipRoundedCanvas(Canvas canvas, float offset) {
        return RoundedViewHelper.clipRoundedCanvas(this, canvas, offset);
    }

    @Override
    public final void drawRoundedBorder(Canvas canvas, RoundedConfig roundedConfig, float offset) {
        RoundedViewHelper.drawRoundedBorder(this, canvas, roundedConfig, offset);
    }

    public final void drawRoundedOverlay(Canvas canvas, float offset) {
        RoundedViewHelper.drawRoundedOverlay(this, canvas, offset);
    }

    @Override
    public float getDefaultDrawOffset() {
        return 0.0f;
    }

    @Override
    public boolean getEnableRoundedRadius() {
        return true;
    }

    /**
     * The corner getters read config and never temporarilyConfig; they throw NullPointerException
     * if config or its roundedRadius is null.
     */
    public float getRoundedRadiusBottomLeft() {
        return get_config().roundedRadius.getRoundedRadiusBottomLeft();
    }

    public float getRoundedRadiusBottomRight() {
        return get_config().roundedRadius.getRoundedRadiusBottomRight();
    }

    public float getRoundedRadiusTopLeft() {
        return get_config().roundedRadius.getRoundedRadiusTopLeft();
    }

    public float getRoundedRadiusTopRight() {
        return get_config().roundedRadius.getRoundedRadiusTopRight();
    }

    @Override
    public View getRoundedView() {
        return RoundedViewHelper.getRoundedView(this);
    }

    @Override
    public RoundedConfig get_config() {
        return this.config;
    }

    @Override
    public RoundedConfig get_temporarilyConfig() {
        return this.temporarilyConfig;
    }

    public void setRoundedBackgroundColor(int color) {
        RoundedViewHelper.setRoundedBackgroundColor(this, color);
    }

    public void setRoundedRadius(float radius) {
        RoundedViewHelper.setRoundedRadius(this, radius);
    }

    public void setRoundedRadius(RoundedRadius roundedRadius) {
        RoundedViewHelper.setRoundedRadius(this, roundedRadius);
    }

    /**
     * Corners are given clockwise starting at top left, so bottomRight comes before bottomLeft.
     */
    @Override
    public final void setRoundedRadii(Float topLeft, Float topRight, Float bottomRight, Float bottomLeft) {
        RoundedViewHelper.setRoundedRadii(this, topLeft, topRight, bottomRight, bottomLeft);
    }

    public void set_config(RoundedConfig roundedConfig) {
        this.config = roundedConfig;
    }

    @Override
    public void set_temporarilyConfig(RoundedConfig roundedConfig) {
        this.temporarilyConfig = roundedConfig;
    }

    /**
     * The clip step runs before super.draw so its effect on the canvas covers the background and
     * children painted there. The overlay runs afterwards so it sits on top, and final stops
     * subclasses from changing this order.
     */
    @Override
    public final void draw(Canvas canvas) {
        clipRoundedCanvas(canvas, getDefaultDrawOffset());
        super.draw(canvas);
        drawRoundedOverlay(canvas, getDefaultDrawOffset());
    }

    public RoundedConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        RoundedViewHelper.initRoundedView(this, context, attributeSet);
    }

    public RoundedConstraintLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        RoundedViewHelper.initRoundedView(this, context, attributeSet);
    }
}
