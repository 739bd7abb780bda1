package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import app.startup.PreferenceStore;

import b4.Intrinsics;

import callbacks.CompletionAction;
import callbacks.ItemConsumer;

import codec.Base64Coder;

import functions.BinaryFunction;
import functions.BooleanCallback;

import io.reactivex.internal.functions.i_2;
import io.reactivex.internal.observers.BlockingObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.util.NotificationLite;

import logging.ListUtils;

import metadata.MetadataSet;

import app.rx.ObservableSource;
import app.rx.Observer2;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.n_2;

import kotlinx.coroutines.t_2;
import kotlinx.coroutines.u_2;

import okhttp3.HttpUrl;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Static helpers. The record-store methods are static synchronized, so they lock AppUtils.class,
 * the same monitor StatRecordTask takes when peeking. Each load, modify and save sequence
 * therefore runs without interleaving.
 */
public abstract class AppUtils {
    /**
     * Decodes Base64 image data as if drawn for 480 dpi and scales it to the screen. For example,
     * at 240 dpi a 300 px wide image comes out 150 px. Returns null if any step throws.
     */
    public static BitmapDrawable decodeBitmapDrawable(String data, Activity activity) {
        BitmapDrawable bd = null;
        ByteArrayInputStream bais = null;
        try {
            bais = new ByteArrayInputStream(Base64Coder.decode(data));
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inDensity = 480;
            o.inTargetDensity = activity.getResources().getDisplayMetrics().densityDpi;
            Bitmap b = BitmapFactory.decodeStream(bais, null, o);
            bd = new BitmapDrawable(activity.getResources(), b);
        } catch (Throwable th) {
        } finally {
            if (bais != null) {
                try {
                    bais.close();
                } catch (Throwable e2) {
                }
            }
        }
        return bd;
    }

    /**
     * Every path returns a new object, never null. Missing, empty or unreadable stored data all
     * give f_2(18).
     */
    public static synchronized androidx.appcompat.view.menu.f_2 loadRecords(Context context) {
        try {
            String packedRecords = PreferenceStore.getString(context, null, "alipay_cashier_statistic_record", null);
            if (TextUtils.isEmpty(packedRecords)) {
                return new androidx.appcompat.view.menu.f_2(18);
            }
            return new androidx.appcompat.view.menu.f_2(packedRecords);
        } catch (Throwable e) {
            ListUtils.logException(e);
            return new androidx.appcompat.view.menu.f_2(18);
        }
    }

    /**
     * Stores A() under the key loadRecords reads. Failures are only logged.
     */
    public static synchronized void saveRecords(Context context, androidx.appcompat.view.menu.f_2 mRecords) {
        try {
            PreferenceStore.putString(context, null, "alipay_cashier_statistic_record", mRecords.A());
        } catch (Throwable e) {
            ListUtils.logException(e);
        }
    }

    /**
     * Removes every key whose value equals className. Null context or empty className does
     * nothing, and an empty store is not rewritten.
     */
    public static synchronized void removeRecord(Context context, String className) {
        ListUtils.log("RecordPref", "stat remove " + className);
        if (context != null && !TextUtils.isEmpty(className)) {
            androidx.appcompat.view.menu.f_2 mRecords = loadRecords(context);
            if (((LinkedHashMap) mRecords.b).isEmpty()) {
                return;
            }
            try {
                // Keys are collected first because removing from the map while iterating its
                // entrySet throws ConcurrentModificationException.
                ArrayList<String> willRemove = new ArrayList();
                Set<Map.Entry> entries = ((LinkedHashMap) mRecords.b).entrySet();
                for (Map.Entry entry : entries) {
                    if (className.equals(entry.getValue())) {
                        willRemove.add((String) entry.getKey());
                    }
                }
                for (String item : willRemove) {
                    ((LinkedHashMap) mRecords.b).remove(item);
                }
                saveRecords(context, mRecords);
                willRemove.size();
            } catch (Throwable e) {
                ListUtils.logException(e);
                ((LinkedHashMap) mRecords.b).size();
                // After any failure the stored records are replaced with a fresh f_2(18).
                saveRecords(context, new androidx.appcompat.view.menu.f_2(18));
            }
        }
    }

