// Stand-in for MediaPipe tasks-vision (com.google.mediapipe:tasks-vision): its native graph
// runtime can't run in the JVM host (Robolectric). Gives back the Bitmap an MPImage holds.
package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;

public final class BitmapExtractor {
    private BitmapExtractor() {
    }

    public static Bitmap extract(MPImage image) {
        if (image.bitmap == null) throw new IllegalArgumentException("The image has been closed.");
        return image.bitmap;
    }
}
