/*
 * Custom view that draws one filled, anti-aliased circle centered in its bounds, in a color that
 * starts as a fixed pink and can be changed later. The two shorter constructors go through the
 * masked constructor to the three-argument one, which builds the single Paint reused by every
 * draw.
 */
package com.solnevik.facialyoga.page.check.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CircleView extends View {
    /**
     * Read on each draw. Writing the public field directly skips the invalidate in
     * setCustomeBackgroundColor, so the view keeps its old color until something else redraws it.
     */
    public int backgroundColor;
    public final Paint paint;

    public CircleView(Context context) {
        // Mask 6 has the 2 bit set, so the attribute set stays null.
        this(context, null, 6, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // bit 2 of defaultsMask means the attribute set was not given
    public CircleView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        // The style attribute passed on is always 0, and the marker argument is unused.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public final void setCustomeBackgroundColor(int color) {
        this.backgroundColor = color;
        // Schedules onDraw so the new color appears.
        invalidate();
    }

    public CircleView(Context context, AttributeSet attributeSet) {
        // Mask 4 lacks the 2 bit, so the given attribute set is passed on.
        this(context, attributeSet, 4, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CircleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.backgroundColor = Color.parseColor("#FEB9E2");
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int width = getWidth();
        int height = getHeight();
        float centerX = width / 2.0f;
        float centerY = height / 2.0f;
        // Integer division makes the circle fit the shorter side. A 101 by 61 view gives center
        // (50.5, 30.5) and radius 30, so odd sizes lose half a pixel.
        int radius = Math.min(width, height) / 2;
        Paint paint = this.paint;
        paint.setColor(this.backgroundColor);
        canvas.drawCircle(centerX, centerY, radius, paint);
    }
}
