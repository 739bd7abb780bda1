/*
 * Shifts a view clear of the soft keyboard frame by frame while the IME insets animate, either by
 * translating it upward or by giving it bottom padding. onStart records the running animation,
 * whether the keyboard is showing and the anchor's bottom edge into Ref holders. onProgress reads
 * them to apply or unwind the offset, and onEnd runs the optional action. The Ref holders are
 * passed in, so their values outlive a single animation.
 */
package app.keyboard

import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

/**
 * isTotalTranslation picks bottom padding over translationY; totalTranslation keeps the last
 * applied offset so the hiding pass can shrink it.
 */
class ImeAnimationCallback  (
    val anchorView: View?,
    val translatedView: View?,
    val isSoftImeShowing: Ref.BooleanRef,
    val window: Window,
    val imeAnimationInitParam: Ref.ObjectRef<WindowInsetsAnimationCompat?>,
    val isBottomNavigationVisible: Ref.BooleanRef,
    val bottomNavigationBar: View?,
    val translationDistance: Ref.IntRef,
    val imeAnimation: (() -> Unit)?,
    val margin: Int,
    val isTotalTranslation: Boolean,
    val totalTranslation: Ref.FloatRef) :WindowInsetsAnimationCompat.Callback(1) {

    override fun onStart(
        animation: WindowInsetsAnimationCompat,
        bounds: WindowInsetsAnimationCompat.BoundsCompat
    ): WindowInsetsAnimationCompat.BoundsCompat {


        val anchor = anchorView
        val translated = translatedView
        if (anchor != null && translated != null) {
            // Visibility comes from the decor view's root insets; with no insets attached it
            // counts as hidden.
            val rootInsets = ViewCompat.getRootWindowInsets(window.decorView)
            var _isVisible = rootInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            isSoftImeShowing.element = _isVisible
            imeAnimationInitParam.element = animation
            if (isSoftImeShowing.element) {
                // Only updated while showing, so a hide animation reuses the value from the last
                // show; a null bar counts as visible.
                isBottomNavigationVisible.element = bottomNavigationBar?.hasFocus() ?: true
            }
            if (isSoftImeShowing.element) {
                val loc = IntArray(2)
                anchor.getLocationInWindow(loc)
                // Bottom edge of the anchor in window coordinates; when the keyboard hides, the
                // value from the last show is kept.
                translationDistance.element = loc[1] + anchor.height
            }
        }
        return bounds
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {

        val anim = imeAnimationInitParam.element
        val fraction = anim?.fraction ?: null
        // No animation has been recorded yet, so there is no fraction to interpolate with.
        if (fraction == null) {
            return insets
        }
        val anchor = anchorView
        val translated = translatedView
        if (anchor == null || translated == null || !isBottomNavigationVisible.element) {
            return insets
        }
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val imeTop = (window.decorView.bottom - imeHeight)

        // While showing, nothing moves if the keyboard top stays at or below the anchor's bottom.
        if (isSoftImeShowing.element && imeTop < translationDistance.element){
            // Example: bottom 2000, keyboard 800 gives top 1200; anchor 1400, margin 20 gives -220.
            val _offsetValue = (imeTop - translationDistance.element - margin).toFloat()
            var finalOffset:Float
            if (isTotalTranslation) {
                // Padding must be positive, so -220 becomes 220 pixels of bottom padding.
                translated.setPadding(0, 0, 0, -_offsetValue.toInt())

                finalOffset = -_offsetValue
            } else {
                translated.translationY = _offsetValue

                finalOffset = _offsetValue
            }
            totalTranslation.element = finalOffset
            return insets
        }
        val h = totalTranslation.element
        // Keyboard hiding: shrink the previously applied offset as the animation advances.
        if (!isSoftImeShowing.element) {
            if (isTotalTranslation) {
                // Example: stored 220, fraction 0 gives 110, fraction 0.5 gives 0, and later
                // frames are clamped at 0.
                translated.setPadding(0, 0, 0, max(h - ((fraction + 0.5f) * h.toFloat()), 0.0f).toInt())

            } else {
                // Example: stored -220, fraction 0 gives -110, and fraction 0.5 and beyond clamp
                // at 0.
                translated.translationY = min(h - ((fraction + 0.5f) * h.toFloat()), 0.0f)

            }
        }
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        super.onEnd(animation)
        // The imeAnimation runs only if the focus view had focus when shown.
        if (isBottomNavigationVisible.element) {
            imeAnimation?.invoke()
        }
    }
}
