// Stand-in for StarrySky's SoundPoolPlayback (com.github.EspoirX:StarrySky): not served by Maven
// Central. Short sounds on Android's SoundPool: prepareForPath/prepareForRaw load a list of sounds
// into a fresh pool and call back once all have loaded (prepareForPath first downloads http(s)
// paths to the cache dir on a background thread); playSound() plays the first one and
// returns its stream id; release() frees the pool.
package com.lzx.starrysky.playback;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SoundPoolPlayback {
    private final Context context;
    private final List<Integer> soundIds = new ArrayList<>();
    private SoundPool soundPool;
    private boolean loaded;

    public SoundPoolPlayback(Context context) {
        this.context = context;
    }

    /** The current pool (for pause/resume/stop by stream id), or null when released. */
    public SoundPool getSoundPool() {
        return soundPool;
    }

    public void prepareForPath(List<String> paths, Function1<? super SoundPoolPlayback, Unit> completion) {
        SoundPool pool = newPool(paths.size(), completion);
        boolean web = false;
        for (String path : paths) web |= isWeb(path);
        if (!web) {
            for (String path : paths) soundIds.add(pool.load(path, 1));
            return;
        }
        // Lessons give voice as web URLs: download them off the main thread, then load all paths
        // in order on the main thread unless the pool was released or replaced meanwhile.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<String> local = new ArrayList<>();
            for (String path : paths) local.add(isWeb(path) ? download(path) : path);
            main.post(() -> {
                if (pool != soundPool) return;
                for (String path : local) soundIds.add(pool.load(path, 1));
            });
        }).start();
    }

    private static boolean isWeb(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    /** url downloaded to the cache dir; url itself when the download fails. */
    private String download(String url) {
        File file = new File(context.getCacheDir(), "voice_" + Integer.toHexString(url.hashCode()));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
             BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            if (!response.isSuccessful()) return url;
            sink.writeAll(response.body().source());
            return file.getPath();
        } catch (Exception e) {
            return url;
        }
    }

    public void prepareForRaw(List<Integer> rawIds, Function1<? super SoundPoolPlayback, Unit> completion) {
        SoundPool pool = newPool(rawIds.size(), completion);
        for (Integer rawId : rawIds) soundIds.add(pool.load(context, rawId, 1));
    }

    private SoundPool newPool(int count, Function1<? super SoundPoolPlayback, Unit> completion) {
        release();
        SoundPool pool = new SoundPool.Builder()
                .setMaxStreams(Math.max(1, count))
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build())
                .build();
        int[] pending = {count};
        pool.setOnLoadCompleteListener((p, sampleId, status) -> {
            if (p != soundPool || --pending[0] > 0) return;
            loaded = true;
            if (completion != null) completion.invoke(this);
        });
        soundPool = pool;
        return pool;
    }

    /** Plays the first prepared sound once at full volume; returns its stream id, 0 if none. */
    public int playSound() {
        if (soundPool == null || !loaded || soundIds.isEmpty()) return 0;
        return soundPool.play(soundIds.get(0), 1f, 1f, 1, 0, 1f);
    }

    public void release() {
        loaded = false;
        soundIds.clear();
        if (soundPool != null) soundPool.release();
        soundPool = null;
    }
}
