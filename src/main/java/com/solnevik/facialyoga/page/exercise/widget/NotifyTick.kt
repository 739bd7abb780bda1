package com.solnevik.facialyoga.page.exercise.widget

/**
 * 执行回调
 */

internal fun TickTimer.notifyTick() {
    // Passes the timer's interval to its callback.
    callback.invoke(interval)
}
