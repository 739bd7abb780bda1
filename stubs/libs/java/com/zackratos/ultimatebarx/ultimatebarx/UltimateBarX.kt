// Stand-in for UltimateBarX's view extension (com.gitee.zackratos:UltimateBarX): not served by
// Maven Central. Only addNavigationBarBottomPadding, as LoginActivity uses it.
package com.zackratos.ultimatebarx.ultimatebarx

import android.view.View

/** Adds the navigation bar's height to the view's bottom padding (and height, when fixed). */
fun View.addNavigationBarBottomPadding() {
    val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    val barHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
    if (barHeight <= 0) return
    layoutParams?.let { if (it.height > 0) it.height += barHeight }
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + barHeight)
}
