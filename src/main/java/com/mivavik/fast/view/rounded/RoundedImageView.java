/*
 * Gives an ImageView rounded-corner drawing by delegating each rounding operation to
 * RoundedViewHelper with itself as the view. It keeps a RoundedConfig that always exists and a
 * temporarilyConfig that starts null, both exposed through the RoundedView2 accessors. Unlike the
 * layout classes, its one- and two-argument constructors go through a mask-based constructor into
 * the three-argument one, which calls initRoundedView only when an AttributeSet is present. draw
 * clips, draws the image normally and then adds the overlay, at offset zero.
 */
package com.mivavik.fast.view.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import helper.RoundedViewHelper;

public class RoundedImageView extends ImageView implements RoundedView2 {
    /**
     * Created after the ImageView constructor returns and before initRoundedView runs, so the
     * helper finds an instance instead of null.
     */
    public RoundedConfig config = new RoundedConfig();
    public RoundedConfig temporarilyConfig;

    /**
     * Mask 6 has the value-2 bit set (6 & 2 = 2), so the chain reaches the three-argument
     * constructor with a null AttributeSet and style 0, and initRoundedView is skipped.
     */
    public RoundedImageView(Context context) {
        this(context, null, 6, 0);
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
     * Reads from config only; a null config or roundedRadius makes these getters throw
     * NullPointerException.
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
     * Corners run clockwise from top left, with bottomRight before bottomLeft.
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
     * The clip step comes before the image is drawn so it applies to it, and the overlay follows
     * so it lands on top; final keeps that order for subclasses.
     */
    @Override
    public final void draw(Canvas canvas) {
        clipRoundedCanvas(canvas, getDefaultDrawOffset());
        super.draw(canvas);
        drawRoundedOverlay(canvas, getDefaultDrawOffset());
    }

    /**
     * Mask 4 lacks the value-2 bit (4 & 2 = 0), so the given AttributeSet is kept and the style
     * argument becomes 0.
     */
    public RoundedImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public RoundedImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Needed because the no-attribute constructor path arrives here with null.
        if (attributeSet != null) {
            RoundedViewHelper.initRoundedView(this, context, attributeSet);
        }
    }

    // Bit 2 of the mask replaces the attribute set with null; the style is always 0.
    public RoundedImageView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }
}