    /**
     * An empty key becomes a random UUID, so such appends never collide. A repeated key replaces
     * the value but keeps its original order position.
     */
    public static synchronized void appendRecord(Context context, String className, String key) {
        ListUtils.log("RecordPref", "stat append " + key + " , " + className);
        if (context != null && !TextUtils.isEmpty(className)) {
            if (TextUtils.isEmpty(key)) {
                key = UUID.randomUUID().toString();
            }
            androidx.appcompat.view.menu.f_2 mRecords = loadRecords(context);
            // Clearing happens only when the map holds more than 20 entries, so at most 21 are
            // stored. For example, 21 entries are cleared and then the new one leaves 1.
            if (((LinkedHashMap) mRecords.b).size() > 20) {
                ((LinkedHashMap) mRecords.b).clear();
            }
            ((LinkedHashMap) mRecords.b).put(key, className);
            saveRecords(context, mRecords);
        }
    }

    /**
     * Each value is cast to String, so a non-String value throws ClassCastException. commit writes
     * synchronously.
     */
    public static void putStrings(Context context, String filename, HashMap prefsMap) {
        SharedPreferences.Editor prefsEditor = context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit();
        if (prefsEditor != null) {
            Set keySet = prefsMap.keySet();
            for (Object key : keySet) {
                prefsEditor.putString((String) key, (String) prefsMap.get(key));
            }
            prefsEditor.commit();
        }
    }

