package com.solnevik.facialyoga.page.exercise.widget

/**
 * 执行回调
 */

internal fun TickTimer.notifyTick(remaining: Long) {
    // Passes the time left at the tick to the timer's callback.
    callback.invoke(remaining)
}
