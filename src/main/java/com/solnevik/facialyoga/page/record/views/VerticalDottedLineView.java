/*
 * Draws one dashed vertical line at the horizontal center of the view, from top to bottom, with a
 * paint built once in the constructor.
 */
package com.solnevik.facialyoga.page.record.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextScope;

/**
 * 竖直虚线图层
 */

public final class VerticalDottedLineView extends View {

    /**
     * Stroke paint reused by every onDraw call; its dash pattern comes from the DashPathEffect set
     * in the constructor.
     */
    public final Paint dashPaint;

    public VerticalDottedLineView(Context context) {
        // Mask 6 includes bit 2, so the attribute set is dropped; the two-argument constructor
        // passes 4 and keeps it.
        this(context, null, 6, 0);
    }

    public VerticalDottedLineView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    /** mask 的第 2 位为 1 时不使用 attributeSet */
    public VerticalDottedLineView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet,  0);
    }

    public VerticalDottedLineView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        int parseColor = Color.parseColor("#FF8000");
        // Sizes are converted from dp, so at density 3 the line is 3px wide with 12px dashes and
        // 12px gaps.
        int strokeWidth = ContextScope.dpToPx(1);
        int dashLength = ContextScope.dpToPx(4);
        int gapLength = ContextScope.dpToPx(4);
        this.dashPaint = new Paint();
        dashPaint.setColor(parseColor);
        dashPaint.setStrokeWidth((float) strokeWidth);
        dashPaint.setStyle(Paint.Style.STROKE);
        Paint paint = dashPaint;
        float[] intervals = {(float) dashLength, (float) gapLength};
        paint.setPathEffect(new DashPathEffect(intervals, 0.0f));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // This is a float half of the width, so the line stays centered on odd widths, for example
        // x = 2.5 for a 5px view.
        float width = (float) getWidth() / 2.0f;
        canvas.drawLine(width, 0.0f, width, (float) getHeight(), dashPaint);
    }

}
