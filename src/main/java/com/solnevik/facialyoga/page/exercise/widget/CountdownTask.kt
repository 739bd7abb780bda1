/*
 * Counts a shared TickTimer down one second per run, reporting each value before lowering it.
 */
package com.solnevik.facialyoga.page.exercise.widget

import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CountdownTask(
    private val countdownTimer: TickTimer) : TimerTask() {
    override fun run() {
        // The rest of this run still goes on after stopping, so a final tick at 0 or less is still
        // posted.
        if (countdownTimer.interval <= 0) {
            countdownTimer.stopTimer()
        }
        // 在主线程分发倒计时回调, with the time left at this tick
        val remaining = countdownTimer.interval
        CoroutineScope(Dispatchers.Main).launch {
            countdownTimer.notifyTick(remaining)
        }
        countdownTimer.interval -= 1000
    }
}
