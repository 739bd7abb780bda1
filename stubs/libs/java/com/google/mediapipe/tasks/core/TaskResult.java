// Stand-in for MediaPipe tasks-vision (com.google.mediapipe:tasks-vision): its native graph
// runtime can't run in the JVM host (Robolectric). A task's output, stamped with its input's timestamp.
package com.google.mediapipe.tasks.core;

public interface TaskResult {
    long timestampMs();
}
