// Stand-in for MediaPipe's FaceLandmarker (com.google.mediapipe:tasks-vision): its native graph
// runtime can't run in the JVM host (Robolectric). It reports one face when the middle of the
// frame, where a face would sit, is mostly skin-toned, and none otherwise: 478 normalized
// landmarks laid out as a plausible frontal face centred in the frame and sized from the frame's
// width and height, so the app's own alignment and drawing maths run on them.
package com.google.mediapipe.tasks.vision.facelandmarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.google.mediapipe.framework.image.BitmapExtractor;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.BaseVisionTaskApi;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaceLandmarker extends BaseVisionTaskApi {
    private static final int LANDMARK_COUNT = 478;
    /** The face's half width and half height, as parts of the frame's shorter side. */
    private static final float HALF_WIDTH = 0.225f, HALF_HEIGHT = 0.3f;

    /**
     * Face-mesh indices with a known place, as (index, x, y) in face units: x from -1 (the image's
     * left edge of the face) to 1, y from -1 (top of the forehead) to 1 (chin).
     */
    private static final float[][] ANCHORS = {
            {10, 0f, -1f}, {152, 0f, 1f}, {234, -1f, 0f}, {454, 1f, 0f},
            {168, 0f, -0.25f}, {6, 0f, -0.1f}, {4, 0f, 0.08f}, {1, 0f, 0.12f}, {2, 0f, 0.2f},
            {33, -0.62f, -0.25f}, {133, -0.22f, -0.25f}, {159, -0.42f, -0.31f}, {145, -0.42f, -0.19f},
            {263, 0.62f, -0.25f}, {362, 0.22f, -0.25f}, {386, 0.42f, -0.31f}, {374, 0.42f, -0.19f},
            {468, -0.42f, -0.25f}, {473, 0.42f, -0.25f},
            {70, -0.65f, -0.45f}, {105, -0.38f, -0.5f}, {300, 0.65f, -0.45f}, {334, 0.38f, -0.5f},
            {61, -0.35f, 0.5f}, {291, 0.35f, 0.5f}, {0, 0f, 0.4f}, {13, 0f, 0.46f}, {14, 0f, 0.54f},
            {17, 0f, 0.62f},
    };

    private final RunningMode runningMode;
    private final OutputHandler.ResultListener<FaceLandmarkerResult, MPImage> resultListener;
    private final ErrorListener errorListener;
    private final int numFaces;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FaceLandmarker(FaceLandmarkerOptions options) {
        runningMode = options.runningMode;
        resultListener = options.resultListener;
        errorListener = options.errorListener;
        numFaces = options.numFaces;
    }

    public static FaceLandmarker createFromOptions(Context context, FaceLandmarkerOptions options) {
        if (options.runningMode == RunningMode.LIVE_STREAM && options.resultListener == null) {
            throw new IllegalArgumentException("The face landmarker is in the live stream mode, a user-defined result listener must be provided in FaceLandmarkerOptions.");
        }
        return new FaceLandmarker(options);
    }

    /** IMAGE mode: the result for one image, at once. */
    public FaceLandmarkerResult detect(MPImage image) {
        if (runningMode != RunningMode.IMAGE) {
            throw new IllegalArgumentException("Task is not initialized with the image mode. Current running mode:" + runningMode.name());
        }
        return resultFor(image, 0L);
    }

    /** LIVE_STREAM mode: returns at once; the result reaches the result listener on the main thread. */
    public void detectAsync(MPImage image, long timestampMs) {
        if (runningMode != RunningMode.LIVE_STREAM) {
            throw new IllegalArgumentException("Task is not initialized with the live stream mode. Current running mode:" + runningMode.name());
        }
        mainHandler.post(() -> {
            if (closed) return;
            try {
                resultListener.run(resultFor(image, timestampMs), image);
            } catch (RuntimeException e) {
                if (errorListener == null) throw e;
                errorListener.onError(e);
            }
        });
    }

    @Override
    public void close() {
        super.close();
        mainHandler.removeCallbacksAndMessages(null);
    }

    private FaceLandmarkerResult resultFor(MPImage image, long timestampMs) {
        List<List<NormalizedLandmark>> faces = new ArrayList<>();
        if (numFaces > 0 && skinToned(BitmapExtractor.extract(image))) faces.add(face(image.getWidth(), image.getHeight()));
        return new FaceLandmarkerResult(timestampMs, Collections.unmodifiableList(faces));
    }

    /**
     * Whether at least half of a 15 x 15 grid of samples inside the face oval (as placed by
     * face()) is skin-toned: in YCbCr, Cb 77..127 and Cr 133..173.
     */
    private static boolean skinToned(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        float shorter = Math.max(1, Math.min(width, height));
        int samples = 0, skin = 0;
        for (int i = 0; i < 15; i++) {
            for (int j = 0; j < 15; j++) {
                float u = (i - 7) / 7.5f, v = (j - 7) / 7.5f;
                if (u * u + v * v > 1) continue;
                int x = (int) (width / 2f + u * HALF_WIDTH * shorter), y = (int) (height / 2f + v * HALF_HEIGHT * shorter);
                int c = bitmap.getPixel(Math.min(width - 1, Math.max(0, x)), Math.min(height - 1, Math.max(0, y)));
                int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
                double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
                samples++;
                if (cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173) skin++;
            }
        }
        return skin * 2 >= samples;
    }

    /**
     * One face centred in a width x height frame: 45% of the shorter side wide and 60% of it tall.
     * Indices without an anchor are spread over the face oval on a sunflower spiral.
     */
    private static List<NormalizedLandmark> face(int width, int height) {
        float shorter = Math.max(1, Math.min(width, height));
        float halfWidth = HALF_WIDTH * shorter / Math.max(1, width);
        float halfHeight = HALF_HEIGHT * shorter / Math.max(1, height);
        float[][] units = new float[LANDMARK_COUNT][];
        for (int i = 0; i < LANDMARK_COUNT; i++) {
            double radius = 0.9 * Math.sqrt((i + 0.5) / LANDMARK_COUNT);
            double angle = i * 2.399963229728653;
            units[i] = new float[]{(float) (radius * Math.cos(angle)), (float) (radius * Math.sin(angle))};
        }
        for (float[] anchor : ANCHORS) {
            units[(int) anchor[0]] = new float[]{anchor[1], anchor[2]};
        }
        // The irises' four rim points sit around their centres (468 and 473).
        for (int k = 0; k < 4; k++) {
            double angle = k * Math.PI / 2;
            float dx = (float) (0.08 * Math.cos(angle));
            float dy = (float) (0.06 * Math.sin(angle));
            units[469 + k] = new float[]{units[468][0] + dx, units[468][1] + dy};
            units[474 + k] = new float[]{units[473][0] + dx, units[473][1] + dy};
        }
        List<NormalizedLandmark> landmarks = new ArrayList<>(LANDMARK_COUNT);
        for (int i = 0; i < LANDMARK_COUNT; i++) {
            float x = 0.5f + units[i][0] * halfWidth;
            float y = 0.5f + units[i][1] * halfHeight;
            // The nose tip is nearest the camera.
            float z = i == 1 || i == 4 ? -0.05f : 0f;
            landmarks.add(NormalizedLandmark.create(x, y, z));
        }
        return Collections.unmodifiableList(landmarks);
    }

    public static class FaceLandmarkerOptions {
        final RunningMode runningMode;
        final int numFaces;
        final OutputHandler.ResultListener<FaceLandmarkerResult, MPImage> resultListener;
        final ErrorListener errorListener;

        FaceLandmarkerOptions(Builder builder) {
            runningMode = builder.runningMode;
            numFaces = builder.numFaces;
            resultListener = builder.resultListener;
            errorListener = builder.errorListener;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private RunningMode runningMode = RunningMode.IMAGE;
            private int numFaces = 1;
            private OutputHandler.ResultListener<FaceLandmarkerResult, MPImage> resultListener;
            private ErrorListener errorListener;

            public Builder setBaseOptions(BaseOptions baseOptions) {
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                this.runningMode = runningMode;
                return this;
            }

            public Builder setNumFaces(Integer numFaces) {
                this.numFaces = numFaces;
                return this;
            }

            public Builder setMinFaceDetectionConfidence(Float confidence) {
                return this;
            }

            public Builder setMinFacePresenceConfidence(Float confidence) {
                return this;
            }

            public Builder setMinTrackingConfidence(Float confidence) {
                return this;
            }

            public Builder setOutputFaceBlendshapes(Boolean output) {
                return this;
            }

            public Builder setResultListener(OutputHandler.ResultListener<FaceLandmarkerResult, MPImage> listener) {
                this.resultListener = listener;
                return this;
            }

            public Builder setErrorListener(ErrorListener listener) {
                this.errorListener = listener;
                return this;
            }

            public FaceLandmarkerOptions build() {
                return new FaceLandmarkerOptions(this);
            }
        }
    }
}
