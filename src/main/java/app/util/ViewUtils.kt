package app.util

import android.graphics.drawable.Drawable
import android.widget.TextView

object ViewUtils {

    /** Puts the drawable at the start of the text (null clears it), at its own size. */
    @JvmStatic
    fun setCompoundDrawable(textView: TextView, drawable: Drawable?) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
