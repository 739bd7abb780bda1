// Stand-in for Luban image compression (top.zibin:Luban): not served by Maven Central. Written
// from the photo capture flow: with(context).load(uri).ignoreBy(kb).filter(p)
// .setCompressListener(l).launch() decodes each image in the background, scales it down so its
// longer side is at most 1280 px, writes it as a JPEG into the cache folder and reports the file
// through the listener on the main thread. Images up to ignoreBy KB (or refused by the filter)
// are copied unchanged.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses each loaded image on AsyncTask's serial executor and posts onStart, then onSuccess or
 * onError, to the main thread; nothing is posted when no listener is set. compress subsamples and
 * scales each image so its longer side is at most 1280 px, then writes a quality-60 JPEG into the
 * cache folder.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private final List<Uri> uris;
    private final int ignoreByKb;
    private final CompressionPredicate predicate;
    private final OnCompressListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private Luban(Builder builder) {
        context = builder.context;
        uris = new ArrayList<>(builder.uris);
        ignoreByKb = builder.ignoreByKb;
        predicate = builder.predicate;
        listener = builder.listener;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private void launch() {
        for (Uri uri : uris) {
            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                post(() -> listener.onStart());
                try {
                    File file = compress(uri);
                    post(() -> listener.onSuccess(file));
                } catch (Throwable e) {
                    post(() -> listener.onError(e));
                }
            });
        }
    }

    private void post(Runnable callback) {
        if (listener != null) main.post(callback);
    }

    private File compress(Uri uri) throws IOException {
        byte[] data = read(uri);
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't create " + dir);
        File out = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
        boolean wanted = predicate == null || predicate.apply(uri.getPath());
        // Images refused by the filter, or no larger than ignoreBy KB, are copied here into a new
        // cache file, whereas Luban returns a File for the source path.
        if (!wanted || data.length <= ignoreByKb * 1024L) {
            write(out, data);
            return out;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= MAX_SIDE) options.inSampleSize *= 2;
        // No EXIF orientation is applied, unlike Luban, which rotates JPEGs by their orientation
        // tag.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) throw new IOException("not an image: " + uri);
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    private byte[] read(Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("can't open " + uri);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) bytes.write(buffer, 0, n);
            return bytes.toByteArray();
        }
    }

    private static void write(File file, byte[] data) throws IOException {
        try (OutputStream stream = new FileOutputStream(file)) {
            stream.write(data);
        }
    }

    public static class Builder {
        private final Context context;
        private final List<Uri> uris = new ArrayList<>();
        private int ignoreByKb = 100;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(Uri uri) {
            uris.add(uri);
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreByKb = sizeKb;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses every loaded image, one after another, off the main thread. */
        public void launch() {
            new Luban(this).launch();
        }
    }
}
