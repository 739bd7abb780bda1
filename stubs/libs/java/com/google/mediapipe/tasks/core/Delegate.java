// Stand-in for MediaPipe tasks-vision (com.google.mediapipe:tasks-vision): its native graph
// runtime can't run in the JVM host (Robolectric). The processor a task would run on; nothing reads it here.
package com.google.mediapipe.tasks.core;

public enum Delegate {
    CPU, GPU
}
