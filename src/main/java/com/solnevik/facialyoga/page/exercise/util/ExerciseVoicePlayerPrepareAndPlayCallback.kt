package com.solnevik.facialyoga.page.exercise.util

import com.lzx.starrysky.playback.j_2

class ExerciseVoicePlayerPrepareAndPlayCallback(private val player: ExerciseVoicePlayerManager) : (j_2) -> Unit{
    override fun invoke(it: j_2) {
        try {
            // On an exception, streamId keeps its previous value.
            player.streamId = j_2.b(it)
        }catch (e:Exception){
            // playback failures are ignored
        }
    }
}
