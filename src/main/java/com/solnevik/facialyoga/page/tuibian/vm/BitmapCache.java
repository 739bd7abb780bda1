/*
 * An LruCache of Bitmaps keyed by String that weighs entries in kilobytes, so the maxSize passed
 * in must be in kilobytes too.
 */
package com.solnevik.facialyoga.page.tuibian.vm;

import android.graphics.Bitmap;
import android.util.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapCache extends LruCache {
    @Override
    public final int sizeOf(Object key, Object value) {
        String str = (String) key;
        Bitmap bitmap = (Bitmap) value;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // Integer division: a 4,194,304-byte bitmap weighs 4096, and one under 1024 bytes weighs
        // 0.
        return bitmap.getByteCount() / 1024;
    }

    public BitmapCache(int maxSize) {
        super(maxSize);
    }
}
