/*
 * Runnable that performs one of five actions chosen by kind. target is cast to
 * DetectAnalysisActivity for kinds 0 to 3 and to ActivityDetectAnalysisBinding otherwise, so a
 * mismatched target throws ClassCastException. Kind 0 calls navigateIfReady, 1 creates the
 * activity's FaceLandmarkManager, 2 runs face landmark detection on croppedBitmap, 3 closes the
 * landmarker, and any other kind plays the llAnim animation. Kinds 1 to 3 share cameraHelper: kind
 * 2 does nothing until kind 1 has run.
 */
package com.solnevik.facialyoga.page.detect.activity;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.vision.core.BaseVisionTaskApi;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult;
import com.solnevik.camera.helper.FaceLandMarkerManager;
import com.solnevik.camera.helper.FaceLandmarkCallback;
import com.solnevik.camera.helper.FaceLandmarkManager;
import com.solnevik.facialyoga.databinding.ActivityDetectAnalysisBinding;

public final class DetectAnalysisTask implements Runnable {
    // selects which of the merged tasks this instance runs
    public final int kind;
    public final Object target;

    public DetectAnalysisTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        FaceLandmarkerResult result;
        switch (this.kind) {
            case 0:
                ((DetectAnalysisActivity) this.target).navigateIfReady();
                break;
            case 1:
                DetectAnalysisActivity detectAnalysisActivity = (DetectAnalysisActivity) this.target;
                Intrinsics.checkNotNullParameter(detectAnalysisActivity, "this$0");
                detectAnalysisActivity.cameraHelper = new FaceLandmarkManager(detectAnalysisActivity, detectAnalysisActivity);
                break;
            case 2:
                DetectAnalysisActivity detectAnalysisActivity2 = (DetectAnalysisActivity) this.target;
                Intrinsics.checkNotNullParameter(detectAnalysisActivity2, "this$0");
                FaceLandmarkManager faceLandmarkManager = detectAnalysisActivity2.cameraHelper;
                // Setup in IMAGE mode happens only when no landmarker exists, so repeated
                // detections reuse one instance and the first run after kind 3 creates a new one.
                if (faceLandmarkManager != null && faceLandmarkManager.faceLandmarker == null) {
                    faceLandmarkManager.initialize(RunningMode.IMAGE);
                }
                FaceLandmarkManager faceLandmarkManager2 = detectAnalysisActivity2.cameraHelper;
                if (faceLandmarkManager2 != null) {
                    Bitmap bitmap = detectAnalysisActivity2.croppedBitmap;
                    // croppedBitmap must be set before this task runs; if it is null, checkNotNull
                    // throws NullPointerException.
                    Intrinsics.checkNotNull(bitmap);
                    MPImage image = new BitmapImageBuilder(bitmap).build();
                    FaceLandmarker faceLandmarker = faceLandmarkManager2.faceLandmarker;
                    if (faceLandmarker != null) {
                        // Detection runs synchronously on whatever thread runs this task.
                        result = faceLandmarker.detect(image);
                    } else {
                        result = null;
                    }
                    FaceLandmarkCallback faceLandmarkCallback = faceLandmarkManager2.listener;
                    // A null result, as when no landmarker is available, is reported through
                    // onNoFace. Every non-null result goes to onFaceDetected without any check of
                    // how many faces it holds, so the listener must handle an empty result. With
                    // no listener, nothing is reported.
                    if (result == null) {
                        if (faceLandmarkCallback != null) {
                            faceLandmarkCallback.onNoFace();
                        }
                    } else if (faceLandmarkCallback != null) {
                        // The bundle receives 0L, then the image height and width in that order.
                        faceLandmarkCallback.onFaceDetected(new FaceLandMarkerManager.ResultBundle(result, 0L, image.getHeight(), image.getWidth()));
                    }
                }
                break;
            case 3:
                DetectAnalysisActivity detectAnalysisActivity3 = (DetectAnalysisActivity) this.target;
                Intrinsics.checkNotNullParameter(detectAnalysisActivity3, "this$0");
                FaceLandmarkManager faceLandmarkManager3 = detectAnalysisActivity3.cameraHelper;
                if (faceLandmarkManager3 != null) {
                    BaseVisionTaskApi baseVisionTaskApi = faceLandmarkManager3.faceLandmarker;
                    if (baseVisionTaskApi != null) {
                        baseVisionTaskApi.close();
                    }
                    // Clearing the field after close keeps later tasks from using the closed
                    // landmarker and lets kind 2 rebuild one.
                    faceLandmarkManager3.faceLandmarker = null;
                }
                break;
            default:
                ActivityDetectAnalysisBinding activityDetectAnalysisBinding = (ActivityDetectAnalysisBinding) this.target;
                Intrinsics.checkNotNullParameter(activityDetectAnalysisBinding, "$this_apply");
                activityDetectAnalysisBinding.llAnim.playAnimation();
                break;
        }
    }
}
