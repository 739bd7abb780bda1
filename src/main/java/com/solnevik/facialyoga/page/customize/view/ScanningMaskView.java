/*
 * Covers the view with a mask colour and clears a centered 286 by 358 dp oval in it, leaving a
 * transparent window. The constructor also starts a linear two-second ScanningAnimation on the
 * view itself, repeating without end.
 */
package com.solnevik.facialyoga.page.customize.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import animation.ScanningAnimation;

import app.util.ContextScope;

public final class ScanningMaskView extends View {
    public final Paint maskPaint;
    public final Paint clearPaint;
    public final RectF ovalRect;

    public ScanningMaskView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        new Paint().setColor(-1);
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, 2131099745));
        this.maskPaint = paint;
        Paint paint2 = new Paint();
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint2;
        this.ovalRect = new RectF();
        // Layer type 1 is a software layer. With it, the CLEAR paint erases pixels in this view's
        // own layer, so whatever lies beneath shows through the oval.
        setLayerType(1, null);
        Animation scanningAnimation = new ScanningAnimation(this);
        scanningAnimation.setDuration(2000L);
        // A repeat count of -1 is Animation.INFINITE, so the animation keeps running until it is
        // cleared.
        scanningAnimation.setRepeatCount(-1);
        scanningAnimation.setInterpolator(new LinearInterpolator());
        startAnimation(scanningAnimation);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.maskPaint);
        // cut a centered oval hole out of the mask
        float left = (getWidth() - ContextScope.getDp(286)) / 2.0f;
        int height = getHeight();
        // bottom = (358dp + height) / 2 puts the oval's top at (height - 358dp) / 2, which centers
        // it vertically. For example, with 358dp = 716px and a height of 1000, the oval spans 142
        // to 858.
        float bottom = (ContextScope.getDp(358) + height) / 2.0f;
        this.ovalRect.set(left, bottom - ContextScope.getDp(358), ContextScope.getDp(286) + left, bottom);
        canvas.drawOval(this.ovalRect, this.clearPaint);
    }
}
