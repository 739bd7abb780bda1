/*
 * Moves a view by translationY on each global layout pass to keep it above the soft keyboard,
 * jumping straight to the final offset instead of animating. It compares the IME visibility in the
 * root insets with the shared shown flag. As a result, the view is moved and the callback fired
 * once per show and once per hide, not on every layout pass.
 */
package app.keyboard

import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

class SoftInputLayoutListener (
    val anchorView: View?,
    val translatedView: View?,
    val window: Window,
    val bottomOffset: Int,
    val matchEditText: Ref.BooleanRef,
    val focusView: View?,
    val shown: Ref.BooleanRef,
    val callback: (() -> Unit)?
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val w = window
        val anchor = anchorView
        val translated = translatedView
        // Anchor bottom in window coordinates, or 0 when either view is missing.
        val targetBottom =
            if (anchor != null && translated != null) {
                val loc = IntArray(2)
                anchor.getLocationInWindow(loc)
                loc[1] + anchor.height
            } else {
                0
            }
        val screenBottom = w.decorView.bottom
        val insets = ViewCompat.getRootWindowInsets(w.decorView)
        if (insets != null) {
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // Example: bottom 2000, anchor 1400, keyboard 800, offset 20 gives -220; without a
            // keyboard the value is positive, but it is only applied while the keyboard is
            // visible.
            val desired = (screenBottom - targetBottom - imeHeight - bottomOffset).toFloat()
            val cb = callback
            if (imeVisible) {
                // A null focus view counts as focused; this flag is set only when the
                // keyboard appears, so hiding reuses it.
                var _wasVisible = shown.element
                if (!_wasVisible) {
                    matchEditText.element = focusView?.hasFocus() ?: true
                }
                if (!_wasVisible && matchEditText.element) {
                    if (translated != null) {
                        translated.translationY = desired
                    }
                    cb?.invoke()
                }
                shown.element = true
            } else {
                var _wasVisible = shown.element
                // Hiding resets the view only if the show was matched, undoing the earlier shift.
                if (_wasVisible && matchEditText.element) {
                    if (translated != null) {
                        translated.translationY = 0f
                    }
                    cb?.invoke()
                }
                shown.element = false
            }
        }
    }
}
