/*
 * Draws exercise guide strokes as dashed, arrow-tipped lines plus filled dots, all in one color.
 * strokes holds lists of Point in view pixels: lists with four or more points are smoothed by
 * sampling Catmull-Rom segments and chaining curves through the samples, while shorter lists are
 * drawn as straight polylines. circles holds Circle values placed relative to the view size.
 * paintMultiple scales line width, arrow size and dash lengths together. setColor and
 * setPaintMultiple do not invalidate, so their effect appears at the next draw, while clearShapes
 * empties the lists and redraws.
 */
package com.solnevik.facialyoga.page.exercise.widget;

import kotlin.ranges.IntProgression;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class ExerciseGuideView extends View {

    public final float range;
    public final Paint paint = new Paint();
    public final ArrayList pointBuffer;
    /**
     * Each element is a List of Point; a list with no points makes onDraw throw when it reads the
     * first point.
     */
    public final ArrayList strokes;
    public final ArrayList circles;
    /**
     * The line width in onDraw is strokeBase times paintMultiple, for example 6 × 2 = 12, which
     * replaces the 5 set in the constructor.
     */
    public final float strokeBase;
    public int paintMultiple;

    /**
     * Each segment yields stepsPerSegment + 1 samples, which is 101 by default.
     */
    public final int stepsPerSegment;

    public int color;
    public final Paint circlePaint;

    public ExerciseGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        new Path();
        this.pointBuffer = new ArrayList();
        this.strokes = new ArrayList();
        this.circles = new ArrayList();
        this.strokeBase = 6.0f;
        this.paintMultiple = 1;
        new ArrayList();
        this.stepsPerSegment = 100;
        this.circlePaint = new Paint();
        this.range = 5.0f;
        this.color = Color.parseColor("#FFCF78");
        this.paint.setStrokeWidth(5.0f);
        this.paint.setStyle(Paint.Style.STROKE);
        this.circlePaint.setStrokeWidth(5.0f);
        this.circlePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Both barbs start at the tip and curve through a shared control point just behind it, at 40
     * degrees past and 50 degrees before the segment's direction. For a left-to-right segment with
     * arrowLength 20 the barbs end near (endX - 15.3, endY - 12.9) and (endX - 12.9, endY + 15.3),
     * with the control point at (endX - 6, endY).
     */
    public final void drawArrow(float startX, float startY, float endX, float endY, float arrowLength, Canvas canvas) {
        Path path = new Path();
        // Multiplying by 180/π turns atan2's radians into degrees, which Math.toRadians undoes for
        // each barb angle.
        double degrees = Math.atan2((double) (endY - startY), (double) (endX - startX)) * 57.29577951308232d;
        double leftOffset = 40;
        float leftX = endX - (((float) Math.cos(Math.toRadians(leftOffset + degrees))) * arrowLength);
        float leftY = endY - (((float) Math.sin(Math.toRadians(leftOffset + degrees))) * arrowLength);
        float rightX = endX - (((float) Math.cos(Math.toRadians(degrees - ((double) 50)))) * arrowLength);
        float rightY = endY - (((float) Math.sin(Math.toRadians(degrees - ((double) 50)))) * arrowLength);
        float controlX = endX - ((((float) Math.cos(Math.toRadians(degrees))) * 0.3f) * arrowLength);
        // The control point uses 0.3 of the length on x but 0.5 on y, so it lies on the segment's
        // line only when the segment is horizontal or vertical.
        float controlY = endY - ((((float) Math.sin(Math.toRadians(degrees))) * 0.5f) * arrowLength);
        Path leftPath = new Path();
        leftPath.moveTo(endX, endY);
        leftPath.quadTo(controlX, controlY, leftX, leftY);
        Path rightPath = new Path();
        rightPath.moveTo(endX, endY);
        rightPath.quadTo(controlX, controlY, rightX, rightY);
        path.addPath(leftPath);
        path.addPath(rightPath);
        Paint arrowPaint = this.paint;
        // Replaces whatever dash effect the previous stroke left on the shared paint before the
        // barbs are drawn.
        arrowPaint.setPathEffect(new PathEffect());
        if (canvas != null) {
            canvas.drawPath(path, arrowPaint);
        }
    }

    /** Catmull-Rom interpolation between p1 and p2 at parameter t. */
    public static float catmullRom(float p0, float p1, float p2, float p3, float t) {
        float t2 = t * t;
        // At t = 0 it returns p1 and at t = 1 it returns p2; with p0..p3 = 0, 0, 10, 10 and t =
        // 0.5 it gives 5.
        return (float) (((((p1 * 3.0f) - p0 - (3.0f * p2) + p3) * (t2 * t))
                + ((((4.0f * p2) + ((2.0f * p0) - (5.0f * p1)) - p3) * t2) + (((-p0 + p2) * t) + (2.0f * p1)))) * 0.5d);
    }

    public final void clearShapes() {
        this.pointBuffer.clear();
        this.circles.clear();
        this.strokes.clear();
        invalidate();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Paint linePaint = this.paint;
        linePaint.setColor(this.color);
        Paint dotPaint = this.circlePaint;
        dotPaint.setColor(this.color);
        float baseWidth = this.strokeBase;
        int multiple = this.paintMultiple;
        linePaint.setStrokeWidth(baseWidth * ((float) multiple));
        for (List list : (ArrayList<List>) this.strokes) {
            Path path = new Path();
            ArrayList smoothPoints = new ArrayList();
            // size is the number of segments; a stroke of one point has none.
            int size = list.size() - 1;
            for (int index = 0; index < size; index++) {
                // At the ends the missing neighbor is replaced by the end point itself, so the
                // curve has no outside point to bend toward.
                Point before = index == 0 ? (Point) list.get(0) : (Point) list.get(index - 1);
                Point start = (Point) list.get(index);
                Point end = (Point) list.get(index + 1);
                Point after = (Point) ((index + 2) >= list.size() ? CollectionsKt.last(list) : list.get(index + 2));
                for (int step = 0; step <= this.stepsPerSegment; step++) {
                    // t uses the literal 100, not stepsPerSegment, so the two have to change
                    // together to keep t within 0 to 1.
                    float t = ((float) step) / ((float) 100);
                    // Neighboring segments both emit their shared point (at t = 1 and at t = 0),
                    // so the samples contain duplicates; four points give 3 × 101 = 303 samples.
                    smoothPoints.add(new Point(catmullRom(before.x, start.x, end.x, after.x, t), catmullRom(before.y, start.y, end.y, after.y, t)));
                }
            }
            path.moveTo(((Point) list.get(0)).x, ((Point) list.get(0)).y);
            // Smoothing needs at least four points; with two or three points the else branch draws
            // straight lines.
            if (list.size() >= 4) {
                // reset drops the moveTo to the raw first point; the smoothed path starts at the
                // first sample, which equals that point.
                path.reset();
                path.moveTo(((Point) CollectionsKt.first(smoothPoints)).x, ((Point) CollectionsKt.first(smoothPoints)).y);
                // Indices run 1, 4, 7, ... below the sample count; for 303 samples the last index
                // is 301.
                IntProgression progression = RangesKt.step(RangesKt.until(1, smoothPoints.size()), 3);
                int index = progression.getFirst();
                int last = progression.getLast();
                int stepSize = progression.getStep();
                // Checks that the stepped range is not empty before the loop.
                if ((stepSize > 0 && index <= last) || (stepSize < 0 && last <= index)) {
                    while (true) {
                        // Each cubic uses samples i and i+1 as control points and ends on i+2, so
                        // the path advances in groups of three. Near the end, with 303 samples and
                        // index 301, only a quadTo to sample 302 fits.
                        if (index + 2 < smoothPoints.size()) {
                            float controlX = ((Point) smoothPoints.get(index)).x;
                            float controlY = ((Point) smoothPoints.get(index)).y;
                            path.cubicTo(controlX, controlY, ((Point) smoothPoints.get(index + 1)).x, ((Point) smoothPoints.get(index + 1)).y, ((Point) smoothPoints.get(index + 2)).x, ((Point) smoothPoints.get(index + 2)).y);
                        } else if (index + 1 < smoothPoints.size()) {
                            path.quadTo(((Point) smoothPoints.get(index)).x, ((Point) smoothPoints.get(index)).y, ((Point) smoothPoints.get(index + 1)).x, ((Point) smoothPoints.get(index + 1)).y);
                        } else {
                            path.lineTo(((Point) smoothPoints.get(index)).x, ((Point) smoothPoints.get(index)).y);
                        }
                        if (index == last) {
                            break;
                        }
                        index += stepSize;
                    }
                }
                // The last two samples are 1/100 of a segment apart, so the arrow follows the
                // curve's direction at its end.
                float fromX = ((Point) smoothPoints.get(smoothPoints.size() - 2)).x;
                float fromY = ((Point) smoothPoints.get(smoothPoints.size() - 2)).y;
                float toX = ((Point) smoothPoints.get(smoothPoints.size() - 1)).x;
                float toY = ((Point) smoothPoints.get(smoothPoints.size() - 1)).y;
                float arrowLength = ((float) this.paintMultiple) * 20.0f;
                drawArrow(fromX, fromY, toX, toY, arrowLength, canvas);
            } else {
                // The polyline starts with a moveTo to the first point, so the lineTo to that same
                // point adds a zero-length piece. The arrow is drawn on the final segment, and a
                // one-point stroke gets none.
                int count = list.size();
                for (int index = 0; index < count; index++) {
                    path.lineTo(((Point) list.get(index)).x, ((Point) list.get(index)).y);
                    if (index == list.size() - 2) {
                        int next = index + 1;
                        drawArrow(((Point) list.get(index)).x, ((Point) list.get(index)).y, ((Point) list.get(next)).x, ((Point) list.get(next)).y, ((float) this.paintMultiple) * 20.0f, canvas);
                    }
                }
            }
            Paint dashPaint = this.paint;
            // The dash is set only after the arrow is drawn, so it affects the stroke path alone:
            // 15 on and 8 off, scaled by paintMultiple, for example 30 and 16 at multiple 2.
            dashPaint.setPathEffect(new DashPathEffect(new float[]{((float) this.paintMultiple) * 15.0f, ((float) this.paintMultiple) * 8.0f}, 0.0f));
            dashPaint.setStrokeJoin(Paint.Join.ROUND);
            dashPaint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawPath(path, dashPaint);
        }
        for (Circle circle : (ArrayList<Circle>) this.circles) {
            // Centers are fractions of the view size and the radius is in pixels: centerX 0.5 on a
            // 400-wide view draws at x 200.
            canvas.drawCircle(circle.centerX * ((float) getWidth()), circle.centerY * ((float) getHeight()), circle.radius, dotPaint);
        }
    }

    public final Paint getCirclePaint() {
        return this.circlePaint;
    }

    public final float getRange() {
        return this.range;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setPaintMultiple(int paintMultiple) {
        this.paintMultiple = paintMultiple;
    }
}
