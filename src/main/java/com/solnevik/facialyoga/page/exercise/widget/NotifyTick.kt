package com.solnevik.facialyoga.page.exercise.widget

/**
 * 执行回调
 */

internal fun CustomCountdownTimer.notifyTick() {
    // Passes the timer's interval, and does nothing when no callback is set.
    callback?.invoke(interval)
}
