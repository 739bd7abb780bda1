/*
 * Runs a CountdownTask on a java.util.Timer: startTimer schedules it at once and then every 1000
 * ms, and stopTimer cancels the timer. Call stopTimer before starting again, since startTimer
 * replaces the field without cancelling an earlier timer.
 */
package com.solnevik.facialyoga.page.exercise.widget;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TickTimer {
    public Timer timer;
    public long interval;
    public final Function1<? super Long, Unit> callback;

    public TickTimer(long interval, Function1<? super Long, Unit> callback) {
        this.interval = interval;
        this.callback = callback;
    }

    public final void startTimer() {
        // false makes the timer thread non-daemon.
        this.timer = new Timer(false);
        Timer timer2 = this.timer;
        if (timer2 != null) {
            // The period is the fixed 1000, not the interval field.
            timer2.schedule(new CountdownTask(this), 0, 1000);
        }
    }

    public final void stopTimer() {
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
        }
        // Clearing the field makes a second stopTimer call a no-op.
        this.timer = null;
    }
}
