package helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.mivavik.fast.rounded.`R$styleable`
import com.mivavik.fast.view.rounded.RoundedConfig
import com.mivavik.fast.view.rounded.RoundedRadius
import com.mivavik.fast.view.rounded.RoundedView2

/**
 * The drawing shared by the rounded views: the rounded clip with its background, the border, and
 * the radius setters. Each view passes itself.
 */
object RoundedViewHelper {

    /** The config in force: the temporary one when set, else the view's own. */
    private fun RoundedView2.currentConfig(): RoundedConfig = _temporarilyConfig ?: _config

    /** The rounded outline of the view, inset by offset on every side. */
    @JvmStatic
    fun roundedPath(view: View, config: RoundedConfig, offset: Float): Path {
        val rect = RectF(offset, offset, view.width - offset, view.height - offset)
        return Path().apply { addRoundRect(rect, config.roundedRadius.toRadii(), Path.Direction.CW) }
    }

    @JvmStatic
    fun clipRoundedPath(view: RoundedView2, canvas: Canvas, roundedConfig: RoundedConfig, offset: Float) {
        canvas.clipPath(roundedPath(view.roundedView, roundedConfig, offset))
    }

    /**
     * Clips the canvas to the rounded outline and fills the background colour there. Returns false
     * when the view has rounding turned off (nothing done).
     */
    @JvmStatic
    fun clipRoundedCanvas(view: RoundedView2, canvas: Canvas, offset: Float): Boolean {
        if (!view.enableRoundedRadius) return false
        val config = view.currentConfig()
        view.clipRoundedPath(canvas, config, offset)
        if (config.backgroundColor != 0) canvas.drawColor(config.backgroundColor)
        return true
    }

    @JvmStatic
    fun drawRoundedBorder(view: RoundedView2, canvas: Canvas, roundedConfig: RoundedConfig, offset: Float) {
        if (roundedConfig.strokeWidth <= 0f || roundedConfig.strokeColor == 0) return
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = roundedConfig.strokeColor
            strokeWidth = roundedConfig.strokeWidth
            if (roundedConfig.strokeDashWidth > 0f && roundedConfig.strokeDashGap > 0f) {
                pathEffect = DashPathEffect(floatArrayOf(roundedConfig.strokeDashWidth, roundedConfig.strokeDashGap), 0f)
            }
        }
        // The stroke is centred on the path, so it is inset by half its width to stay inside.
        canvas.drawPath(roundedPath(view.roundedView, roundedConfig, offset + roundedConfig.strokeWidth / 2), paint)
    }

    /** Drawn over the content: the border. */
    @JvmStatic
    fun drawRoundedOverlay(view: RoundedView2, canvas: Canvas, offset: Float) {
        view.drawRoundedBorder(canvas, view.currentConfig(), offset)
    }

    @JvmStatic
    fun getRoundedView(view: RoundedView2): View = view as View

    @JvmStatic
    fun setRoundedBackgroundColor(view: RoundedView2, color: Int) {
        view._config.backgroundColor = color
        view.roundedView.invalidate()
    }

    @JvmStatic
    fun setRoundedRadius(view: RoundedView2, radius: Float) {
        setRoundedRadius(view, RoundedRadius(radius))
    }

    @JvmStatic
    fun setRoundedRadius(view: RoundedView2, roundedRadius: RoundedRadius) {
        view._config.roundedRadius = roundedRadius
        view.roundedView.invalidate()
    }

    @JvmStatic
    fun setRoundedRadii(view: RoundedView2, topLeft: Float?, topRight: Float?, bottomRight: Float?, bottomLeft: Float?) {
        view._config.roundedRadius.apply {
            topLeft?.let { roundedRadiusTopLeft = it }
            topRight?.let { roundedRadiusTopRight = it }
            bottomRight?.let { roundedRadiusBottomRight = it }
            bottomLeft?.let { roundedRadiusBottomLeft = it }
        }
        view.roundedView.invalidate()
    }

    /**
     * Reads the rounded attributes (R$styleable: strokeAttrs = radius, stroke colour, stroke
     * width, dash width, dash gap, background colour, …; cornerAttrs = top left, top right,
     * bottom left, bottom right) into the view's config.
     */
    @JvmStatic
    fun initRoundedView(view: RoundedView2, context: Context, attributeSet: AttributeSet?) {
        val config = view._config
        val stroke = context.obtainStyledAttributes(attributeSet, `R$styleable`.strokeAttrs)
        try {
            val radius = stroke.getDimension(0, 0f)
            config.roundedRadius = RoundedRadius(radius)
            config.strokeColor = stroke.getColor(1, config.strokeColor)
            config.strokeWidth = stroke.getDimension(2, config.strokeWidth)
            config.strokeDashWidth = stroke.getDimension(3, config.strokeDashWidth)
            config.strokeDashGap = stroke.getDimension(4, config.strokeDashGap)
            config.backgroundColor = stroke.getColor(5, config.backgroundColor)
        } finally {
            stroke.recycle()
        }
        val corner = context.obtainStyledAttributes(attributeSet, `R$styleable`.cornerAttrs)
        try {
            config.roundedRadius.apply {
                roundedRadiusTopLeft = corner.getDimension(0, roundedRadiusTopLeft)
                roundedRadiusTopRight = corner.getDimension(1, roundedRadiusTopRight)
                roundedRadiusBottomLeft = corner.getDimension(2, roundedRadiusBottomLeft)
                roundedRadiusBottomRight = corner.getDimension(3, roundedRadiusBottomRight)
            }
        } finally {
            corner.recycle()
        }
    }
}
