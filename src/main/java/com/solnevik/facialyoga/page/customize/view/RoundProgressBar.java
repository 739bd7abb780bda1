/*
 * Draws a horizontal progress bar as two rounded rectangles: a full-size background and, on top of
 * it, a bar from the left edge whose width is the given percentage of the view's width.
 * onSizeChanged sizes both rectangles, onDraw only moves the bar's right edge, and setProgress
 * triggers a redraw.
 */
package com.solnevik.facialyoga.page.customize.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextScope;

public final class RoundProgressBar extends View {
    /**
     * Static, so every instance shares it; onDraw overwrites it with 5dp on each draw before the
     * bar corners use it.
     */
    public static float cornerRadius = 5.0f;
    public int progress = 0;
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public final RectF backgroundRect;
    public final RectF progressRect;

    public RoundProgressBar(Context context) {
        // Mask 6 has bit 2 set, so the four-argument constructor drops the attribute set; the
        // style argument is always 0.
        this(context, null, 6, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public RoundProgressBar(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear, so the attribute set passes through.
        this(context, attributeSet, 4, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public RoundProgressBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Both paints take fixed colour resources, and no colour is read from attributes.
        paint.setColor(context.getColor(2131099664));
        this.backgroundPaint = paint;
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(context.getColor(2131099657));
        this.progressPaint = paint2;
        this.backgroundRect = new RectF();
        this.progressRect = new RectF();
    }

    // the bits of mask tell which arguments fall back to their defaults
    public RoundProgressBar(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public final int getProgress() {
        return this.progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float dp = ContextScope.getDp(5);
        cornerRadius = dp;
        canvas.drawRoundRect(this.backgroundRect, dp, dp, this.backgroundPaint);
        // Percent to pixels: with width 200 and progress 30, the bar ends at 60. Progress is not
        // clamped, so 0 gives a zero-width bar and values above 100 reach past the right edge.
        this.progressRect.right = (float) getWidth() * this.progress / 100;
        RectF rectF = this.progressRect;
        float f = cornerRadius;
        canvas.drawRoundRect(rectF, f, f, this.progressPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both rectangles span the whole view. Drawing narrows only the progress rectangle, so its
        // height and left edge come from here.
        this.backgroundRect.set(0.0f, 0.0f, w, h);
        this.progressRect.set(0.0f, 0.0f, w, h);
    }

    public final void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
