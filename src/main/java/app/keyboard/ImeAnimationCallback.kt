package app.keyboard

import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

class ImeAnimationCallback  (
    val anchorView: View?,
    val translatedView: View?,
    val imeVisible: Ref.BooleanRef,
    val window: Window,
    val animationRef: Ref.ObjectRef<WindowInsetsAnimationCompat?>,
    val focused: Ref.BooleanRef,
    val focusView: View?,
    val anchorBottom: Ref.IntRef,
    val callback: (() -> Unit)?,
    val gap: Int,
    val usePadding: Boolean,
    val lastOffset: Ref.FloatRef) :WindowInsetsAnimationCompat.Callback(1) {

    override fun onStart(
        animation: WindowInsetsAnimationCompat,
        bounds: WindowInsetsAnimationCompat.BoundsCompat
    ): WindowInsetsAnimationCompat.BoundsCompat {


        val anchor = anchorView
        val translated = translatedView
        if (anchor != null && translated != null) {
            val rootInsets = ViewCompat.getRootWindowInsets(window.decorView)
            // Visibility read here sets the direction for the whole animation; missing insets
            // count as hidden.
            var _isVisible = rootInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            imeVisible.element = _isVisible
            animationRef.element = animation
            if (imeVisible.element) {
                // Focus is recorded only on show, so the hide pass uses the value from showing.
                focused.element = focusView?.hasFocus() ?: true
            }
            if (imeVisible.element) {
                val loc = IntArray(2)
                anchor.getLocationInWindow(loc)
                // Anchor bottom is measured before any offset is applied.
                anchorBottom.element = loc[1] + anchor.height
            }
        }
        return bounds
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {

        val anim = animationRef.element
        // Without a started animation there is no fraction, so insets pass through unchanged.
        val fraction = anim?.fraction ?: null
        if (fraction == null) {
            return insets
        }
        val anchor = anchorView
        val translated = translatedView
        if (anchor == null || translated == null || !focused.element) {
            return insets
        }
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val imeTop = (window.decorView.bottom - imeHeight)

        // Shifts only when the keyboard top would cover the anchor.
        if (imeVisible.element && imeTop < anchorBottom.element){
            // Example: bottom 2000, keyboard 800 gives top 1200; anchor 1400, gap 20 gives -220.
            val _offsetValue = (imeTop - anchorBottom.element - gap).toFloat()
            var finalOffset:Float
            if (usePadding) {
                translated.setPadding(0, 0, 0, -_offsetValue.toInt())

                finalOffset = -_offsetValue
            } else {
                translated.translationY = _offsetValue

                finalOffset = _offsetValue
            }
            lastOffset.element = finalOffset
            return insets
        }
        val h = lastOffset.element
        // Keyboard hiding: shrink the previously applied offset as the animation advances.
        if (!imeVisible.element) {
            if (usePadding) {
                // Example: h 200, fraction 0.2 gives 60; from fraction 0.5 onward it clamps to 0.
                translated.setPadding(0, 0, 0, max(h - ((fraction + 0.5f) * h.toFloat()), 0.0f).toInt())

            } else {
                // Example: h -200, fraction 0.2 gives -60; from fraction 0.5 onward it clamps to
                // 0.
                translated.translationY = min(h - ((fraction + 0.5f) * h.toFloat()), 0.0f)

            }
        }
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        super.onEnd(animation)
        // The callback runs only if the focus view had focus when shown.
        if (focused.element) {
            callback?.invoke()
        }
    }
}
