/*
 * Zoom controller: it picks a zoom strategy e from the camera characteristics, publishes zoom
 * state through the LiveData d, and forwards zoom requests to e. The constructor picks the
 * strategy, builds the holder c from e.c() and e.d(), calls c.b(1.0f), seeds d with an immutable
 * snapshot and registers a capture-result listener. b reaches the strategy only while f is true:
 * it publishes the given state, passes that state's ratio and completer to e, then updates the
 * session config. With f false, b passes 1.0f to the holder under its lock, publishes that
 * snapshot instead and fails the completer with OperationCanceledException.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Looper;
import android.util.Range;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.CameraControl;
import androidx.camera.core.Logger;
import androidx.camera.core.ZoomState;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

public final class f4_2 {
    public final Camera2CameraControlImpl a;
    public boolean f = false;
    public final Executor b;
    public final MutableLiveData d;
    public final e4_2 e;
    public final g4_2 c;

    public static e4_2 a(CameraCharacteristicsCompat camUnit) {
        boolean isZoomRatioSupported = false;
        // CONTROL_ZOOM_RATIO_RANGE needs API 30, so older devices always get a2_2.
        if (Build.VERSION.SDK_INT >= 30) {
            Range range;
            try {
                range = (Range) camUnit.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            } catch (AssertionError e) {
                Logger.w("ZoomControl", "AssertionError, fail to get camera characteristic.", e);
                range = null;
            }

            if (range != null) {
                isZoomRatioSupported = true;
            }
        }
        if (isZoomRatioSupported) {
            return new a_2(camUnit);
        }
        return new a2_2(camUnit);
    }
    public void b(ZoomState zoomState, CallbackToFutureAdapter.Completer completer) {
        if (!f) {
            g4_2 zoomStateImpl = this.c;
            synchronized (zoomStateImpl) {
                zoomStateImpl.b(1.0f);
                zoomState = ImmutableZoomState.create(zoomStateImpl);
            }
            c(zoomState);
            completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
            return;
        }
        c(zoomState);
        e.b(zoomState.getZoomRatio(), completer);
        a.updateSessionConfigSynchronous();
    }
    public void c(ZoomState zoomState) {
        // LiveData.setValue may only run on the main thread; from any other thread, postValue
        // hands the value over asynchronously, so observers see it later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            d.setValue(zoomState);
        } else {
            d.postValue(zoomState);
        }
    }
    public f4_2(Camera2CameraControlImpl camera2CameraControlImpl, CameraCharacteristicsCompat camUnit, Executor executor) {
        d4_2 captureListener = new d4_2(this);
        this.a = camera2CameraControlImpl;
        this.b = executor;
        this.e = a(camUnit);
        g4_2 newZoomImpl = new g4_2(this.e.c(), this.e.d());
        this.c = newZoomImpl;
        newZoomImpl.b(1.0f);
        this.d = new MutableLiveData<>(ImmutableZoomState.create(this.c));
        camera2CameraControlImpl.addCaptureResultListener(captureListener);
    }
}
