/*
 * Executor whose mode picks where tasks run: mode 0 and any unknown mode run on the caller's
 * thread, mode 1 on a new thread, and mode 2 on the main handler.
 */
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

import threading.MainThreadUtils;

public final class b_2 implements Executor {
    public static volatile b_2 b;
    public final int a;

    public b_2(int mode) {
        this.a = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.a) {
            case 0:
            default:
                runnable.run();
                return;
            case 1:
                // Each call starts its own unpooled thread, so nothing limits how many run at
                // once.
                new Thread(runnable).start();
                return;
            case 2:
                MainThreadUtils.getMainHandler().post(runnable);
                return;
        }
    }
}
