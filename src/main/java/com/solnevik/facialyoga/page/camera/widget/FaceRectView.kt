/*
 * Draws a dim overlay over the whole view with an oval window erased at its centre, a marker
 * bitmap just below centre, and a coloured ring along the oval's edge. The oval, ring bounds and
 * paints are built lazily on first use, so the view size at the first draw fixes them. setState
 * and setCircleStrokeColor change only the ring colour and redraw. getOvalRectF returns the same
 * oval for outside use.
 */
package com.solnevik.facialyoga.page.camera.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.solnevik.facialyoga.R
import app.util.ContextScope

class FaceRectView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val strokeWidth = ContextScope.dp(5)
    private val clearPaint = Paint()

    // Ring color used in the DEFAULT state
    private var defaultStrokeColor = 0

    private var state = State.DEFAULT

    /**
     * Builds a 286dp by 358dp oval centred in the view; `top` really holds the bottom edge. For a
     * height of 800 units and dp(358) of 358, bottom is 579 and the top edge is 221.
     */
    private val rectFLazy = lazy {
        val top = (this.height + ContextScope.dp(358)) / 2f
        val left = (this.width - ContextScope.dp(286)) / 2f
        val bottom = (this.height + ContextScope.dp(358)) / 2f
        val right = left + ContextScope.dp(286)
        RectF(left, bottom - ContextScope.dp(358), right, top)
    }

    /**
     * The ring is inset by half the stroke width because a stroke is centred on its path; this
     * keeps the whole ring inside the erased oval.
     */
    private val ringRectFLazy = lazy {
        RectF(
            rectF.left + strokeWidth / 2,
            rectF.top + strokeWidth / 2,
            rectF.right - strokeWidth / 2,
            rectF.bottom - strokeWidth / 2
        )
    }

    private val strokePaintLazy = lazy {
        return@lazy Paint().apply {
            color = circleStrokeColor
            style = Paint.Style.STROKE
            strokeWidth = this@FaceRectView.strokeWidth.toFloat()
        }
    }

    private val bgPaintLazy = lazy {
        Paint().apply {
            color = Color.parseColor("#64000000")
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        }
    }

    private val rectF: RectF by rectFLazy
    private val ringRectF: RectF by ringRectFLazy

    private val strokePaint: Paint by strokePaintLazy
    private val bgPaint: Paint by bgPaintLazy

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas.save()

        canvas.drawRect(Rect(0, 0, width, height), bgPaint)
        // CLEAR erases the dim fill inside the oval. The mode is reset right after so the same
        // paint draws the marker normally.
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawOval(rectF, clearPaint)
        clearPaint.setXfermode(null)
        val redPointBg: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_red_point)
        // The marker is centred horizontally and placed 28 pixels below vertical centre.
        canvas.drawBitmap(
            redPointBg,
            (width - redPointBg.width) / 2.toFloat(),
            (height - redPointBg.height) / 2 + 28f,
            clearPaint

        )
        // The colour is set again on each draw because the paint keeps the colour it had when
        // first created.
        strokePaint.color = circleStrokeColor
        canvas.drawOval(ringRectF, strokePaint)
        canvas.restore()
    }

    /**
     * DEFAULT uses the colour from setCircleStrokeColor, which is 0 until that method is called.
     */
    private val circleStrokeColor: Int
        get() = when (state) {
            State.DEFAULT -> defaultStrokeColor
            State.INACCURATE -> context.resources.getColor(R.color.color_ffe03c)
            State.ACCURATE -> context.resources.getColor(R.color.color_00df8d)
        }

    fun getOvalRectF() = rectF

    fun setCircleStrokeColor(color: Int) {
        defaultStrokeColor = color
        invalidate()
    }

    fun setState(state: State) {
        this.state = state
        invalidate()
    }

    enum class State { DEFAULT, INACCURATE, ACCURATE }
}
