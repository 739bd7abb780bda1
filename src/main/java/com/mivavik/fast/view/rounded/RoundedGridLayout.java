/*
 * Makes a GridLayout draw with rounded corners, with each rounding method forwarding to
 * RoundedViewHelper and passing the layout as the view. It holds config, always initialised to a
 * new RoundedConfig, and temporarilyConfig, initially null, and exposes both through the
 * RoundedView2 getters and setters. Constructors that take an AttributeSet finish by calling
 * initRoundedView. draw wraps the ordinary drawing between a clip step and an overlay step, both
 * at offset zero.
 */
package com.mivavik.fast.view.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

import helper.RoundedViewHelper;

public class RoundedGridLayout extends GridLayout implements RoundedView2 {
    /**
     * Because field initializers run after super(...) completes, this instance already exists when
     * the AttributeSet constructors call initRoundedView.
     */
    public RoundedConfig config = new RoundedConfig();
    public RoundedConfig temporarilyConfig;

    /**
     * No initRoundedView call here, so the default RoundedConfig stays in place until a setter
     * replaces it.
     */
    public RoundedGridLayout(Context context) {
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
     * These four getters consult only config; a null config or a null roundedRadius inside it
     * raises NullPointerException.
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
     * Order is clockwise from top left, so the third argument is bottom right and the fourth
     * bottom left.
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
     * The clip step must come before super.draw to affect the grid's background and children; the
     * overlay comes after so nothing drawn by super.draw covers it. Being final, the method keeps
     * this sequence fixed.
     */
    @Override
    public final void draw(Canvas canvas) {
        clipRoundedCanvas(canvas, getDefaultDrawOffset());
        super.draw(canvas);
        drawRoundedOverlay(canvas, getDefaultDrawOffset());
    }

    public RoundedGridLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        RoundedViewHelper.initRoundedView(this, context, attributeSet);
    }

    public RoundedGridLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        RoundedViewHelper.initRoundedView(this, context, attributeSet);
    }
}
