/*
 * Holds state for its screen: two LiveData holders, a kilobyte-weighted bitmap cache and an image
 * directory, plus static helpers that format dates with the pattern "MM-dd".
 */
package com.solnevik.facialyoga.page.tuibian.vm;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.core.BaseViewModel;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TuiBianViewModel extends BaseViewModel {
    public final MutableLiveData imagesLiveData = new MutableLiveData<>();
    public final MutableLiveData dateLiveData = new MutableLiveData<>();
    /**
     * Evicts least-recently-used bitmaps once the summed BitmapCache.sizeOf weights pass the limit
     * set in the constructor.
     */
    public final BitmapCache bitmapCache;
    /**
     * The constructor leaves this null until something assigns it.
     */
    public File imageDir;

    public TuiBianViewModel() {
        // the cache measures entries in kilobytes, so the limit is a third of the heap in kilobytes
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 3;
        bitmapCache = new BitmapCache(maxSize);
    }

    public static String getTodayDate() {
        String format = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static String getDateDaysAgo(int i) {
        DateFormat simpleDateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
        Calendar instance = Calendar.getInstance();
        // Shifts the current time by -i on Calendar field 5, so i of 0 gives the same string as
        // getTodayDate and a negative i moves the other way.
        instance.add(5, -i);
        String format = simpleDateFormat.format(instance.getTime());
        Intrinsics.checkNotNull(format);
        return format;
    }
}
