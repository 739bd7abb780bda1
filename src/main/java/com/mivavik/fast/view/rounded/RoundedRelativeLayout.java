/*
 * Provides a RelativeLayout with rounded corners, where every rounding method forwards to
 * RoundedViewHelper and passes the layout as the view. State lives in config, always created as a
 * new RoundedConfig, and temporarilyConfig, which begins as null; the RoundedView2 getters and
 * setters expose both. Constructors taking an AttributeSet call initRoundedView after the base
 * constructor. draw runs clip, normal drawing and overlay in a fixed order at offset zero.
 */
package com.mivavik.fast.view.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import helper.RoundedViewHelper;

public class RoundedRelativeLayout extends RelativeLayout implements RoundedView2 {
    /**
     * Set by the field initializer right after the super constructor, so it is already present
     * when initRoundedView runs in the AttributeSet constructors.
     */
    public RoundedConfig config = new RoundedConfig();
    public RoundedConfig temporarilyConfig;

    /**
     * Skips initRoundedView, so the default RoundedConfig applies until it is changed through a
     * setter.
     */
    public RoundedRelativeLayout(Context context) {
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
     * Only config is read here, not temporarilyConfig; if config or its roundedRadius is null,
     * NullPointerException is thrown.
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
     * Order is clockwise from top left: topLeft, topRight, bottomRight, then bottomLeft.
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
     * The clip step has to precede super.draw to affect the background and child views painted
     * there, and the overlay follows so it is drawn over them. The final modifier keeps this order
     * in every subclass.
     */
    @Override
    public final void draw(Canvas canvas) {
        clipRoundedCanvas(canvas, getDefaultDrawOffset());
        super.draw(canvas);
        drawRoundedOverlay(canvas, getDefaultDrawOffset());
    }

    public RoundedRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        RoundedViewHelper.initRoundedView(this, context, attributeSet);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        RoundedViewHelper.initRoundedView(this, context, attributeSet);
    }
}
