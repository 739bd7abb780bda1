package app.keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Added to an activity's lifecycle next to the keyboard helpers: when the activity pauses, the
 * soft keyboard it opened is closed, so it doesn't stay over the next screen.
 */
object KeyboardLifecycleObserver : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        val activity = owner as? Activity ?: return
        val focus = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(focus.windowToken, 0)
    }
}
