package com.bumptech.glide

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.solnevik.core.utils.StatusBarConfig

/**
 * View helpers: visibility (show, gone, invisible), height and margins,
 * status-bar padding and setup, and the app's channel name.
 */
object ViewHelpers {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun gone(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    /** Sets the view's layout height in px. */
    @JvmStatic
    fun setHeight(height: Int, view: View) {
        view.layoutParams = view.layoutParams.apply { this.height = height }
    }

    /** Sets the margins; Int.MAX_VALUE keeps a side as it is. */
    @JvmStatic
    fun updateMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.setMargins(
            if (left == Int.MAX_VALUE) lp.leftMargin else left,
            if (top == Int.MAX_VALUE) lp.topMargin else top,
            if (right == Int.MAX_VALUE) lp.rightMargin else right,
            if (bottom == Int.MAX_VALUE) lp.bottomMargin else bottom
        )
        view.layoutParams = lp
    }

    /** Adds the status bar's height to the view's top padding, so content starts below it. */
    @JvmStatic
    fun addStatusBarPadding(view: View) {
        val res = view.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) res.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    /**
     * Status-bar setup: lets the block adjust the config, then draws the page under a transparent
     * status bar with dark or light icons as the config says.
     */
    @JvmStatic
    fun setupStatusBar(activity: FragmentActivity, config: StatusBarConfig, block: StatusBarConfig.() -> Unit) {
        config.block()
        activity.window.statusBarColor = Color.TRANSPARENT
        d_2.setSystemUiFlags(activity, config.darkFont, true)
    }

    /** The install channel: the manifest meta-data CHANNEL, or "" when there is none. */
    @JvmStatic
    fun channel(context: Context): String = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("CHANNEL")?.toString() ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}

fun View.visible() = ViewHelpers.show(this)

fun View.show() = ViewHelpers.show(this)

fun View.gone() = ViewHelpers.gone(this)

fun View.hide() = ViewHelpers.gone(this)
