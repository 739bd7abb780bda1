// Stand-in for MediaPipe tasks-vision (com.google.mediapipe:tasks-vision): its native graph
// runtime can't run in the JVM host (Robolectric). Holds the listener type that receives LIVE_STREAM results with their input.
package com.google.mediapipe.tasks.core;

public class OutputHandler<OutputT extends TaskResult, InputT> {
    public interface ResultListener<OutputT extends TaskResult, InputT> {
        void run(OutputT result, InputT input);
    }
}
