package androidx.camera.camera2.internal;

import com.solnevik.facialyoga.page.login.manager.AccountManager;

/**
 * Shared runnable; {@link #a} selects the static action to run.
 */
public final class g_2
        implements Runnable {
    public final int a;

    public g_2(int a) {
        this.a = a;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 4: // left out: calls datatransport internals, see g_2LeftOut.case4
                return;
            case 3: {
                break;
            }
            case 2: // left out: calls CameraX internals, see g_2LeftOut.case2
                return;
            case 1: // left out: calls CameraX internals, see g_2LeftOut.case1
                return;
            case 0: // left out: calls CameraX internals, see g_2LeftOut.case0
                return;
            default: {
                AccountManager.refreshAsync(null);
                return;
            }
        }
    }
}
