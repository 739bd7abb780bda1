/*
 * Runs a wrapped task, and in mode 0 first raises the calling thread's priority. Mode 0 fails with
 * a NullPointerException on a null task, while other modes skip a null task.
 */
package androidx.camera.core.impl.utils.executor;

import android.os.Process;

public final class a_2 implements Runnable {
    public final int a;
    public final Runnable b;

    public a_2(Runnable runnable, int mode) {
        this.a = mode;
        this.b = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.a;
        Runnable runnable = this.b;
        switch (mode) {
            case 0:
                // On Android, lower priority values are more favorable. The change stays on the
                // thread after the task returns.
                Process.setThreadPriority(-16);
                runnable.run();
                return;
            default:
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
        }
    }
}
