/*
 * Forwards MediaPipe runtime errors from the face landmarker to the owning FaceLandmarkManager's
 * callback as a message string.
 */
package com.solnevik.camera.helper;

import com.google.mediapipe.tasks.core.ErrorListener;

public final class LandmarkErrorListener implements ErrorListener {
    public final FaceLandmarkManager owner;

    public LandmarkErrorListener(FaceLandmarkManager faceLandmarkManager) {
        this.owner = faceLandmarkManager;
    }

    @Override // com.google.mediapipe.tasks.core.ErrorListener
    public final void onError(RuntimeException runtimeException) {
        FaceLandmarkManager faceLandmarkManager = this.owner;
        FaceLandmarkCallback faceLandmarkCallback = faceLandmarkManager.listener;
        // With no callback set, the error is dropped.
        if (faceLandmarkCallback != null) {
            String message = runtimeException.getMessage();
            // A message-less exception is replaced by fixed text, so onError always receives a
            // non-null string.
            if (message == null) {
                message = "An unknown error has occurred";
            }
            faceLandmarkCallback.onError(message);
        }
    }
}
