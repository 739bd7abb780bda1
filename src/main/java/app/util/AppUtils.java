/*
 * Static helpers that share no state except the name of one private locale record file, which
 * persistAppLocales writes as a one-element XML document and readAppLocales parses back, deleting
 * it when it holds no locales. Other methods decode a Base64 image into a density-scaled drawable,
 * write string preferences, load audio effect settings from strings, derive an uppercase MD5
 * signature from URL query parameters, split a fraction into two weights and format durations.
 * startCancellable and its receiver variant start a coroutine and route any startup failure
 * through resumeWithFailure. blockingSubscribe wraps callbacks in an observer and hands it to
 * blockingSubscribeObserver, which drains notifications on the calling thread.
 */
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
import android.util.Base64;
import android.util.Log;
import android.util.Xml;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.BlockingObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.util.NotificationLite;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import okhttp3.HttpUrl;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class AppUtils {
    /**
     * Returns null if the string is not valid Base64 or anything else throws during decoding,
     * because every Throwable is swallowed, so callers must check for null.
     */
    public static BitmapDrawable decodeBitmapDrawable(String data, Activity activity) {
        BitmapDrawable bd = null;
        ByteArrayInputStream bais = null;
        try {
            bais = new ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT));
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The image is treated as 480 dpi and scaled to the screen density, so on a 240 dpi
            // screen a 96-pixel-wide image decodes 48 pixels wide, and on a 480 dpi screen it is
            // not scaled.
            o.inDensity = 480;
            o.inTargetDensity = activity.getResources().getDisplayMetrics().densityDpi;
            Bitmap b = BitmapFactory.decodeStream(bais, null, o);
            bd = new BitmapDrawable(activity.getResources(), b);
        } catch (Throwable th) {
        } finally {
            // Closing in finally releases the stream on both success and failure, and a close
            // error is ignored.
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
     * Every key and value in the map must be a String, otherwise the cast throws
     * ClassCastException partway through and nothing is committed.
     */
    public static void putStrings(Context context, String filename, HashMap prefsMap) {
        SharedPreferences.Editor prefsEditor = context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit();
        if (prefsEditor != null) {
            Set keySet = prefsMap.keySet();
            for (Object key : keySet) {
                prefsEditor.putString((String) key, (String) prefsMap.get(key));
            }
            // commit runs once after all puts, so the whole map is written synchronously in one
            // batch.
            prefsEditor.commit();
        }
    }

    /**
     * A null or empty string leaves the effect unchanged. A string the Settings constructor cannot
     * parse, or a rejected setProperties call, is only printed and ignored. The string is expected
     * in the format produced by BassBoost.Settings.toString().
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
     * Same contract as applyBassBoostSettings, using the Equalizer.Settings string format.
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
     * Same contract as applyBassBoostSettings, using the Virtualizer.Settings string format.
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
     * Returns an empty string for a null URL or when any step throws.
     */
    public static final String computeSign(HttpUrl httpUrl) {
        if (httpUrl == null) {
            return "";
        }
        try {
            // Missing parameters count as empty strings, so a URL with only av=1 and cid=2 hashes
            // the text 12 followed by the fixed suffix. The order av, cid, bd, signtimestamp,
            // extra is part of the result.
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
            // Locale.ROOT keeps the uppercasing of the hex digest the same whatever the device
            // language is.
            String upperCase = CommonUtils.md5Hex(sb.toString()).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            return upperCase;
        } catch (Exception e) {
            return "";
        }
    }

    // Splits a fraction into two weights: the first fades out up to the midpoint, the second fades in after it.
    public static void splitFraction(float fraction, float[] weights) {
        // For example, 0.25 gives [0.5, 0], 0.75 gives [0, 0.5], and 0.5 gives [0, 0], so both
        // weights are zero at the midpoint. The array needs at least two elements.
        if (fraction <= 0.5F) {
            weights[0] = 1.0F - fraction * 2.0F;
            weights[1] = 0.0F;
        } else {
            weights[0] = 0.0F;
            weights[1] = fraction * 2.0F - 1.0F;
        }
    }

    /**
     * Completes the continuation with a failure result, then rethrows the cause unchecked, so this
     * method never returns normally.
     */
    public static final void resumeWithFailure(Throwable cause, Continuation continuation) {
        try {
            continuation.resumeWith(ResultKt.createFailure(cause));
            // Throwing here and catching just below lets sneakyThrow rethrow the cause without a
            // checked-exception declaration.
            throw cause;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces hours:minutes:seconds:milliseconds, zero-padding only the first three fields to two
     * digits. For example, 3723456 ms gives 01:02:03:456, while 5 ms gives 00:00:00:5 because
     * milliseconds are not padded. Hours are not capped, so 100 hours prints as 100.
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
     * LinkedHashSet drops duplicates while keeping first-seen order, so [a, b, a] becomes the
     * read-only set {a, b}.
     */
    public static Set toUnmodifiableSet(List list) {
        return Collections.unmodifiableSet(new LinkedHashSet(list));
    }

    /**
     * An empty string means no app locales, so the record file is deleted instead of written. A
     * null argument throws NullPointerException at the equals call.
     */
    public static void persistAppLocales(Context context, String appLocales) {
        if (appLocales.equals("")) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return;
        }
        FileOutputStream outputStream;
        try {
            // Mode 0 is private mode, which replaces any earlier file contents instead of
            // appending.
            outputStream = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
        } catch (FileNotFoundException e) {
            Log.w("AppLocalesStorageHelper", String.format("Storing App Locales : FileNotFoundException: Cannot open file %s for writing ", "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"));
            return;
        }
        XmlSerializer xmlSerializer = Xml.newSerializer();
        try {
            xmlSerializer.setOutput(outputStream, null);
            xmlSerializer.startDocument("UTF-8", true);
            // The document holds a single locales element whose application_locales attribute
            // carries the whole string, and readAppLocales looks for exactly these names.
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
     * Returns an empty string when the file is missing or cannot be parsed, and otherwise the
     * stored locales string.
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
            // The depth is taken before any event is read, so the loop stops at the end of the
            // document or at an end tag at or above that depth.
            int depth = parser.getDepth();
            while (true) {
                int eventType = parser.next();
                // In XmlPullParser, event 1 is END_DOCUMENT, 3 is END_TAG and 4 is TEXT. Only
                // other events reach the name check, and the first locales tag ends the scan.
                if (eventType == 1) {
                    break;
                }
                if (eventType == 3 && parser.getDepth() <= depth) {
                    break;
                }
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
        // An empty result deletes the record file, so an empty or unreadable record is not kept
        // for later reads.
        if (!appLocales.isEmpty()) {
            Log.d("AppLocalesStorageHelper", "Reading app Locales : Locales read from file: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file , appLocales: ".concat(appLocales));
        } else {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
        return appLocales;
    }

    /**
     * Creates the coroutine without interception, wraps it with the dispatcher from the
     * completion's context, and resumes it with Unit in a cancellable way. If creation or dispatch
     * throws, completion is resumed with that failure and the throwable then propagates to the
     * caller.
     */
    public static final void startCancellable(Function1 block, Continuation completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion));
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable th) {
            resumeWithFailure(th, completion);
        }
    }

    /**
     * Same as startCancellable with a receiver. The callback is handed to resumeCancellableWith.
     */
    public static final void startCancellableWithReceiver(Function2 function, Object receiver, Continuation completion, Function1 callback) {
        try {
            // The receiver is bound when the coroutine is created, so the function runs with it as
            // its first argument.
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function, receiver, completion));
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, callback);
        } catch (Throwable th) {
            resumeWithFailure(th, completion);
        }
    }

    /**
     * All three callbacks are checked before the source is touched, so a null callback throws
     * before any subscription. The LambdaObserver gets an empty onSubscribe consumer.
     */
    public static void blockingSubscribe(ObservableSource observableSource, Consumer onNext, Consumer onError, Action onComplete) {
        if (onNext == null) {
            throw new NullPointerException("onNext is null");
        }
        if (onError == null) {
            throw new NullPointerException("onError is null");
        }
        if (onComplete == null) {
            throw new NullPointerException("onComplete is null");
        }
        blockingSubscribeObserver(new LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer()), observableSource);
    }

    /**
     * Blocks the calling thread until a terminal notification is delivered, the subscription is
     * disposed, or the thread is interrupted. Every callback of observer2 therefore runs on the
     * calling thread.
     */
    public static void blockingSubscribeObserver(Observer observer2, ObservableSource source) {
        LinkedBlockingQueue queue = new LinkedBlockingQueue();
        BlockingObserver blockingObserver = new BlockingObserver(queue);
        // The observer receives the blocking observer as its disposable before the source is
        // subscribed, so disposing it ends the loop below.
        observer2.onSubscribe(blockingObserver);
        source.subscribe(blockingObserver);
        while (true) {
            if (blockingObserver.isDisposed()) {
                break;
            }
            // poll returns at once when a notification is ready, and only an empty queue falls
            // through to the blocking take.
            Object notification = queue.poll();
            if (notification == null) {
                try {
                    notification = queue.take();
                } catch (InterruptedException e) {
                    // On interruption the upstream is disposed, the InterruptedException goes to
                    // the observer's onError, and the loop ends.
                    blockingObserver.dispose();
                    observer2.onError(e);
                    break;
                }
            }
            // acceptFull delivers the notification to the observer and returns true for a
            // completion or error, which ends the loop.
            if (blockingObserver.isDisposed() || source == BlockingObserver.TERMINATED || NotificationLite.acceptFull(notification, observer2)) {
                break;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so any Throwable, checked or not, is thrown
        // as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
