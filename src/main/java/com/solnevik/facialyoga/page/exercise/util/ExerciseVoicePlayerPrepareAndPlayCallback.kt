/*
 * Runs once a SoundPoolPlayback is prepared, playing the sound and storing its stream id on the
 * given player; if playSound throws, streamId keeps its previous value.
 */
package com.solnevik.facialyoga.page.exercise.util

import com.lzx.starrysky.playback.SoundPoolPlayback

class ExerciseVoicePlayerPrepareAndPlayCallback(private val player: ExerciseVoicePlayer) : (SoundPoolPlayback) -> Unit{
    override fun invoke(it: SoundPoolPlayback) {
        try {
            player.streamId = it.playSound()
        }catch (e:Exception){
            // playback failures are ignored
        }
    }
}
