/*
 * Draws a TableLayout with rounded corners by passing each rounding call to RoundedViewHelper
 * along with the layout itself. It keeps config, always a new RoundedConfig, and
 * temporarilyConfig, null until assigned, behind the RoundedView2 accessors. It has only two
 * constructors, with no style argument; the AttributeSet one calls initRoundedView after the
 * TableLayout constructor. draw runs the clip step, the normal drawing and the overlay step in
 * that order at offset zero.
 */
package com.mivavik.fast.view.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TableLayout;

import helper.RoundedViewHelper;

public class RoundedTableLayout extends TableLayout implements RoundedView2 {
    /**
     * Runs after super(...) and before initRoundedView, so the helper receives an existing config.
     */
    public RoundedConfig config = new RoundedConfig();
    public RoundedConfig temporarilyConfig;

    /**
     * Has no initRoundedView call, so the default RoundedConfig is used until a setter replaces
     * it.
     */
    public RoundedTableLayout(Context context) {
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
     * Reads config only; a null config or roundedRadius causes NullPointerException.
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
     * Corners are clockwise from top left, so bottomRight is passed before bottomLeft.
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
     * The clip step goes first so it affects the table's background and rows drawn by super.draw,
     * and the overlay goes last to stay on top; final keeps this order fixed.
     */
    @Override
    public final void draw(Canvas canvas) {
        clipRoundedCanvas(canvas, getDefaultDrawOffset());
        super.draw(canvas);
        drawRoundedOverlay(canvas, getDefaultDrawOffset());
    }

    public RoundedTableLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        RoundedViewHelper.initRoundedView(this, context, attributeSet);
    }
}
