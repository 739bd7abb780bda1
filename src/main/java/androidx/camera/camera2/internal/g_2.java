package androidx.camera.camera2.internal;

import androidx.camera.core.processing.DefaultSurfaceProcessor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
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
            case 4: {
                int n = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            }
            case 3: {
                break;
            }
            case 2: {
                DefaultSurfaceProcessor.f();
                return;
            }
            case 1: {
                Camera2CameraControlImpl.j();
                return;
            }
            case 0: {
                Camera2CameraControlImpl.i();
                return;
            }
            default: {
                AccountManager.refreshAsync(null);
                return;
            }
        }
    }
}
