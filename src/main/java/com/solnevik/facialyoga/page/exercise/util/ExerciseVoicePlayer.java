package com.solnevik.facialyoga.page.exercise.util;

import android.media.SoundPool;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.c_2;
import com.lzx.starrysky.playback.j_2;
import com.solnevik.core.utils.AppConfig;
import com.solnevik.facialyoga.page.exercise.widget.toolmenu.ExerciseMirrorHelper;
import com.solnevik.facialyoga.page.main.model.LessonModel;

import f1.ListUtils;

import java.util.Collection;

/**
 * Plays the current voice clip of one lesson. A streamId of -1 means there is no active stream to
 * resume.
 */
public final class ExerciseVoicePlayer {
    public int streamId;
    public LessonModel currentLesson;

    public final void playLesson(LessonModel lessonModel, boolean restart) {
        // Same lesson, a live stream and no restart request resume the paused stream instead of
        // starting over.
        if (Intrinsics.areEqual(lessonModel, this.currentLesson) && this.streamId != -1 && !restart) {
            j_2 player = c_2.L();
            if (player != null) {
                SoundPool soundPool = player.b;
                if (soundPool != null) {
                    soundPool.resume(this.streamId);
                }
            }
        } else {
            this.streamId = -1;
            this.currentLesson = null;
            j_2 stopPlayer = c_2.L();
            if (stopPlayer != null) {
                SoundPool soundPool = stopPlayer.b;
                if (soundPool != null) {
                    soundPool.stop(this.streamId);
                }
            }
            // Releases the SoundPool and clears the player's reference to it, so stale sound data
            // is not kept.
            j_2 releasePlayer = c_2.L();
            if (releasePlayer != null) {
                releasePlayer.f = false;
                SoundPool soundPool = releasePlayer.b;
                if (soundPool != null) {
                    soundPool.release();
                }
                releasePlayer.b = null;
            }
            if (lessonModel != null) {
                Collection musicZip = lessonModel.getMusicZip();
                // A lesson without music entries stays silent, and currentLesson stays null, so
                // the next call for it takes the restart path again.
                if (!(musicZip == null || musicZip.isEmpty())) {
                    MutableLiveData mirrorOpen = ExerciseMirrorHelper.mirrorOpenLiveData;
                    // The voice preference defaults to on when it has never been stored.
                    if (AppConfig.mmkv().getBoolean("exercise_is_open_voice", true)) {
                        this.currentLesson = lessonModel;
                        j_2 playPlayer = c_2.L();
                        if (playPlayer != null) {
                            // Only the lesson's current voice path is queued, as a one-item list.
                            playPlayer.c(ListUtils.listOf(new String[]{lessonModel.getCurrVoicePath()}),
                                    new ExerciseVoicePlayerManager$prepareAndPlay$1(this));
                        }
                    }
                }
            }
        }
    }
}
