/*
 * Draws a gauge: a background arc, a gradient progress arc over the same path, and a ring-shaped
 * pointer at the progress end. The constructor reads styled attributes into paints and fields,
 * onSizeChanged sets the arc bounds and the gradient, and onDraw renders from the current percent.
 * setProgress animates percent from oldPercent to a new value and redraws on each frame.
 * DashboardAnimatorListener then stores the target in oldPercent and clamps percent.
 */
package com.solnevik.facialyoga.page.record.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.R;

import app.util.ContextScope;

public final class DashboardView extends View {

    /** 圆弧相对视图边缘的内缩距离 */
    public static float rectInset = 30.0f;

    /**
     * Starting value of the next setProgress animation; it is set to each animation's target when
     * that animation ends.
     */
    public float oldPercent;

    /** 百分比 0-1 */
    public float percent;

    /**
     * Cached in onSizeChanged; onDraw uses half of each to move the origin to the view center.
     */
    public int viewWidth;
    public int viewHeight;

    /** 背景螺旋线 画笔*/
    public Paint paintProgressBackground = new Paint();

    /** 螺旋线 画笔 */
    public final Paint paintProgress;

    /** 指针画笔 */
    public final Paint paintPointer;

    public Paint paintText = new Paint();

    /** 背景螺旋线 颜色 */
    public int progressBackgroundColor = 2131099669;

    /** 字体颜色 */
    public int textColor = 2131100526;

    /** 螺旋线 宽度 */
    public float progressStrokeWidth = 34f;
    /**
     * Arc bounds in coordinates relative to the view center, to match the translated canvas in
     * onDraw.
     */
    public RectF rect;

    /** 字体大小 */
    public float textSize = 100f;

    /** 指针 尺寸 */
    public float pointerWidth = 15f;

    /** 螺旋线 渐变色 */
    public int[] progressColors = new int[0];

    /** 起始角度 */
    public float startAngle = 140f;

    /** 扫过角度 */
    public float sweepAngle = 260f;

    /** 指针阴影半径 */
    public final float pointerShadowRadius = 6f;

    /** 指针阴影颜色 */
    public int shadowColor = -1;

    /** 动画 */
    public final boolean animated;
    /**
     * setProgress cancels a running animator before replacing it, so only one animator runs at a
     * time.
     */
    public ValueAnimator animator;
    public long animatorDuration;

