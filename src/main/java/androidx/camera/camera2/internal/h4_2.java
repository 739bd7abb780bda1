package androidx.camera.camera2.internal;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.SessionConfig;

public interface h4_2 {
    /**
     * Disable zsl because flash is on.
     *
     * @param disable if true, disable zsl. if false, re-enable zsl.
     */
    void setZslDisabledByFlashMode(boolean disable);

    /**
     * Returns whether zsl is disabled because flash is on.
     *
     * @see #setZslDisabledByFlashMode(boolean)
     */
    boolean isZslDisabledByFlashMode();

    /**
     * Disable zsl because of the use case config.
     */
    void setZslDisabledByUserCaseConfig(boolean disabled);

    /**
     * Returns whether zsl is disabled because of the use case config.
     *
     * @see #setZslDisabledByUserCaseConfig(boolean)
     */
    boolean isZslDisabledByUserCaseConfig();

    /** Dequeue an image from the ZSL buffer. */
    ImageProxy dequeueImageFromBuffer();

    /**
     * Attempts to enqueue a previously dequeued image into the image writer's input queue.
     */
    boolean enqueueImageToImageWriter(ImageProxy imageProxy);

    /** Adds zsl related config to the given {@link SessionConfig.Builder}. */
    void addZslConfig(SessionConfig.Builder sessionConfigBuilder);
}
