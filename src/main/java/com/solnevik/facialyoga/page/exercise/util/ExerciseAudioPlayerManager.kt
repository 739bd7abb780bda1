/*
 * Plays one sound resource, picked by a stored index into ExerciseMirrorHelper.toolIconIds, unless
 * a stored flag (default true) turns it off. play() first stops any current player and notes the
 * generation counter. The player is then created on an IO coroutine. The result is kept only if no
 * stop() or newer play() ran in the meantime. mediaPlayer and playGeneration are shared between
 * callers and that coroutine, so every change to them happens under the instance lock.
 */
package com.solnevik.facialyoga.page.exercise.util

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import com.solnevik.core.BaseApp
import com.solnevik.core.utils.AppConfig
import com.solnevik.facialyoga.page.exercise.widget.toolmenu.ExerciseMirrorHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExerciseAudioPlayerManager {
    var mediaPlayer: MediaPlayer? = null
    private var playGeneration = 0

    fun play() {
        // stop() locks the same monitor, and that monitor is reentrant, so calling it inside this
        // block does not deadlock.
        val generation = synchronized(this) {
            stop()
            playGeneration
        }

        ExerciseMirrorHelper.mirrorOpenLiveData
        // When the flag is false, play() still acts as stop(), so any earlier player ends.
        val isOpen = AppConfig.mmkv().getBoolean("exercise_is_open_bg_music", true)
        if (isOpen.not()) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            val resId = try {
                ExerciseMirrorHelper.toolIconIds.get(
                    AppConfig.mmkv().getInt(
                        "exercise_bg_music_index",
                        0
                    )
                ) as Int
            } catch (e: Exception) {
                // Any failure gives 0, such as an index beyond the list or an entry that is not an
                // Int.
                0
            }
            // The attributes go in before preparation; a bad id gives no player, so music stays
            // off.
            val player = runCatching {
                MediaPlayer.create(
                BaseApp.instance,
                resId,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build(),
                AudioManager.AUDIO_SESSION_ID_GENERATE
                )
            }.getOrNull() ?: return@launch
            // Assigned before start(), so a pause right after play() reaches this player.
            synchronized(this@ExerciseAudioPlayerManager) {
                // Example: play() captures 3, and a stop() during creation raises the counter to
                // 4, so this late player is released rather than started.
                if (generation != playGeneration) {
                    player.release()
                    return@launch
                }
                mediaPlayer = player
                player.start()
            }
        }
    }

    /**
     * False while a player is still being created, since mediaPlayer is set only after creation.
     */
    fun hasMediaPlayer(): Boolean = mediaPlayer != null

    /**
     * Stops and frees the player; the next playback start creates one with the current setting.
     */
    fun stop() {
        synchronized(this) {
            // Raising the counter makes any creation still in flight discard its player.
            playGeneration++
            mediaPlayer?.apply {
                stop()
                release()
            }
            mediaPlayer = null
        }
    }
}
