/*
 * Wraps StreamConfigurationMap.getHighResolutionOutputSizes in a @DoNotInline static helper that
 * returns the high-resolution output sizes for one format.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import androidx.annotation.DoNotInline;

public abstract class g3_2 {
    @DoNotInline
    public static Size[] a(StreamConfigurationMap map, int outputFormat) {
        return map.getHighResolutionOutputSizes(outputFormat);
    }
}
