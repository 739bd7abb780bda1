/*
 * Returns a coroutine block that waits 500 ms, then opens the ONE_STEP page of the customize
 * activity.
 */
package com.solnevik.facialyoga.page.customize.fragment

import com.solnevik.facialyoga.page.customize.activity.CustomizeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun FrontLoadedFragment.FrontLoadedAnimationEnd(): suspend CoroutineScope.() -> Unit = {
    delay(500)
    val s = stepInterface!! as CustomizeActivity
    s.goToPage(CustomizeActivity.PageEnum.ONE_STEP)
}
