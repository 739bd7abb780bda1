/*
 * Runs MediaPipe face landmark detection on CameraX frames. initialize builds a GPU-delegated
 * FaceLandmarker from the bundled model, and in live-stream mode attaches LandmarkResultListener
 * and LandmarkErrorListener, which report back through the shared listener field. detectLiveStream
 * turns each ImageProxy into an upright, mirrored bitmap and queues it with detectAsync. Results
 * arrive later on the listeners, not as return values. initialize must succeed before frames are
 * fed, because until then faceLandmarker is null and frames are dropped.
 */
package com.solnevik.camera.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.util.Log;

import androidx.camera.core.ImageProxy;

import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.Delegate;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker;
import com.solnevik.core.BaseActivity;

import kotlin.ExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FaceLandmarkManager {
    public final Context context;
    public FaceLandmarker faceLandmarker;
    public final FaceLandmarkCallback listener;
    /**
     * Starts as LIVE_STREAM, so detectLiveStream passes its mode check even before initialize
     * runs.
     */
    public RunningMode runningMode;

    public FaceLandmarkManager(BaseActivity context, FaceLandmarkCallback listener) {
        this.context = context;
        this.listener = listener;
        this.runningMode = RunningMode.LIVE_STREAM;
    }

    /**
     * Requires LIVE_STREAM mode and otherwise throws IllegalArgumentException. Each call consumes
     * and closes the given proxy.
     */
    public final void detectLiveStream(ImageProxy imageProxy) {
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        if (this.runningMode != RunningMode.LIVE_STREAM) {
            throw new IllegalArgumentException("Attempting to call detectLiveStream while not using RunningMode.LIVE_STREAM");
        }
        // Captured before conversion and passed to detectAsync as the frame timestamp.
        // LandmarkResultListener later subtracts it from the current uptime to get the inference
        // time. MediaPipe live-stream mode expects these timestamps to increase from call to call.
        long uptimeMillis = SystemClock.uptimeMillis();
        // Sized like the proxy, and the first plane's buffer is copied straight in, so frames must
        // arrive as RGBA_8888 pixels.
        Bitmap bitmap = Bitmap.createBitmap(imageProxy.getWidth(), imageProxy.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        // If the copy fails, the proxy is still closed before the original exception is rethrown.
        // Any failure from close is attached to it as suppressed.
        try {
            bitmap.copyPixelsFromBuffer(imageProxy.getPlanes()[0].getBuffer());
        } catch (Throwable e) {
            try {
                throw e;
            } catch (Throwable e1) {
                try {
                    imageProxy.close();
                } catch (Throwable e2) {
                    ExceptionsKt.addSuppressed(e1, e2);
                }
                throw e1;
            }
        }
        // Releases the frame so CameraX can deliver the next one. The pixels now live in the
        // bitmap.
        imageProxy.close();
        // Rotate upright and mirror horizontally
        Matrix matrix = new Matrix();
        // Rotates by the frame's rotation, then flips horizontally. createBitmap sizes the output
        // from the transformed bounds, so a 640x480 frame with 90 degrees becomes 480x640.
        matrix.postRotate(imageProxy.getImageInfo().getRotationDegrees());
        matrix.postScale(-1.0f, 1.0f, imageProxy.getWidth(), imageProxy.getHeight());
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "createBitmap(...)");
        MPImage mpImage = new BitmapImageBuilder(rotatedBitmap).build();
        FaceLandmarker faceLandmarker = this.faceLandmarker;
        // If initialize has not run or failed, the prepared image is discarded and no callback
        // fires.
        if (faceLandmarker != null) {
            faceLandmarker.detectAsync(mpImage, uptimeMillis);
        }
    }

    /**
     * Stores the mode so detectLiveStream can check it, then builds the landmarker. On failure the
     * listener gets onError and faceLandmarker keeps its previous value.
     */
    public final void initialize(RunningMode runningMode) {
        Delegate delegate = Delegate.GPU;
        Intrinsics.checkNotNullParameter(runningMode, "runningMode");
        this.runningMode = runningMode;
        BaseOptions.Builder baseOptionsBuilder = BaseOptions.builder();
        baseOptionsBuilder.setDelegate(delegate);
        baseOptionsBuilder.setModelAssetPath("face_landmarker.task");
        try {
            BaseOptions baseOptions = baseOptionsBuilder.build();
            // All three confidence thresholds are 0.5, at most one face is tracked, and
            // blendshapes are included in each result.
            FaceLandmarker.FaceLandmarkerOptions.Builder optionsBuilder = FaceLandmarker.FaceLandmarkerOptions.builder().setBaseOptions(baseOptions).setMinFaceDetectionConfidence(0.5f).setMinTrackingConfidence(0.5f).setMinFacePresenceConfidence(0.5f).setNumFaces(1).setOutputFaceBlendshapes(Boolean.TRUE);
            FaceLandmarker.FaceLandmarkerOptions.Builder modeBuilder = optionsBuilder.setRunningMode(runningMode);
            RunningMode liveStream = RunningMode.LIVE_STREAM;
            // Result and error listeners are attached only in live-stream mode, because MediaPipe
            // delivers live-stream results through them.
            if (runningMode == liveStream) {
                modeBuilder.setResultListener(new LandmarkResultListener(this)).setErrorListener(new LandmarkErrorListener(this));
            }
            FaceLandmarker.FaceLandmarkerOptions options = modeBuilder.build();
            Context context = this.context;
            this.faceLandmarker = FaceLandmarker.createFromOptions(context, options);
        } catch (IllegalStateException e) {
            FaceLandmarkCallback faceLandmarkCallback = this.listener;
            if (faceLandmarkCallback != null) {
                faceLandmarkCallback.onError("Face Landmarker failed to initialize. See error logs for details");
            }
        } catch (RuntimeException e) {
            Log.e("jdoe", "onError----4:" + e.getMessage());
            FaceLandmarkCallback faceLandmarkCallback2 = this.listener;
            if (faceLandmarkCallback2 != null) {
                faceLandmarkCallback2.onError("Face Landmarker failed to initialize. See error logs for details");
            }
        }
    }
}
