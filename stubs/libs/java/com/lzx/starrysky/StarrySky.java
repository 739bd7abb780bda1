// Stand-in for StarrySky's entry point (com.github.EspoirX:StarrySky): not served by Maven Central.
// Only the sound-effect player the exercise pages use; init(application) must run first.
package com.lzx.starrysky;

import android.app.Application;

import com.lzx.starrysky.playback.SoundPoolPlayback;

public class StarrySky {
    private static SoundPoolPlayback soundPoolPlayback;

    private StarrySky() {
    }

    public static synchronized void init(Application application) {
        if (soundPoolPlayback == null) soundPoolPlayback = new SoundPoolPlayback(application);
    }

    /** The shared short-sound player, or null before init. */
    public static synchronized SoundPoolPlayback soundPool() {
        return soundPoolPlayback;
    }
}
