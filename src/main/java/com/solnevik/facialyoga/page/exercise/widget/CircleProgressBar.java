/*
 * Draws a ring-shaped progress indicator: a full background circle with a colored arc on top that
 * sweeps clockwise from twelve o'clock in proportion to progress over maxProgress. Colors and
 * stroke width come from XML attributes with built-in fallbacks. Each setter stores its value and
 * calls invalidate so that onDraw repaints. An optional TextView attached through
 * setProgressTextView keeps showing the progress value.
 */
package com.solnevik.facialyoga.page.exercise.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.R;

import app.util.ContextScope;

public final class CircleProgressBar extends View {

    public int backgroundColor;
    public int maxProgress;
    public int progress;
    public int progressColor;

    public float strokeWidth;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // These defaults hold until the styled attributes below override them; maxProgress has no
        // attribute and stays 100 unless setMaxProgress is called.
        this.maxProgress = 100;
        this.strokeWidth = ContextScope.dp(8);
        this.progressColor = Color.parseColor("#D45E04");
        this.backgroundColor = Color.parseColor("#DEDAC6");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // Attributes are read by index within the CircleProgressBar styleable: 0 is the background
        // color, 1 the progress color and 2 the stroke width.
        this.progressColor = obtainStyledAttributes.getColor(1, Color.parseColor("#D45E04"));
        this.backgroundColor = obtainStyledAttributes.getColor(0, Color.parseColor("#DEDAC6"));
        this.strokeWidth = obtainStyledAttributes.getDimension(2, ContextScope.dp(8));
        // The TypedArray has to be recycled once reading is done.
        obtainStyledAttributes.recycle();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float width = (float) getWidth();
        float height = (float) getHeight();
        float min = Math.min(width, height);
        float stroke = this.strokeWidth;
        // Half the stroke lies outside the path, so subtracting the full stroke keeps the ring
        // inside the smaller side: a 200 by 160 view with stroke 8 gives radius 76, and the outer
        // edge sits 80 from the center.
        float radius = (min - stroke) / 2.0f;
        float centerX = width / 2.0f;
        float centerY = height / 2.0f;
        Paint arcPaint = this.paint;
        arcPaint.setColor(this.backgroundColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        canvas.drawCircle(centerX, centerY, radius, arcPaint);
        arcPaint.setColor(this.progressColor);
        // The round cap is set after the background circle is drawn and only changes the look of
        // the arc's two ends.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // The sweep is progress * 360 / maxProgress degrees, starting at -90 (the top): progress
        // 25 of 100 gives 90 degrees, a quarter ring. With maxProgress 0 the float division yields
        // an infinite or NaN sweep.
        canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, -90.0f, (((float) this.progress) * 360.0f) / ((float) this.maxProgress), false, arcPaint);
    }

    @SuppressLint("SetTextI18n")
    public final void setProgress(int progress) {
        this.progress = progress;
        TextView textView = this.progressTextView;
        if (textView != null) {
            // The label is the raw progress with a percent sign, so it matches the arc's share
            // only when maxProgress is 100.
            textView.setText(progress + "%");
        }
        invalidate();
    }

    public final void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public final void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; one Paint is reused for both the track and the arc.
     */
    public final Paint paint = new Paint(1);
    public TextView progressTextView;

    public final void setProgressTextView(TextView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.progressTextView = view;
        // Re-applying the current progress fills the new label at once instead of waiting for the
        // next setProgress.
        setProgress(this.progress);
    }
}
