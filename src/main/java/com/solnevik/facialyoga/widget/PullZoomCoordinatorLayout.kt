/*
 * A CoordinatorLayout that enlarges zoomView and zoomBackgroundView while the user drags down,
 * then animates them back on release. Callers set isPulling. While it is true, move events turn
 * the downward distance times zoomFactor into extra width through setZoom, and pullZoomingCallback
 * reports whether that value has passed 100dp. On up or cancel, the extra width animates back to
 * zero, and pullZoomThresholdCallBack fires at the end if the threshold was reached. setZoom uses
 * the base size that onSizeChanged records from zoomView. Every event is still passed on to super.
 */
package com.solnevik.facialyoga.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.util.dp2px

class PullZoomCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val INITIAL_STATE = 0
    }

    var zoomView: View? = null
    var zoomBackgroundView: View? = null

    private var originalWidth = 0
    private var originalHeight = 0

    private var touchStartY = 0f
    var isPulling = false

    var pullZoomingCallback: ((Boolean) -> Unit)? = null
    private var thresholdReached = false
    var pullZoomThresholdCallBack: (() -> Unit)? = null
    private val zoomFactor = 0.4f
    private val durationFactor = 0.4f

    /**
     * 事件分发
     * @param ev MotionEvent
     * @return Boolean
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Zero marks the start as not yet captured, so the first move seen while isPulling
                // is true records it.
                if (isPulling) touchStartY = ev.y
                else touchStartY = INITIAL_STATE.toFloat()
            }
            MotionEvent.ACTION_MOVE -> {
                if (isPulling && touchStartY == INITIAL_STATE.toFloat()) {
                    touchStartY = ev.y
                }
                if (isPulling) {
                    // A 300px drag gives 120px of extra width. The 100dp threshold is compared
                    // with this scaled value, not with the finger distance.
                    val yOffsetDiff = (ev.y - touchStartY) * zoomFactor
                    setZoom(yOffsetDiff)
                    thresholdReached = yOffsetDiff >= dp2px(100)
                    pullZoomingCallback?.invoke(thresholdReached)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // range is the extra width now applied to zoomView, so the animation shrinks it
                // from there down to zero.
                if (ev.y > touchStartY) {
                    val width = zoomView?.width ?: 0
                    val range = (width - originalWidth).toFloat()
                    //动画还原
                    val animator = ValueAnimator.ofFloat(range, 0f)
                    try {
                        // About 0.4 ms per pixel of growth, e.g. 300px extra width animates for
                        // 120 ms.
                        animator.duration = (range * durationFactor).toLong()
                        animator.addUpdateListener { animation ->
                            val height = animation.animatedValue as Float
                            setZoom(height)
                            // The threshold callback runs on the frame where the value reaches 0.
                            // Clearing thresholdReached makes it fire only once per release.
                            if (animation.animatedValue as Float <= 0) {
                                if (thresholdReached) {
                                    thresholdReached = false
                                    pullZoomThresholdCallBack?.invoke()
                                }
                            }
                        }
                        animator.start()
                    } catch (e: Exception) {

                    }
                    // This is reported at release, before the animation finishes.
                    pullZoomingCallback?.invoke(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * scale is extra width in pixels, and both views keep the original aspect ratio. For example,
     * 400x300 with scale 100 becomes 500x375 with a left margin of -50, which keeps the view
     * centred. The layout params must be MarginLayoutParams.
     */
    private fun setZoom(scale: Float) {
        // Negative offsets are ignored, so dragging up never shrinks the views below their
        // original size.
        if (scale < INITIAL_STATE) return
        zoomView?.let { view ->
            val imgLayoutParams = view.layoutParams
            imgLayoutParams.width = ((originalWidth.toFloat() + scale) / originalWidth * originalWidth).toInt()
            imgLayoutParams.height = ((originalWidth.toFloat() + scale) / originalWidth * originalHeight).toInt()
            (imgLayoutParams as MarginLayoutParams).setMargins(
                -(imgLayoutParams.width - originalWidth) / 2, INITIAL_STATE, INITIAL_STATE, INITIAL_STATE
            )
            view.layoutParams = imgLayoutParams
        }

        zoomBackgroundView?.let { view ->
            val imgLayoutParams = view.layoutParams
            imgLayoutParams.width = ((originalWidth.toFloat() + scale) / originalWidth * originalWidth).toInt()
            imgLayoutParams.height = ((originalWidth.toFloat() + scale) / originalWidth * originalHeight).toInt()
            (imgLayoutParams as MarginLayoutParams).setMargins(
                -(imgLayoutParams.width - originalWidth) / 2, INITIAL_STATE, INITIAL_STATE, INITIAL_STATE
            )
            view.layoutParams = imgLayoutParams
        }
    }

    /**
     * Stores zoomView's measured size as the base that setZoom grows from.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        zoomView?.let { view ->
            originalWidth = view.measuredWidth
            originalHeight = view.measuredHeight
        }
    }
}
