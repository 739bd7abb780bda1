// Stand-in for MediaPipe tasks-vision (com.google.mediapipe:tasks-vision): its native graph
// runtime can't run in the JVM host (Robolectric). Wraps a Bitmap as an MPImage.
package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;

public class BitmapImageBuilder {
    private final Bitmap bitmap;

    public BitmapImageBuilder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public MPImage build() {
        return new MPImage(bitmap);
    }
}
