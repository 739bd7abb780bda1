// Stand-in for MediaPipe tasks-vision (com.google.mediapipe:tasks-vision): its native graph
// runtime can't run in the JVM host (Robolectric). The common base of the vision tasks; close() ends the task.
package com.google.mediapipe.tasks.vision.core;

public class BaseVisionTaskApi implements AutoCloseable {
    protected boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
