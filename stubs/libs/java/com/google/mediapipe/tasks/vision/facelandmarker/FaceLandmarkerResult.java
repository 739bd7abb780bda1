// Stand-in for MediaPipe tasks-vision (com.google.mediapipe:tasks-vision): its native graph
// runtime can't run in the JVM host (Robolectric). The faces found in one image, each as its list of 478 landmarks.
package com.google.mediapipe.tasks.vision.facelandmarker;

import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.core.TaskResult;

import java.util.List;

public class FaceLandmarkerResult implements TaskResult {
    private final long timestampMs;
    private final List<List<NormalizedLandmark>> faceLandmarks;

    FaceLandmarkerResult(long timestampMs, List<List<NormalizedLandmark>> faceLandmarks) {
        this.timestampMs = timestampMs;
        this.faceLandmarks = faceLandmarks;
    }

    public List<List<NormalizedLandmark>> faceLandmarks() {
        return faceLandmarks;
    }

    @Override
    public long timestampMs() {
        return timestampMs;
    }
}