    /**
     * Expects the string form of Settings.toString(). Null or empty leaves the effect unchanged.
     * Malformed input or an unsupported effect is printed, not propagated.
     */
    public static final void applyBassBoostSettings(BassBoost bassBoost, String str) {
        if (str != null && str.length() != 0) {
            try {
                bassBoost.setProperties(new BassBoost.Settings(str));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same contract as applyBassBoostSettings.
     */
    public static final void applyEqualizerSettings(Equalizer equalizer, String str) {
        if (str != null && str.length() != 0) {
            try {
                equalizer.setProperties(new Equalizer.Settings(str));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same contract as applyBassBoostSettings.
     */
    public static final void applyVirtualizerSettings(Virtualizer virtualizer, String str) {
        if (str != null && str.length() != 0) {
            try {
                virtualizer.setProperties(new Virtualizer.Settings(str));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The value is av, cid, bd, signtimestamp and extra concatenated in that fixed order, followed
     * by a fixed suffix, then digested and upper-cased. A missing parameter counts as "", so
     * "?av=" and no av sign the same. Changing the order or the set of parameters changes every
     * signature. A null URL or any exception yields "".
     */
    public static final String computeSign(HttpUrl httpUrl) {
        if (httpUrl == null) {
            return "";
        }
        try {
            String av2 = httpUrl.queryParameter("av");
            if (av2 == null) {
                av2 = "";
            }
            String cid = httpUrl.queryParameter("cid");
            if (cid == null) {
                cid = "";
            }
            String bd = httpUrl.queryParameter("bd");
            if (bd == null) {
                bd = "";
            }
            String signTimestamp = httpUrl.queryParameter("signtimestamp");
            if (signTimestamp == null) {
                signTimestamp = "";
            }
            String extra = httpUrl.queryParameter("extra");
            String str = extra != null ? extra : "";
            StringBuilder sb = new StringBuilder();
            sb.append(av2).append(cid).append(bd).append(signTimestamp).append(str).append("SIGN_SALT_PLACEHOLDER");
            // Locale.ROOT keeps the upper-casing independent of the device locale, for example the
            // Turkish dotted and dotless i.
            String upperCase = CommonUtils.md5Hex(sb.toString()).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            return upperCase;
        } catch (Exception e) {
            return "";
        }
    }

    // Splits a fraction into two weights: the first fades out up to the midpoint, the second fades in after it.
    public static void splitFraction(float fraction, float[] weights) {
        // For example, 0.25 gives {0.5, 0}, 0.75 gives {0, 0.5} and 0.5 gives {0, 0}. Inputs
        // outside [0, 1] give weights outside [0, 1], and weights needs length 2 or more.
        if (fraction <= 0.5F) {
            weights[0] = 1.0F - fraction * 2.0F;
            weights[1] = 0.0F;
        } else {
            weights[0] = 0.0F;
            weights[1] = fraction * 2.0F - 1.0F;
        }
    }

    /**
     * Resumes the continuation with a result built from cause, then rethrows cause unchecked so
     * the caller unwinds too. If resumeWith itself throws, that throwable is rethrown instead.
     */
    public static final void resumeWithFailure(Throwable cause, Continuation continuation) {
        try {
            continuation.resumeWith(Result.constructor_impl(kotlin.d_2.b(cause)));
            throw cause;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Formats as HH:MM:SS:ms. For example, 3723456 gives "01:02:03:456". Milliseconds are not
     * padded (3723045 gives "01:02:03:45"), and hours above 99 get more digits.
     */
    public static String formatDuration(long millis) {
        long msPerSecond = 1000;
        long totalSeconds = millis / msPerSecond;
        long secondsPerHour = 3600;
        long hours = totalSeconds / secondsPerHour;
        long remainder = totalSeconds - (secondsPerHour * hours);
        long minutes = remainder / 60;
        long seconds = remainder - (60 * minutes);
        long ms = millis % msPerSecond;
        StringBuilder sb = new StringBuilder();
        if (hours < 10) {
            sb.append("0");
        }
        sb.append(hours).append(":");
        if (minutes < 10) {
            sb.append("0");
        }
        sb.append(minutes).append(":");
        if (seconds < 10) {
            sb.append("0");
        }
        sb.append(seconds).append(":").append(ms);
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /**
     * A handler found under t_2.a gets the exception first. If the handler throws, or is not a b_2
     * (ClassCastException), the failure is wrapped with the original passed to kotlin.d_2.a. An
     * identical rethrown exception passes through as is. Either way it falls back to v_2.a.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            u_2 handler = (u_2) context.get(t_2.a);
            if (handler != null) {
                ((kotlinx.coroutines.android.b_2) handler).E(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            if (exception != handlerException) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                kotlin.d_2.a(wrapped, exception);
                exception = wrapped;
            }
            kotlinx.coroutines.v_2.a(context, exception);
            return;
        }
        kotlinx.coroutines.v_2.a(context, exception);
    }

    /**
     * LinkedHashSet drops duplicates and keeps first-occurrence order.
     */
    public static Set toUnmodifiableSet(List list) {
        return Collections.unmodifiableSet(new LinkedHashSet(list));
    }

    /**
     * An empty value deletes the file instead of writing it, matching readAppLocales, which treats
     * empty as absent. appLocales must be non-null.
     */
    public static void persistAppLocales(Context context, String appLocales) {
        if (appLocales.equals("")) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return;
        }
        FileOutputStream outputStream;
        try {
            // Mode 0 is MODE_PRIVATE, which truncates any earlier record.
            outputStream = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
        } catch (FileNotFoundException e) {
            Log.w("AppLocalesStorageHelper", String.format("Storing App Locales : FileNotFoundException: Cannot open file %s for writing ", "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"));
            return;
        }
        XmlSerializer xmlSerializer = Xml.newSerializer();
        try {
            xmlSerializer.setOutput(outputStream, null);
            xmlSerializer.startDocument("UTF-8", true);
            xmlSerializer.startTag(null, "locales");
            xmlSerializer.attribute(null, "application_locales", appLocales);
            xmlSerializer.endTag(null, "locales");
            xmlSerializer.endDocument();
            Log.d("AppLocalesStorageHelper", "Storing App Locales : app-locales: " + appLocales + " persisted successfully.");
        } catch (Exception e2) {
            Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales: ".concat(appLocales), e2);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e3) {
                }
            }
        }
    }

    /**
     * Returns "" when the file is missing, unparsable or has no locales tag. An empty result also
     * deletes the file.
     */
    public static String readAppLocales(Context context) {
        String appLocales = "";
        FileInputStream inputStream;
        try {
            inputStream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        } catch (FileNotFoundException e) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Locales record file not found: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return "";
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inputStream, "UTF-8");
            int depth = parser.getDepth();
            while (true) {
                int eventType = parser.next();
                // 1 is END_DOCUMENT, 3 is END_TAG and 4 is TEXT.
                if (eventType == 1) {
                    break;
                }
                if (eventType == 3 && parser.getDepth() <= depth) {
                    break;
                }
                // With END_TAG and TEXT excluded, next() leaves only START_TAG here, so getName()
                // is not null.
                if (eventType != 3 && eventType != 4) {
                    String tagname = parser.getName();
                    if (tagname.equals("locales")) {
                        appLocales = parser.getAttributeValue(null, "application_locales");
                        break;
                    }
                }
            }
        } catch (XmlPullParserException | IOException e3) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e4) {
                }
            }
        }
        if (!appLocales.isEmpty()) {
            Log.d("AppLocalesStorageHelper", "Reading app Locales : Locales read from file: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file , appLocales: ".concat(appLocales));
        } else {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
        return appLocales;
    }

    /**
     * With a null dest, a single key returns the map's own instance, not a copy, and null if the
     * key is absent. Several keys merge into a new set, and null or zero keys return null. With a
     * non-null dest, merging happens in place and dest is returned.
     */
    public static MetadataSet resolveMetadata(MetadataSet dest, String[] metadataKeys, Map map) {
        if (dest == null) {
            if (metadataKeys == null) {
                return null;
            }
            if (metadataKeys.length == 1) {
                return (MetadataSet) map.get(metadataKeys[0]);
            }
            if (metadataKeys.length > 1) {
                MetadataSet merged = new MetadataSet();
                for (String key : metadataKeys) {
                    merged.merge((MetadataSet) map.get(key));
                }
                return merged;
            }
        } else {
            if (metadataKeys != null && metadataKeys.length == 1) {
                dest.merge((MetadataSet) map.get(metadataKeys[0]));
                return dest;
            }
            if (metadataKeys != null && metadataKeys.length > 1) {
                for (String key : metadataKeys) {
                    dest.merge((MetadataSet) map.get(key));
                }
            }
        }
        return dest;
    }

    /**
     * Any throwable while creating or starting the coroutine is delivered to completion and then
     * rethrown.
     */
    public static final void startCancellable(BooleanCallback block, Continuation completion) {
        try {
            Continuation intercepted = com.bumptech.glide.d_2.o(com.bumptech.glide.d_2.e(block, completion));
            kotlinx.coroutines.internal.b_2.c(null, Result.constructor_impl(n_2.a), intercepted);
        } catch (Throwable th) {
            resumeWithFailure(th, completion);
        }
    }

    /**
     * Same as startCancellable with a receiver. The callback is handed to b_2.c.
     */
    public static final void startCancellableWithReceiver(BinaryFunction function, Object receiver, Continuation completion, BooleanCallback callback) {
        try {
            Continuation intercepted = com.bumptech.glide.d_2.o(com.bumptech.glide.d_2.f(function, receiver, completion));
            kotlinx.coroutines.internal.b_2.c(callback, Result.constructor_impl(n_2.a), intercepted);
        } catch (Throwable th) {
            resumeWithFailure(th, completion);
        }
    }

    /**
     * Null checks run before subscribing, so a bad argument fails without side effects.
     */
    public static void blockingSubscribe(ObservableSource observableSource, ItemConsumer onNext, ItemConsumer onError, CompletionAction onComplete) {
        if (onNext == null) {
            throw new NullPointerException("onNext is null");
        }
        if (onError == null) {
            throw new NullPointerException("onError is null");
        }
        if (onComplete == null) {
            throw new NullPointerException("onComplete is null");
        }
        blockingSubscribeObserver(new LambdaObserver(onNext, onError, onComplete, i_2.d), observableSource);
    }

    /**
     * Runs on the calling thread. It drains queued notifications until the subscription is
     * disposed or a terminal notification arrives. The observer receives blockingObserver in
     * onSubscribe before subscription, so it can cancel.
     */
    public static void blockingSubscribeObserver(Observer2 observer2, ObservableSource source) {
        LinkedBlockingQueue queue = new LinkedBlockingQueue();
        BlockingObserver blockingObserver = new BlockingObserver(queue);
        observer2.onSubscribe(blockingObserver);
        source.subscribe(blockingObserver);
        while (true) {
            if (blockingObserver.isDisposed()) {
                break;
            }
            // poll is tried first so that take, which blocks, is used only on an empty queue.
            Object notification = queue.poll();
            if (notification == null) {
                try {
                    notification = queue.take();
                } catch (InterruptedException e) {
                    // On interrupt, upstream is disposed and the InterruptedException is reported
                    // through onError.
                    blockingObserver.dispose();
                    observer2.onError(e);
                    break;
                }
            }
            // acceptFull returns true for onComplete and onError notifications, which ends the
            // loop.
            if (blockingObserver.isDisposed() || source == BlockingObserver.TERMINATED || NotificationLite.acceptFull(notification, observer2)) {
                break;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails. The RuntimeException return type lets
        // callers write "throw sneakyThrow(x)".
        throw (T) thrown;
    }
}
