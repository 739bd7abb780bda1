/*
 * Custom view that keeps a stroke paint in the app's primary color and a white fill paint, both 4
 * px wide, and rebuilds them after every draw.
 */
package com.solnevik.facialyoga.page.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.R;

public final class OverlayView extends View {
    public final Paint borderPaint;
    public final Paint fillPaint;

    public OverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.borderPaint = new Paint();
        this.fillPaint = new Paint();
        setupPaints();
    }

    public final void setupPaints() {
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        int color = ContextCompat.getColor(context, R.color.all_PrimaryColor);
        Paint border = this.borderPaint;
        border.setColor(color);
        border.setStrokeWidth(4.0f);
        border.setStyle(Paint.Style.STROKE);
        Paint fill = this.fillPaint;
        fill.setColor(-1);
        fill.setStrokeWidth(4.0f);
        fill.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        // reset() wipes color, width and style, and the setupPaints() call below restores them, so
        // both paints are configured again after each pass.
        this.borderPaint.reset();
        this.fillPaint.reset();
        // Calling invalidate() inside draw schedules another draw, so the view keeps redrawing
        // frame after frame while it is shown.
        invalidate();
        setupPaints();
    }
}
