/*
 * Runs one of four camera-page steps on an ObtainFacePhotoActivity, chosen by the action code.
 * Action 0 closes and clears the face landmarker, and 1 creates the activity's
 * FaceLandmarkManager. Action 2 binds preview, capture and analysis use cases for the front camera
 * to the activity's lifecycle, and any other code initializes the landmarker in live-stream mode
 * if it is not set up yet. Every branch but 1 reads the activity's cameraHelper field, so action 1
 * must run first: without it, 0 and the default throw UninitializedPropertyAccessException and 2's
 * analyzer has no helper to call. Any throwable, checked ones included, leaves run() unchanged
 * through rethrowUnchecked.
 */
package com.solnevik.facialyoga.page.camera;

import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import kotlin.jvm.internal.Intrinsics;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mediapipe.tasks.vision.core.BaseVisionTaskApi;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.solnevik.camera.helper.FaceLandmarkManager;

public final class ObtainFacePhotoRunnable implements Runnable {
    public final int action;
    public final ObtainFacePhotoActivity activity;

    public ObtainFacePhotoRunnable(ObtainFacePhotoActivity obtainFacePhotoActivity, int action) {
        this.action = action;
        this.activity = obtainFacePhotoActivity;
    }

    @Override
    public final void run() {
        try {
            int action = this.action;
            final ObtainFacePhotoActivity obtainFacePhotoActivity = this.activity;
            switch (action) {
                case 0: {
                    Intrinsics.checkNotNullParameter(obtainFacePhotoActivity, "this$0");
                    FaceLandmarkManager faceLandmarkManager = obtainFacePhotoActivity.cameraHelper;
                    if (faceLandmarkManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("faceLandmarkerHelper");
                        throw null;
                    }
                    BaseVisionTaskApi baseVisionTaskApi = faceLandmarkManager.faceLandmarker;
                    if (baseVisionTaskApi != null) {
                        baseVisionTaskApi.close();
                    }
                    // Clearing the field lets the default branch build a fresh landmarker later,
                    // because it initializes only when faceLandmarker is null.
                    faceLandmarkManager.faceLandmarker = null;
                    return;
                }
                case 1: {
                    Intrinsics.checkNotNullParameter(obtainFacePhotoActivity, "this$0");
                    obtainFacePhotoActivity.cameraHelper = new FaceLandmarkManager(obtainFacePhotoActivity, obtainFacePhotoActivity);
                    return;
                }
                case 2: {
                    Intrinsics.checkNotNullParameter(obtainFacePhotoActivity, "this$0");
                    // get() blocks until the provider future completes; its InterruptedException
                    // or ExecutionException reaches the caller through rethrowUnchecked.
                    ProcessCameraProvider processCameraProvider = (ProcessCameraProvider) ((ListenableFuture) obtainFacePhotoActivity.getCameraProviderFuture()).get();
                    Intrinsics.checkNotNull(processCameraProvider);
                    Preview preview = new Preview.Builder().build();
                    Intrinsics.checkNotNullExpressionValue(preview, "build(...)");
                    // Lens facing 0 is CameraSelector.LENS_FACING_FRONT, the front camera.
                    CameraSelector selector = new CameraSelector.Builder().requireLensFacing(0).build();
                    Intrinsics.checkNotNullExpressionValue(selector, "build(...)");
                    // Strategy 0 is STRATEGY_KEEP_ONLY_LATEST, so frames that arrive while the
                    // analyzer is busy are dropped in favour of the newest one; format 2 requests
                    // RGBA_8888 frames.
                    ImageAnalysis analysis = new ImageAnalysis.Builder().setBackpressureStrategy(0).setOutputImageFormat(2).build();
                    // Each frame goes to the live-stream landmarker, whose answer reaches the
                    // activity's onFaceDetected or onNoFace.
                    analysis.setAnalyzer(obtainFacePhotoActivity.getBackgroundExecutor(), imageProxy -> obtainFacePhotoActivity.cameraHelper.detectLiveStream(imageProxy));
                    try {
                        // Unbinding first removes use cases bound by an earlier run, so each run
                        // binds from an empty state.
                        processCameraProvider.unbindAll();
                        obtainFacePhotoActivity.setCamera(processCameraProvider.bindToLifecycle(obtainFacePhotoActivity, selector, (ImageCapture) obtainFacePhotoActivity.getImageCapture(), preview, analysis));
                        // The preview surface is attached only after a successful bind. A bind
                        // exception (no front camera, camera in use) is logged and the page stays
                        // without a preview.
                        preview.setSurfaceProvider(obtainFacePhotoActivity.getBinding().previewView.getSurfaceProvider());
                        return;
                    } catch (Exception e) {
                        Log.e("ObtainFacePhoto", "camera use case binding failed", e);
                        return;
                    }
                }
                default: {
                    Intrinsics.checkNotNullParameter(obtainFacePhotoActivity, "this$0");
                    FaceLandmarkManager faceLandmarkManager = obtainFacePhotoActivity.cameraHelper;
                    if (faceLandmarkManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("faceLandmarkerHelper");
                        throw null;
                    }
                    // Initializing only when faceLandmarker is null keeps a repeated run from
                    // creating a second landmarker.
                    if (faceLandmarkManager.faceLandmarker == null) {
                        if (faceLandmarkManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("faceLandmarkerHelper");
                            throw null;
                        }
                        faceLandmarkManager.initialize(RunningMode.LIVE_STREAM);
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler that this
            // path ends here.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from Future.get()) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it raises no ClassCastException and the original
        // throwable propagates with its own type.
        throw (T) thrown;
    }
}
