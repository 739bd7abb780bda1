package com.solnevik.facialyoga.page.exercise.util

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.solnevik.core.BaseApp
import com.solnevik.core.utils.AppConfig
import com.solnevik.facialyoga.page.exercise.widget.toolmenu.ExerciseMirrorHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only one MediaPlayer is kept; each play() replaces the previous one.
 */
class ExerciseAudioPlayerManager {
    var mediaPlayer: MediaPlayer? = null

    fun play() {
        // The old player is stopped even when background music is turned off.
        mediaPlayer?.apply {
            stop()
            reset()
        }

        ExerciseMirrorHelper.mirrorOpenLiveData
        // Music plays unless the setting is explicitly stored as false.
        val isOpen = AppConfig.mmkv().getBoolean("exercise_is_open_bg_music", true)
        if (isOpen.not()) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            val player = MediaPlayer.create(
                BaseApp.instance,
                try {
                    // Any exception from the stored-index lookup falls back to resource id 0.
                    ExerciseMirrorHelper.toolIconIds.get(
                        AppConfig.mmkv().getInt(
                            "exercise_bg_music_index",
                            0
                        )
                    )
                } catch (e: Exception) {
                    0
                }
            )
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            player.start()
            // This is assigned only after start(), so until then a new play() sees the previous
            // player.
            mediaPlayer = player
        }
    }
}
