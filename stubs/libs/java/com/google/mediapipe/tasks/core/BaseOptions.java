// Stand-in for MediaPipe tasks-vision (com.google.mediapipe:tasks-vision): its native graph
// runtime can't run in the JVM host (Robolectric). A task's model and processor options. The model asset isn't needed by the stand-in.
package com.google.mediapipe.tasks.core;

public class BaseOptions {
    BaseOptions() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setModelAssetPath(String modelAssetPath) {
            return this;
        }

        public Builder setDelegate(Delegate delegate) {
            return this;
        }

        public BaseOptions build() {
            return new BaseOptions();
        }
    }
}
