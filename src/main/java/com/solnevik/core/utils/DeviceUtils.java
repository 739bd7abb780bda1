/*
 * Produces a device identifier and keeps a fallback copy as a text file named after the package in
 * the public Downloads folder. deviceId prefers the system ANDROID_ID, then the file read by
 * readIdFromDownloads. Only when both are null or empty does it generate a new value and write it
 * with writeIdToDownloads. Reading and writing go through the ContentResolver on Android Q and
 * later and use plain file I/O before that, and every failure is rethrown unchecked through
 * sneakyThrow.
 */
package com.solnevik.core.utils;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.core.BaseApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public abstract class DeviceUtils {

    /**
     * 获取设备唯一标识符，不丢失的前提下优先级： Android Id > Txt File > UUID
     *
     * @return String
     */
    public static final synchronized String deviceId() {
        // The method is synchronized on the class, so concurrent callers never run the read,
        // generate and write sequence at the same time.
        String androidId = Settings.Secure.getString(BaseApp.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.length() == 0) {
            // 如果存在txt文件读取一下
            androidId = readIdFromDownloads(BaseApp.instance);
        }
        if (androidId == null || androidId.length() == 0) {
            // The seed mixes the device name, OS release, a random UUID and the current time, so
            // each run that reaches here gets a different value; only the file write keeps it
            // stable afterwards.
            String androidTag = Build.DEVICE + Build.VERSION.RELEASE + UUID.randomUUID() + System.currentTimeMillis();
            // uuid生成
            androidId = app.util.CommonUtils.md5Hex(androidTag);
            // 用txt持久化
            writeIdToDownloads(BaseApp.instance, androidId);
        }
        return androidId;
    }

    /**
     * 将Android Id写到 Downloads 下文件名: {BundleId}.txt
     *
     * @param androidId String 设备唯一标识符
     */
    public static void writeIdToDownloads(BaseApp context, String androidId) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, context.getApplicationContext().getPackageName() + ".txt");
                // insert creates a new Downloads entry with the relative path set to the Downloads
                // directory and the package-named file. checkNotNull throws if the resolver
                // returns no Uri, and that error is rethrown like any other failure.
                Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                Intrinsics.checkNotNull(uri);
                OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    try {
                        byte[] bytes = androidId.getBytes(kotlin.text.Charsets.UTF_8);
                        outputStream.write(bytes);
                    } catch (Throwable th) {
                        outputStream.close();
                        throw th;
                    }
                }
                if (outputStream != null) {
                    outputStream.close();
                    return;
                }
                return;
            }
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getApplicationContext().getPackageName() + ".txt");
            byte[] bytes = androidId.getBytes(kotlin.text.Charsets.UTF_8);
            // Before Q, the file is written directly. closeFinally runs on both paths: it receives the
            // throwable on failure and null on success.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bytes);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                }
            }
            kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 从 Downloads 下文件名：{BundleId}.txt 获取之前保存的唯一标识字符串
     *
     * @return androidId
     */
    public static String readIdFromDownloads(BaseApp context) {
        try {
            String androidId = null;
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getApplicationContext().getPackageName() + ".txt");
            // Both API levels check the plain file path first, so a missing file gives null and
            // deviceId moves on to generating an id.
            if (!file.exists()) {
                return null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri uri = Uri.fromFile(file);
                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    try {
                        // The buffer starts at the larger of 8192 bytes and the stream's available
                        // estimate, and copyTo reads in 8192-byte chunks until the end of the
                        // stream.
                        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
                        kotlin.io.ByteStreamsKt.copyTo(inputStream, byteArrayOS, 8192);
                        byte[] bytes = byteArrayOS.toByteArray();
                        androidId = new String(bytes, kotlin.text.Charsets.UTF_8);
                    } catch (Throwable th) {
                        inputStream.close();
                        throw th;
                    }
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } else {
                androidId = kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8).toString();
            }
            return androidId;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 不声明受检异常而直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call and the erased cast is never checked, so
        // the original throwable, checked or not, propagates unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * Maps a nibble value from 0 to 15 to its lowercase hex character.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
}
