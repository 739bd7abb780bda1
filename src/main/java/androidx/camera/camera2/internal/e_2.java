/*
 * Runnable that dispatches on the int fixed at construction: 0 calls
 * updateSessionConfigSynchronous on the stored control, and any other value passes the control to
 * the static Camera2CameraControlImpl.e.
 */
package androidx.camera.camera2.internal;

/** Runs one of two camera control updates, selected by {@link #a}. */
public final class e_2 implements Runnable {
    public final int a;
    public final Camera2CameraControlImpl b;

    public e_2(Camera2CameraControlImpl camera2CameraControlImpl, int i) {
        this.a = i;
        this.b = camera2CameraControlImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        Camera2CameraControlImpl camera2CameraControlImpl = this.b;
        switch (i) {
            case 0:
                camera2CameraControlImpl.updateSessionConfigSynchronous();
                return;
            // The default branch covers every nonzero tag, so no value goes unhandled.
            default:
                Camera2CameraControlImpl.e(camera2CameraControlImpl);
                return;
        }
    }
}
