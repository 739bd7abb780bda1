/*
 * Timer task with two behaviours, fixed by the constructor that built it: advancing an
 * ExerciseViewModel's duration or waking a Handler. The target is stored as Object and cast in run
 * according to kind.
 */
package com.solnevik.facialyoga.page.exercise.vm;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import java.util.TimerTask;

public final class TimerTickTask extends TimerTask {
    /** 0 advances the view model's duration, 1 posts a message to the handler. */
    public final int kind;
    public final Object target;

    public TimerTickTask(Handler handler) {
        super();
        this.kind = 1;
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.target = handler;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ExerciseViewModel) this.target).duration += 1000;
                return;
            default: {
                Handler handler = (Handler) this.target;
                // obtainMessage binds the empty message to this handler, so the message is handled
                // on the handler's thread rather than the timer thread.
                handler.sendMessage(handler.obtainMessage());
                return;
            }
        }
    }

    public TimerTickTask(ExerciseViewModel viewModel) {
        super();
        this.kind = 0;
        this.target = viewModel;
    }
}
