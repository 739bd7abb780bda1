package app.util

import android.content.res.Resources
import android.widget.ImageView
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Small shared helpers: dp to px (against the system display metrics, so no Context is needed),
 * clamping a translation, a coroutine scope on a given context, and loading an image into a view.
 */
object ContextScope {
    /** dp to px, rounded to the nearest pixel. dpToPx and dp2px are the same call. */
    @JvmStatic
    fun dp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = dp(dp)

    /** dp to px without rounding. */
    @JvmStatic
    fun getDp(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    /** Keeps the value within 0..max; a negative max gives 0. */
    @JvmStatic
    fun clamp(value: Float, max: Float): Float = value.coerceAtMost(max).coerceAtLeast(0f)

    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Loads the image (path or URL) into the view; animate = false shows it without a fade. */
    @JvmStatic
    fun loadImage(view: ImageView, source: String?, animate: Boolean) {
        val request = Glide.with(view).load(source)
        (if (animate) request else request.dontAnimate()).into(view)
    }
}

/** dp to px, as in `8.dp`. */
val Int.dp: Int get() = ContextScope.dp(this)

/** dp to px, as in `100.dp2px()`. */
@JvmName("intDp2px")
fun Int.dp2px(): Int = ContextScope.dp(this)

/** dp to px, as in `dp2px(20)`. */
fun dp2px(dp: Int): Int = ContextScope.dp(dp)
