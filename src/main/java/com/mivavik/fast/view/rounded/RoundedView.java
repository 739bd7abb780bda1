/*
 * A plain View that keeps its RoundedConfig state in public fields and forwards every rounded
 * operation to RoundedViewHelper, passing itself so the helper can read config, temporarilyConfig,
 * the draw offset and enableRoundedRadius through the RoundedView2 getters. draw wraps View's own
 * drawing between clipRoundedCanvas and drawRoundedOverlay, both at the default offset.
 */
package com.mivavik.fast.view.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import helper.RoundedViewHelper;

/**
 * Plain View with rounded drawing (a coloured block with rounded corners, e.g. a chart column).
 * Each rounded method delegates to RoundedViewHelper with this view.
 */
public class RoundedView extends View implements RoundedView2 {
    public RoundedConfig config = new RoundedConfig();
    /**
     * Starts null; it changes only through set_temporarilyConfig or direct assignment, since the
     * field is public.
     */
    public RoundedConfig temporarilyConfig;

    /**
     * This constructor skips initRoundedView, so a view built in code keeps the default config
     * until its setters are called.
     */
    public RoundedView(Context context) {
        super(context);
    }

    @Override
    public final void clipRoundedPath(Canvas canvas, RoundedConfig roundedConfig, float offset) {
        RoundedViewHelper.clipRoundedPath(this, canvas, roundedConfig, offset);
    }

    /**
     * The boolean from the helper is passed through; draw ignores it.
     */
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
        // Both calls in draw use this value; the method is not final, so a subclass can override
        // it to inset them.
        return 0.0f;
    }

    @Override
    public boolean getEnableRoundedRadius() {
        return true;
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

    @Override
    public final void setRoundedRadii(Float topLeft, Float topRight, Float bottomRight, Float bottomLeft) {
        RoundedViewHelper.setRoundedRadii(this, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public void set_temporarilyConfig(RoundedConfig roundedConfig) {
        this.temporarilyConfig = roundedConfig;
    }

    /**
     * Final so subclasses cannot reorder the steps: whatever the clip call sets on the canvas must
     * be in place before super.draw to affect View's background and content, and the overlay comes
     * after so it is painted on top.
     */
    @Override
    public final void draw(Canvas canvas) {
        clipRoundedCanvas(canvas, getDefaultDrawOffset());
        super.draw(canvas);
        drawRoundedOverlay(canvas, getDefaultDrawOffset());
    }

    /**
     * Views inflated from XML read their rounded attributes here, after View's own setup has run.
     */
    public RoundedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        RoundedViewHelper.initRoundedView(this, context, attributeSet);
    }

    public RoundedView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        RoundedViewHelper.initRoundedView(this, context, attributeSet);
    }
}
