/*
 * Puts one JumpSpan on each of the first end characters and drives all of them from a single
 * ValueAnimator whose update listener recomputes every span's shift and invalidates the view.
 * setEnd must be called before start; each start call makes fresh spans and a fresh animator.
 */
package com.solnevik.core.widget.jumping

import android.animation.ValueAnimator
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.View
import android.widget.TextView
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.sin

/**
 * Makes the first end characters of a TextView jump: all together, or one after another when
 * isWave is set. One jump takes loopDuration ms and repeats while loop is set; the animation stops
 * when the view is detached.
 */
class JumpingTextAnimator(private val textView: TextView) {

    private var end = 0
    var isWave = false
    var loop = true
    var loopDuration = 1000

    fun setEnd(end: Int) {
        this.end = end
    }

    fun start() {
        val text = SpannableString(textView.text)
        // end is clamped to the text: end 10 on a 4-character text animates 4 characters, and end
        // 0 or below returns without animating.
        val count = end.coerceIn(0, text.length)
        if (count == 0) return
        val spans = List(count) { JumpSpan() }
        spans.forEachIndexed { i, span -> text.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        textView.text = text
        // The peak lift is a quarter of the text size, so 48 px text rises at most 12 px.
        val height = textView.textSize / 4
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = loopDuration.toLong()
            repeatCount = if (loop) ValueAnimator.INFINITE else 0
            addUpdateListener {
                val fraction = it.animatedFraction
                spans.forEachIndexed { i, span ->
                    val phase = if (isWave) fraction * 2 - i.toFloat() / count else fraction
                    // sin(PI * phase) is 0 at both ends and 1 at 0.5, so each character rises and
                    // falls once per window.
                    span.shift = if (phase in 0f..1f) (height * max(0.0, sin(PI * phase))).toInt() else 0
                }
                textView.invalidate()
            }
        }
        textView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            // Cancelling stops updates to a detached view, and the listener removes itself so this
            // runs only once.
            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
                v.removeOnAttachStateChangeListener(this)
            }
        })
        animator.start()
    }

    /** Raises one character by shift pixels. */
    private class JumpSpan : MetricAffectingSpan() {
        var shift = 0

        override fun updateDrawState(tp: TextPaint) {
            tp.baselineShift -= shift
        }

        override fun updateMeasureState(tp: TextPaint) {
            tp.baselineShift -= shift
        }
    }
}
