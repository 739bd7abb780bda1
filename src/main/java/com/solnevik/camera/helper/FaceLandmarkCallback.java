/*
 * Receives face landmark outcomes: an error message, a result bundle when a face is found, or a
 * no-face signal.
 */
package com.solnevik.camera.helper;

public interface FaceLandmarkCallback {
    void onError(String str);

    void onFaceDetected(FaceLandMarkerManager.ResultBundle resultBundle);

    void onNoFace();
}
