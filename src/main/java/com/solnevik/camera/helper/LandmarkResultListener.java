/*
 * Handles each asynchronous face landmarker result for a FaceLandmarkManager. It casts the result
 * and input image, then calls onFaceDetected with a ResultBundle when at least one face has
 * landmarks, and onNoFace otherwise.
 */
package com.solnevik.camera.helper;

import android.os.SystemClock;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.core.TaskResult;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult;

public final class LandmarkResultListener implements OutputHandler.ResultListener {
    public final FaceLandmarkManager owner;

    public LandmarkResultListener(FaceLandmarkManager faceLandmarkManager) {
        this.owner = faceLandmarkManager;
    }

    @Override // com.google.mediapipe.tasks.core.OutputHandler.ResultListener
    public final void run(TaskResult taskResult, Object obj) {
        FaceLandmarkerResult faceLandmarkerResult = (FaceLandmarkerResult) taskResult;
        MPImage input = (MPImage) obj;
        FaceLandmarkManager faceLandmarkManager = this.owner;
        // Each detected face contributes one landmark list, so the size is the face count. It is 0
        // or 1, given the one-face limit set in initialize.
        int size = faceLandmarkerResult.faceLandmarks().size();
        FaceLandmarkCallback faceLandmarkCallback = faceLandmarkManager.listener;
        if (size > 0) {
            // The result carries the timestamp given to detectAsync, so a frame stamped at 1000 ms
            // and handled at 1035 ms gives 35.
            long inferenceTime = SystemClock.uptimeMillis() - faceLandmarkerResult.timestampMs();
            if (faceLandmarkCallback != null) {
                // The input height is passed before the width.
                faceLandmarkCallback.onFaceDetected(new FaceLandMarkerManager.ResultBundle(faceLandmarkerResult, inferenceTime, input.getHeight(), input.getWidth()));
            }
        } else if (faceLandmarkCallback != null) {
            faceLandmarkCallback.onNoFace();
        }
    }
}
