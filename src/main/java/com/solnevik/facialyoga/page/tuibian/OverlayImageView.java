/*
 * A view that draws a background bitmap stretched over its full size and, on top, the left part of
 * a second bitmap whose width follows progress, a left-to-right reveal. Both bitmaps come from two
 * resource attributes read in the constructor. setProgress changes the fraction and requests a
 * redraw, and onDraw recomputes all four rectangles from the current size each time.
 */
package com.solnevik.facialyoga.page.tuibian;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solnevik.facialyoga.R;

import kotlin.ranges.RangesKt;

public final class OverlayImageView extends View {
    public Bitmap backgroundBitmap;
    public RectF destRect1;
    public RectF destRect2;
    public Bitmap progressBitmap;
    /**
     * Fraction of the front bitmap shown; 0 shows none of it, and setProgress never stores more
     * than 1.
     */
    public float progress = 0.0f;
    public final Paint paint = new Paint(1);
    /**
     * Source rectangles are reused and reset on every draw.
     */
    public final Rect srcRect1 = new Rect(0, 0, 0, 0);
    public final Rect srcRect2 = new Rect(0, 0, 0, 0);

    public OverlayImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Before layout, getWidth and getHeight return 0, so both starting rectangles are empty;
        // onDraw sets them again anyway.
        RectF rectF = new RectF();
        rectF.set(0.0f, 0.0f, getWidth() * this.progress, getHeight());
        this.destRect1 = rectF;
        RectF rectF2 = new RectF();
        rectF2.set(0.0f, 0.0f, 0.0f, getHeight());
        this.destRect2 = rectF2;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.OverlayImageView);
            // Attribute index 0 supplies the front bitmap and index 1 the background; a missing
            // attribute yields resource id 0.
            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
            this.progressBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
            this.backgroundBitmap = BitmapFactory.decodeResource(getResources(), resourceId2);
            obtainStyledAttributes.recycle();
        }
    }

    public final RectF getDestRect1() {
        return this.destRect1;
    }

    public final RectF getDestRect2() {
        return this.destRect2;
    }

    public final Rect getSrcRect1() {
        return this.srcRect1;
    }

    public final Rect getSrcRect2() {
        return this.srcRect2;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        Paint paint = this.paint;

        Bitmap bitmap = this.backgroundBitmap;
        if (bitmap != null) {
            // The whole background bitmap is scaled into the whole view, ignoring aspect ratio.
            this.destRect2.set(0.0f, 0.0f, width, height);
            this.srcRect2.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawBitmap(bitmap, this.srcRect2, this.destRect2, paint);
        }

        // The front bitmap is cut to the current progress fraction of its width
        Bitmap bitmap2 = this.progressBitmap;
        if (bitmap2 != null) {
            // Source and destination shrink by the same fraction: with progress 0.5, a 400 px view
            // and an 800 px bitmap, bitmap columns 0 to 400 are drawn into view columns 0 to 200,
            // the int cast truncating any remainder.
            this.destRect1.set(0.0f, 0.0f, width * this.progress, height);
            this.srcRect1.set(0, 0, (int) (bitmap2.getWidth() * this.progress), bitmap2.getHeight());
            canvas.drawBitmap(bitmap2, this.srcRect1, this.destRect1, paint);
        }
    }

    /**
     * Rectangles set here are overwritten in place by the next onDraw.
     */
    public final void setDestRect1(RectF rectF) {
        this.destRect1 = rectF;
    }

    public final void setDestRect2(RectF rectF) {
        this.destRect2 = rectF;
    }

    public final void setProgress(float value) {
        // Values above 1 are cut to 1, e.g. 1.3 becomes 1.
        this.progress = RangesKt.coerceAtMost(value, 1.0f);
        invalidate();
    }
}
