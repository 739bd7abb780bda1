/*
 * Zoom strategy contract used by f4_2: it takes a Camera2 config builder, exposes a Rect and two
 * floats, consumes capture results, and receives a zoom ratio with its completer.
 */
package androidx.camera.camera2.internal;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface e4_2 {
    void a(Camera2ImplConfig.Builder builder);

    Rect e();

    float d();

    float c();

    void onCaptureResult(TotalCaptureResult totalCaptureResult);

    void f();

    void b(float f, CallbackToFutureAdapter.Completer completer);
}
