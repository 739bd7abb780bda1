/*
 * Static helpers grouped on one abstract class: filename and URL checks, an MD5 hex digest, an
 * mm:ss formatter, span builders, reflective system-property reads, argument checks,
 * document-provider queries, tracing, an RxJava flatMap shortcut for scalar sources, and SEI
 * caption parsing for ExoPlayer track outputs. The document helpers share one pattern: queryString
 * and queryLong run a one-column ContentResolver query, turn any failure into a default, and close
 * the cursor through closeQuietly; canWriteDocument combines both. parseSeiNalUnit walks the SEI
 * messages of a NAL unit and passes each caption payload to parseCaptionData, which copies the
 * caption bytes to each output. beginTrace and endTrace must be called in matching pairs.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Trace;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import com.google.android.exoplayer2.extractor.TrackOutput;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.concurrent.Callable;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ParsableByteArray;

import io.reactivex.functions.Function;

import io.reactivex.exceptions.Exceptions;
import kotlin.jvm.internal.Intrinsics;
import com.solnevik.core.utils.ext.ClickSpan;
import com.solnevik.facialyoga.init.ReportHelper;

public abstract class CommonUtils {
    public static Field primaryField;
    public static boolean primaryFieldFetched;
    public static Class cachedClass;
    public static boolean cachedClassFetched;
    public static Field secondaryField;
    public static boolean secondaryFieldFetched;
    public static Field extraField;
    public static boolean extraFieldFetched;
    public static SoftReference softReference;
    public static Object cachedInstance;
    public static ReportHelper initializer;

    public static final boolean isFlac(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // Lowercasing first makes the suffix test case-insensitive, so "Song.FLAC" also matches.
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        return StringsKt.endsWith(lowerCase, ".flac", false);
    }

    public static final boolean isRtmpUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        return StringsKt.startsWith(lowerCase, "rtmp://", false);
    }

    public static final String md5Hex(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        String digestString;
        try {
            // getBytes() with no argument encodes with the platform default charset, so non-ASCII
            // input hashes according to that charset.
            byte[] toBeHashedBytes = value.getBytes();
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(toBeHashedBytes);
                byte[] bytes = messageDigest.digest();
                // An MD5 digest is 16 bytes, and each byte becomes two hex characters, giving 32
                // characters.
                char[] chars = new char[32];
                int i = 0;
                for (int index = 0; index < 16; index++) {
                    byte b = bytes[index];
                    // The byte is sign-extended to int, but shifting and then masking with 15
                    // still gives the high nibble: for b = -93 (0xA3), (b >>> 4) & 15 is 10,
                    // giving 'a', and b & 15 is 3, giving '3'.
                    char high = "0123456789abcdef".charAt((b >>> 4) & 15);
                    int next = i + 1;
                    chars[i] = high;
                    chars[next] = "0123456789abcdef".charAt(b & 15);
                    i = next + 1;
                }
                digestString = new String(chars);
            } catch (Exception e) {
                e.printStackTrace();
                digestString = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            digestString = null;
        }
        // If hashing failed, digestString is null, so this check fails instead of returning null
        // to Kotlin callers.
        Intrinsics.checkNotNullExpressionValue(digestString, "hexdigest(...)");
        return digestString;
    }

    public static final String formatDuration(int millis) {
        // Rounds to whole seconds rather than truncating: 125600 ms becomes 125.6, then 126
        // seconds, which formats as "02:06". 1500 ms rounds up to 2 seconds.
        long totalSeconds = MathKt.roundToLong(millis / 1000.0);
        int minutes = (int) (totalSeconds / 60);
        long seconds = totalSeconds % 60;
        // Minutes are zero-padded to two digits but never wrapped into hours, so 6000000 ms gives
        // "100:00".
        String prefix = (minutes < 10 ? "0" : "") + minutes + ":";
        return (seconds < 10L ? prefix + "0" : prefix) + seconds;
    }

    public static final int getResourceId(Context context, String name, String defType) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String packageName = context.getApplicationContext().getPackageName();
        // Resolves the name against the application package, whatever context is passed.
        // getIdentifier returns 0 when no resource of that name and type exists.
        return context.getApplicationContext().getResources().getIdentifier(name, defType, packageName);
    }

    public static final SpannableString createClickableSpan(CharSequence str, IntRange range, int color, Function0<Unit> onClick) {
        SpannableString spannable = new SpannableString(str);
        // The span's end index is exclusive while IntRange.getLast is inclusive, so range 2..5
        // covers characters 2, 3 and 4.
        spannable.setSpan(new ClickSpan(onClick, color), Integer.valueOf(range.getFirst()), Integer.valueOf(range.getLast()), 17);
        return spannable;
    }

    public static final SpannableString createColorSpan(String str, IntRange range, int color) {
        SpannableString spannable = new SpannableString(str);
        // Same index handling as createClickableSpan: range 0..3 colours characters 0 to 2.
        spannable.setSpan(new ForegroundColorSpan(color), Integer.valueOf(range.getFirst()), Integer.valueOf(range.getLast()), 17);
        return spannable;
    }

    public static long longOrZero(Long value) {
        return value != null ? value.longValue() : 0L;
    }

    public static String getSystemPropertyDeclared(String propName) {
        String property = "";
        try {
            // Calls the one-argument hidden get through reflection. Any failure, including a
            // missing class or method, leaves the result as "".
            property = (String) Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class)
                    .invoke(null, propName);
        } catch (Throwable ignored) {
        }
        return property;
    }

    public static String getSystemProperty(String propName) {
        String str = "";
        try {
            Class<?> propertiesClass = Class.forName("android.os.SystemProperties");
            Method method = propertiesClass.getMethod("get", String.class, String.class);
            // The two-argument get receives "" as its default, so an unset property and a
            // reflection failure both return "".
            return (String) method.invoke(propertiesClass, propName, str);
        } catch (Exception ignored) {
            return str;
        }
    }

    public static void checkArgument(boolean condition, String str) {
        if (!condition) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                // Unchecked exceptions from close still propagate; only checked exceptions are
                // swallowed.
                cursor.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        // Null sorts before any non-null value. Identical references, including two nulls, compare
        // as 0 without calling compareTo.
        return comparable == comparable2 ? 0 : comparable == null ? -1 : comparable2 == null ? 1 : comparable.compareTo(comparable2);
    }

    public static boolean documentExists(Context context, Uri self) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // A document exists if querying its id column returns at least one row. Any exception,
            // including one caused by a null cursor, is logged and reported as false.
            cursor = contentResolver.query(self, new String[]{"document_id"}, null, null, null);
            return cursor.getCount() > 0;
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return false;
        } finally {
            closeQuietly(cursor);
        }
    }

    public static long queryLong(Context context, Uri self, String columnName, long defaultValue) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(self, new String[]{columnName}, null, null, null);
            // An empty result or a null first cell returns defaultValue. Only a non-null value
            // from the first row is read.
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return defaultValue;
            }
            return cursor.getLong(0);
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return defaultValue;
        } finally {
            closeQuietly(cursor);
        }
    }

    public static String queryString(Context context, Uri self, String columnName) {
        ContentResolver contentResolver = context.getContentResolver();
        String str = null;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(self, new String[]{columnName}, null, null, null);
            // The result stays null when there are no rows, when the value is null, or when the
            // query throws.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                str = cursor.getString(0);
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            closeQuietly(cursor);
        }
        return str;
    }

    public static boolean canWriteDocument(Context context, Uri documentUri) {
        // The caller must hold the write URI grant (mode 2) before the provider's metadata is
        // checked at all.
        if (context.checkCallingOrSelfUriPermission(documentUri, 2) != 0) {
            return false;
        }
        String mimeType = queryString(context, documentUri, "mime_type");
        int flags = (int) queryLong(context, documentUri, "flags", 0L);
        // An empty mime type means the query found nothing or failed, so the document is treated
        // as not writable.
        if (TextUtils.isEmpty(mimeType)) {
            return false;
        }
        // Flag bit 4 alone grants writability, whatever the document type.
        if ((flags & 4) != 0) {
            return true;
        }
        // For directories, bit 8 is accepted. For example, a directory with flags 8 returns true
        // here.
        if ("vnd.android.document/directory".equals(mimeType) && (flags & 8) != 0) {
            return true;
        }
        // Otherwise bit 2 decides: a file with flags 10 (8 | 2) returns true here, while a file
        // with flags 8 returns false.
        return !TextUtils.isEmpty(mimeType) && (flags & 2) != 0;
    }

    public static void beginTrace(String str) {
        // Trace sections are only called on SDK 18 and above. On older SDKs both methods do
        // nothing, so pairing still holds.
        if (Util.SDK_INT >= 18) {
            Trace.beginSection(str);
        }
    }

    public static void endTrace() {
        if (Util.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    /**
     * Returns false when the source is not Callable, so the caller falls back to a normal
     * subscription. Returning true means this method has already delivered a result or error to
     * actual, or subscribed it.
     */
    public static boolean subscribeFlatMapScalar(Observer actual, Function mapper, ObservableSource source) {
        if (!(source instanceof Callable)) {
            return false;
        }
        ObservableSource observableSource;
        try {
            Object next = ((Callable) source).call();
            // A Callable yielding null is treated as an empty source, so the observer only
            // receives completion.
            if (next == null) {
                EmptyDisposable.complete(actual);
                return true;
            }
            Object apply = mapper.apply(next);
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(apply, "The mapper returned a null ObservableSource");
            observableSource = (ObservableSource) apply;
        } catch (Throwable error) {
            // Fatal errors are rethrown; any other error from call or mapper goes to the observer
            // as onError.
            Exceptions.throwIfFatal(error);
            EmptyDisposable.error(error, actual);
            return true;
        }
        // When the mapped source is itself a scalar Callable, its value is emitted directly
        // through a ScalarDisposable instead of subscribing to the source.
        if (observableSource instanceof Callable) {
            Object scalar;
            try {
                scalar = ((Callable) observableSource).call();
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                EmptyDisposable.error(error, actual);
                return true;
            }
            if (scalar == null) {
                EmptyDisposable.complete(actual);
                return true;
            }
            ObservableScalarXMap.ScalarDisposable scalarDisposable = new ObservableScalarXMap.ScalarDisposable(actual, scalar);
            // onSubscribe must come before run, so the observer holds the disposable before it
            // receives the value.
            actual.onSubscribe(scalarDisposable);
            scalarDisposable.run();
            return true;
        }
        observableSource.subscribe(actual);
        return true;
    }

    public static void parseCaptionData(long timeUs, ParsableByteArray parsableByteArray, TrackOutput[] outputs) {
        int flags = parsableByteArray.readUnsignedByte();
        // Bit 64 of the flags byte gates processing. Without it, the payload is ignored and the
        // caller moves past it.
        if ((flags & 64) != 0) {
            parsableByteArray.skipBytes(1);
            // The low five bits count three-byte entries: flags 67 (64 | 3) gives 3 entries, so 9
            // bytes.
            int size = (flags & 31) * 3;
            int position = parsableByteArray.getPosition();
            for (TrackOutput trackOutput : outputs) {
                // Rewinding to the same position for each output gives every output identical
                // caption bytes; without it, only the first output would receive them.
                parsableByteArray.setPosition(position);
                trackOutput.sampleData(parsableByteArray, size);
                trackOutput.sampleMetadata(timeUs, 1, size, 0, null);
            }
        }
    }

    // Walks the SEI messages and hands caption user data to the outputs.
    public static void parseSeiNalUnit(long timeUs, ParsableByteArray parsableByteArray, TrackOutput[] outputs) {
        // Stops while a single byte remains, so a trailing byte after the last message is not
        // parsed as a new header.
        while (parsableByteArray.bytesLeft() > 1) {
            int payloadType = 0;
            int typeByte;
            // Type and size each use a run of 255 bytes plus a final byte: bytes 255, 10 give 265.
            // Running out of input mid-value gives -1.
            do {
                if (parsableByteArray.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                typeByte = parsableByteArray.readUnsignedByte();
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            int sizeByte;
            do {
                if (parsableByteArray.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                sizeByte = parsableByteArray.readUnsignedByte();
                payloadSize += sizeByte;
            } while (sizeByte == 255);
            // The payload end is fixed here, before the payload fields are read, so the
            // setPosition at the bottom skips any bytes the branches below leave unread.
            int nextPosition = parsableByteArray.getPosition() + payloadSize;
            // A truncated size or one larger than the remaining bytes jumps to the limit, which
            // ends the loop. A truncated type also ends here, because the size loop then finds no
            // bytes.
            if (payloadSize == -1 || payloadSize > parsableByteArray.bytesLeft()) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = parsableByteArray.limit();
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = parsableByteArray.readUnsignedByte();
                int providerCode = parsableByteArray.readUnsignedShort();
                // Only provider 49 carries the four-byte user identifier. Provider 47 instead has
                // one extra byte, skipped below, so both paths leave the reader at the caption
                // data.
                int userIdentifier = providerCode == 49 ? parsableByteArray.readInt() : 0;
                int userDataTypeCode = parsableByteArray.readUnsignedByte();
                if (providerCode == 47) {
                    parsableByteArray.skipBytes(1);
                }
                boolean isCaption = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                if (providerCode == 49) {
                    // For provider 49, the user identifier must also match before the payload
                    // counts as captions.
                    isCaption &= userIdentifier == 1195456820;
                }
                if (isCaption) {
                    parseCaptionData(timeUs, parsableByteArray, outputs);
                }
            }
            parsableByteArray.setPosition(nextPosition);
        }
    }
}
