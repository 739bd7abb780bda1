/*
 * Plays a lesson's current voice clip through StarrySky's SoundPool playback and remembers the
 * lesson and the stream, so a later call can resume instead of restarting. playLesson either
 * resumes the stored stream or stops and releases the playback and prepares the new clip, handing
 * the result to ExerciseVoicePlayerPrepareAndPlayCallback. pause suspends the stored stream.
 * streamId -1 means no stream is known, and currentLesson is set only when a clip is being
 * prepared.
 */
package com.solnevik.facialyoga.page.exercise.util;

import android.media.SoundPool;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.playback.SoundPoolPlayback;
import com.solnevik.core.utils.AppConfig;
import com.solnevik.facialyoga.page.exercise.widget.toolmenu.ExerciseMirrorHelper;
import com.solnevik.facialyoga.page.main.model.LessonModel;

import kotlin.collections.CollectionsKt;

import java.util.Collection;

public final class ExerciseVoicePlayer {
    public int streamId;
    public LessonModel currentLesson;

    public final void playLesson(LessonModel lessonModel, boolean restart) {
        // Resume is chosen only when the same lesson is asked for again, a stream is recorded and
        // restart is false; any other combination takes the full restart path.
        if (Intrinsics.areEqual(lessonModel, this.currentLesson) && this.streamId != -1 && !restart) {
            SoundPoolPlayback player = StarrySky.soundPool();
            if (player != null) {
                SoundPool soundPool = player.getSoundPool();
                if (soundPool != null) {
                    soundPool.resume(this.streamId);
                }
            }
        } else {
            this.streamId = -1;
            this.currentLesson = null;
            SoundPoolPlayback stopPlayer = StarrySky.soundPool();
            if (stopPlayer != null) {
                SoundPool soundPool = stopPlayer.getSoundPool();
                if (soundPool != null) {
                    soundPool.stop(this.streamId);
                }
            }
            SoundPoolPlayback releasePlayer = StarrySky.soundPool();
            if (releasePlayer != null) {
                releasePlayer.release();
            }
            if (lessonModel != null) {
                Collection musicZip = lessonModel.getMusicZip();
                // A lesson with a null or empty musicZip plays nothing and leaves currentLesson
                // null, so the next call cannot resume.
                if (!(musicZip == null || musicZip.isEmpty())) {
                    MutableLiveData mirrorOpen = ExerciseMirrorHelper.mirrorOpenLiveData;
                    // The voice preference counts as on when it was never stored; when it is off,
                    // playback stays stopped and currentLesson stays null.
                    if (AppConfig.mmkv().getBoolean("exercise_is_open_voice", true)) {
                        this.currentLesson = lessonModel;
                        SoundPoolPlayback playPlayer = StarrySky.soundPool();
                        if (playPlayer != null) {
                            // Only the lesson's current voice path is prepared, passed as a
                            // one-element list.
                            playPlayer.prepareForPath(CollectionsKt.listOf(lessonModel.getCurrVoicePath()),
                                    new ExerciseVoicePlayerPrepareAndPlayCallback(this));
                        }
                    }
                }
            }
        }
    }

    /**
     * Pauses the current voice stream; playLesson with the same lesson resumes it.
     */
    public final void pause() {
        SoundPoolPlayback player = StarrySky.soundPool();
        if (player != null && this.streamId != -1) {
            SoundPool soundPool = player.getSoundPool();
            if (soundPool != null) {
                soundPool.pause(this.streamId);
            }
        }
    }
}