    /**
     * Reads attributes by index from R.styleable.d, then configures the background, progress and
     * text paints; every attribute read happens before recycle().
     */
    public DashboardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Paint paint = new Paint();
        this.paintProgress = new Paint();
        this.paintPointer = new Paint();
        this.rect = new RectF();
        // A software layer lets the shadow layer on the pointer paint render; hardware rendering
        // ignores shadows on shapes on some platform levels.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.d);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        // The defaults of progressBackgroundColor and textColor are color resource ids. They are
        // resolved with ContextCompat.getColor as fallbacks, and after that the fields hold color
        // ints.
        this.progressBackgroundColor = typedArray.getColor(3, ContextCompat.getColor(context, this.progressBackgroundColor));
        this.progressStrokeWidth = typedArray.getDimension(5, this.progressStrokeWidth);
        this.paintProgress.setStrokeCap(Paint.Cap.ROUND);
        this.paintProgressBackground.setStrokeCap(Paint.Cap.ROUND);
        this.textSize = typedArray.getDimension(10, this.textSize);
        this.textColor = typedArray.getColor(9, ContextCompat.getColor(context, this.textColor));
        typedArray.getInt(1, 5);
        typedArray.getInt(11, 6);
        this.pointerWidth = typedArray.getDimension(2, this.pointerWidth);
        // Index 4 must name an integer-array resource; with the default 0, getIntArray below has
        // no resource to load and throws.
        int resourceId = typedArray.getResourceId(4, 0);
        this.animated = typedArray.getBoolean(7, false);
        this.shadowColor = typedArray.getColor(6, -1);
        int[] colors = typedArray.getResources().getIntArray(resourceId);
        Intrinsics.checkNotNullExpressionValue(colors, "getIntArray(...)");
        this.progressColors = colors;
        this.startAngle = typedArray.getFloat(8, 140f);
        this.sweepAngle = typedArray.getFloat(0, 260f);
        typedArray.recycle();
        // This field is static, so every DashboardView shares the value set by the last
        // constructor. The stroke is centered on the arc path, so insetting by its width plus 10
        // keeps the outer half and the round caps inside the view; the default 34 gives 44.
        rectInset = this.progressStrokeWidth + 10.0f;
        this.paintProgressBackground.setAntiAlias(true);
        this.paintProgressBackground.setStrokeWidth(this.progressStrokeWidth);
        this.paintProgressBackground.setStyle(Paint.Style.STROKE);
        this.paintProgressBackground.setColor(this.progressBackgroundColor);
        this.paintProgressBackground.setDither(true);
        this.paintProgress.setAntiAlias(true);
        this.paintProgress.setStrokeWidth(this.progressStrokeWidth);
        this.paintProgress.setStyle(Paint.Style.STROKE);
        this.paintProgress.setDither(true);
        this.paintText.setAntiAlias(true);
        this.paintText.setColor(this.textColor);
        this.paintText.setStrokeWidth(1.0f);
        this.paintText.setStyle(Paint.Style.FILL);
        this.paintText.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Moves the origin to the view center, so rect and the sweep gradient, both centered at
        // 0,0, line up with the view.
        canvas.translate((float) (this.viewWidth / 2), (float) (this.viewHeight / 2));
        float f = this.percent;
        canvas.drawArc(this.rect, this.startAngle, this.sweepAngle, false, this.paintProgressBackground);
        // 仅用截断到 1 的值判断是否绘制进度，绘制时仍用原始百分比
        if ((f > 1.0f ? 1.0f : f) > 0.0f) {
            // The pointer sits on the arc end, at radius rect.width()/2 from the arc center. With
            // the defaults, percent 0.5 gives a sweep of 130 and an angle of 270. Cos is then 0
            // and sin is -1, so the pointer is straight above the arc center.
            float sweep = f * this.sweepAngle;
            double angle = this.startAngle + sweep;
            float pointerX = (this.rect.width() / 2.0f) * ((float) Math.cos((float) Math.toRadians(angle))) + this.rect.centerX();
            float pointerY = this.rect.centerY() + (this.rect.width() / 2.0f) * ((float) Math.sin((float) Math.toRadians(angle)));
            canvas.drawArc(this.rect, this.startAngle, sweep, false, this.paintProgress);
            // The ring radius is twice the shadow radius, so 12px, stroked 4px wide, with a shadow
            // of radius 12 in shadowColor.
            float radius = pointerShadowRadius * 2.0f;
            Paint paint = paintPointer;
            paint.setColor(-1);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4.0f);
            paint.setShadowLayer(radius, 0.0f, 0.0f, shadowColor);
            canvas.drawCircle(pointerX, pointerY, radius, paint);
        }
        paintText.setTextSize(textSize);
    }

    /**
     * Recomputes the cached size, the arc bounds and the gradient; nothing else rebuilds rect or
     * the shader.
     */
    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewWidth = getWidth();
        viewHeight = getHeight();
        pointerWidth = viewWidth / 40;
        // Example: a 480x480 view with no padding and an inset of 44 gives rect from -196,-196 to
        // 196,196.
        rect.set(-(viewWidth / 2) + rectInset + (float) getPaddingLeft(), (float) getPaddingTop() - (viewHeight / 2) + rectInset, (viewWidth / 2) - getPaddingRight() - rectInset, (viewWidth / 2) - getPaddingBottom() - rectInset);
        // The gradient is centered at the origin, and SweepGradient needs at least two colors in
        // progressColors. Rotating it 90 degrees moves its seam from the right to the bottom. With
        // start 140 and sweep 260, the bottom lies in the gap between 40 and 140 degrees.
        Shader sweepGradient = new SweepGradient(0.0f, 0.0f, progressColors, (float[]) null);
        Matrix matrix = new Matrix();
        matrix.preRotate(90.0f, 0.0f, 0.0f);
        sweepGradient.setLocalMatrix(matrix);
        this.paintProgress.setShader(sweepGradient);
    }

    /**
     * Animates percent linearly from oldPercent to the given value: 2000 ms when the animated
     * attribute is set, 1 ms otherwise. Views that are not animated therefore still update through
     * the same listener path.
     */
    public final void setProgress(float animatedValue) {
        int i = animated ? 2000 : 1;
        ValueAnimator current = this.animator;
        // Cancelling runs the old animation's end callback, so oldPercent becomes that run's
        // target before the new animator reads it.
        if (current != null && current.isRunning()) {
            ValueAnimator running = this.animator;
            if (running != null) {
                running.cancel();
            }
        }
        long j = (long) i;
        animatorDuration = j;
        this.animator = ValueAnimator.ofFloat(new float[]{oldPercent, animatedValue}).setDuration(j);
        ValueAnimator created = this.animator;
        if (created != null) {
            created.addUpdateListener(animation -> {
                // Each frame stores the animated value, which may be outside 0..1 during the run,
                // and redraws.
                percent = (float) animation.getAnimatedValue();
                invalidate();
            });
        }
        ValueAnimator withInterpolator = this.animator;
        if (withInterpolator != null) {
            withInterpolator.setInterpolator(new LinearInterpolator());
        }
        ValueAnimator withListener = this.animator;
        if (withListener != null) {
            // The listener receives the target so it can store it in oldPercent when this run
            // ends.
            withListener.addListener(new DashboardAnimatorListener(this, animatedValue));
        }
        ValueAnimator toStart = this.animator;
        if (toStart != null) {
            toStart.start();
        }
    }

    /**
     * Changes only the two paints; progressStrokeWidth, rectInset and rect keep their values.
     */
    public final void setProgressStroke(int strokeWidth) {
        paintProgress.setStrokeWidth(strokeWidth);
        paintProgressBackground.setStrokeWidth(strokeWidth);
        invalidate();
    }

    /**
     * Uses the spec size only in exact mode; for at-most or unspecified specs, each side is 160dp.
     */
    @Override
    public final void onMeasure(int wSpec, int hSpec) {
        super.onMeasure(wSpec, hSpec);
        int mode = View.MeasureSpec.getMode(wSpec);
        int size = View.MeasureSpec.getSize(wSpec);
        int width = mode != 1073741824 ? ContextScope.dpToPx(160) : size;
        int mode2 = View.MeasureSpec.getMode(hSpec);
        int size2 = View.MeasureSpec.getSize(hSpec);
        setMeasuredDimension(width, mode2 != 1073741824 ? ContextScope.dpToPx(160) : size2);
    }

    public final float getOldPercent() {
        return this.oldPercent;
    }

    public final void setOldPercent(float f) {
        this.oldPercent = f;
    }

    public final float getPercent() {
        return this.percent;
    }

    public final void setPercent(float f) {
        this.percent = f;
    }

    public final Paint getPaintProgressBackground() {
        return this.paintProgressBackground;
    }

    public final void setPaintProgressBackground(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.paintProgressBackground = paint;
    }

    public final int getProgressBackgroundColor() {
        return this.progressBackgroundColor;
    }

    /**
     * Updates the field only; the background paint took its color in the constructor.
     */
    public final void setProgressBackgroundColor(int i) {
        this.progressBackgroundColor = i;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    /**
     * Updates the field only; paintText took its color in the constructor.
     */
    public final void setTextColor(int i) {
        this.textColor = i;
    }

    public final float getProgressStrokeWidth() {
        return this.progressStrokeWidth;
    }

    /**
     * Updates the field only; the paints and rectInset were set from it in the constructor.
     */
    public final void setProgressStrokeWidth(float f) {
        this.progressStrokeWidth = f;
    }

    public final RectF getRect() {
        return this.rect;
    }

    public final void setRect(RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, "<set-?>");
        this.rect = rectF;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final void setTextSize(float f) {
        this.textSize = f;
    }

    public final float getPointerWidth() {
        return this.pointerWidth;
    }

    public final void setPointerWidth(float f) {
        this.pointerWidth = f;
    }

    public final Paint getPaintText() {
        return this.paintText;
    }

    public final void setPaintText(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.paintText = paint;
    }

    public final int[] getProgressColor() {
        return this.progressColors;
    }

    /**
     * New colors reach the drawing only when onSizeChanged next builds the gradient.
     */
    public final void setProgressColor(int[] colors) {
        Intrinsics.checkNotNullParameter(colors, "<set-?>");
        this.progressColors = colors;
    }

    public final long getAnimatorDuration() {
        return this.animatorDuration;
    }

    public final void setAnimatorDuration(long j) {
        this.animatorDuration = j;
    }
}
