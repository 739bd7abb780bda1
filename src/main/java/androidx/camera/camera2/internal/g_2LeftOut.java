// The parts of g_2 that call library internals no published version has (datatransport's
// AlarmManagerSchedulerBroadcastReceiver.a, DefaultSurfaceProcessor.f, Camera2CameraControlImpl.i/.j),
// left out of the build. Each method holds the body of the g_2 case of its number.
package androidx.camera.camera2.internal;

import androidx.camera.core.processing.DefaultSurfaceProcessor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class g_2LeftOut {

    public final void case4() {
                int n = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
    }

    public final void case2() {
                DefaultSurfaceProcessor.f();
                return;
    }

    public final void case1() {
                Camera2CameraControlImpl.j();
                return;
    }

    public final void case0() {
                Camera2CameraControlImpl.i();
                return;
    }
}
