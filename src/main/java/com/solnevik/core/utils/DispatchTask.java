/*
 * Runnable that, when run, calls a0_2.F with the captured context, target and arguments and stores
 * the result in the static field a0_2.d.
 */
package com.solnevik.core.utils;

import android.content.Context;

import com.solnevik.core.BaseApp;

import kotlinx.coroutines.a0_2;

public final class DispatchTask implements Runnable {
    public final Context context;
    public final Object target;
    public final int kind;
    public final Object[] args;

    public DispatchTask(BaseApp context, Object target, Object[] args, int i) {
        this.kind = i;
        this.context = context;
        this.target = target;
        this.args = args;
    }

    @Override
    public void run() {
        // kind selects a branch, but both branches make the same call, so any kind value behaves
        // like 0.
        switch (kind) {
            case 0:
                a0_2.d = a0_2.F(this.context, this.target, this.args);
                return;
            default:
                a0_2.d = a0_2.F(this.context, this.target, this.args);
                return;
        }
    }
}
