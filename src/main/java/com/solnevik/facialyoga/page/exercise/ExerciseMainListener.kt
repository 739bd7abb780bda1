/*
 * Reacts to the exercise screen's tool-menu and player events. The mirror, voice, guide-color and
 * background-music toggles log analytics and show a tip when the stored setting is off. Start,
 * error and completion events drive playback. onStart restarts a one-second tick timer, gates VIP
 * lessons for non-members and launches the lesson task on IO. onError and onCompletion stop the
 * timer and move to the next lesson, and finishing the last lesson reports the package's training
 * to the server.
 */
package com.solnevik.facialyoga.page.exercise

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.gone
import com.bumptech.glide.show
import com.solnevik.core.utils.AppConfig
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.exercise.vm.TimerTickTask
import com.solnevik.facialyoga.page.exercise.widget.toolmenu.ExerciseToolMenuCallback
import com.solnevik.facialyoga.page.exercise.widget.toolmenu.ExerciseToolMenuModel
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import app.util.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Timer

class ExerciseMainListener(val activity: ExerciseMainActivity) :
    ExerciseToolMenuCallback {


    override fun onMirror(isOpen: Boolean) {
        if (!isOpen) {
            AppHelper.showMessage(LanguageHolder.strings.mirrorClosedTip)
        }

        //埋点：跟练页-开启、关闭镜子
        ThinkingDataReporter.trackUIClick("跟练页-${if (isOpen) "开启镜子" else "关闭镜子"}", null)

        //埋点：镜子
        ThinkingDataReporter.trackEvent("mirror_amt") { (it as JSONObject).put("type", isOpen) }

        //埋点：跟练页-镜子
        ThinkingDataReporter.trackUIClick("跟练页-镜子", null)
    }

    override fun onVoice(model: ExerciseToolMenuModel) {
        //埋点：跟练页-语音
        ThinkingDataReporter.trackUIClick("跟练页-语音", null)


        //埋点：语音
        ThinkingDataReporter.trackEvent("voice_amt") { (it as JSONObject).put("type", model.isOpen) }

        // Replays the current lesson's voice with the flag set to true; the tip below depends on
        // the stored setting, not on model.isOpen.
        activity.voicePlayerManager.playLesson(activity.currentLesson, true)

        if (!AppConfig.mmkv().getBoolean("exercise_is_open_voice", true)) {
            AppHelper.showMessage(LanguageHolder.strings.voiceClosedTip)
        }

    }

    override fun onStart() {
        // restart the one-second tick timer
        val viewModel = activity.viewModel
        // Cancelling first keeps two timers from ticking into the same view model when onStart
        // fires again.
        viewModel.cancelTimer()
        // A non-daemon timer; TimerTickTask runs at once and then every 1000 ms.
        val timer = Timer(false)
        timer.schedule(TimerTickTask(viewModel), 0L, 1000L)
        viewModel.timer = timer
        // Non-members on a VIP lesson get the tips layout and a paused video instead of the lesson
        // voice.
        if (activity.currentLesson?.isVipLesson == true && !AccountManager.isMember()) {
            activity.binding.layoutVipTips.root.show()
            activity.binding.videoPlayer.pausePlayback()
        } else {
            activity.binding.layoutVipTips.root.gone()
            activity.voicePlayerManager.playLesson(activity.currentLesson, false)
        }
        // Cancelling any running title animation and resetting alpha leaves the title fully
        // visible at start.
        activity.binding.tvLessonTitle.animate().cancel()
        activity.binding.tvLessonTitle.alpha = 1f
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.startLessonTask()
        }

    }

    override fun onGuideColor(model: ExerciseToolMenuModel) {

        val isOpen = AppConfig.mmkv().getBoolean("exercise_is_open_guide", true)
        if (!isOpen) {
            AppHelper.showMessage(LanguageHolder.strings.guideClosedTip)
        }

        //埋点：跟练页-开启、关闭指引
        ThinkingDataReporter.trackUIClick("跟练页-${if (isOpen) "开启指引" else "关闭指引"}", null)

        ThinkingDataReporter.trackEvent("guide_colour_amt") { (it as JSONObject).put("type", model.extra) }

        activity.updateGuide()
        // The color is applied only when extra is an Int; otherwise the method returns after
        // updateGuide and skips the final analytics click.
        if (model.extra !is Int) return

        try {
            activity.binding.exerciseGuideView.color = model.extra as Int
        } catch (ignore: Throwable) {
        }

        //埋点：指引
        ThinkingDataReporter.trackUIClick("跟练页-指引", null)

    }

    override fun onBackgroundMusic(model: ExerciseToolMenuModel) {
        ThinkingDataReporter.trackEvent("music_amt") { (it as JSONObject).put("type", model.isOpen) }

        //埋点：跟练页-音乐
        ThinkingDataReporter.trackUIClick("跟练页-音乐", null)


        // The background player restarts on every toggle with the stored choice: the new track,
        // or silence when music is off, which also shows the tip.
        activity.binding.videoPlayer.getBackgroundPlayer().play()
        if (!AppConfig.mmkv().getBoolean("exercise_is_open_bg_music", true)) {
            AppHelper.showMessage(LanguageHolder.strings.musicClosedTip)
        }


    }

    override fun onError() {
        activity.viewModel.cancelTimer()

        //播放失败
        ThinkingDataReporter.trackEvent("play_part_lose") { (it as JSONObject).put("lesson_id", activity.currentLesson?.id) }

        // A lesson that fails to play is skipped by moving on to the next index.
        activity.playLessonAt(activity.currentIndex + 1)
    }

    override fun onCompletion() {
        activity.viewModel.cancelTimer()

        activity.apply {
            currentLesson?.let {
                //单节课播放完
                //判断当前课程 是不是最后一节课 如果是就直接
                //完成了课表的训练并且上报给服务器
                val isLast = currentIndex >= (lessonPackage?.lessons?.lastIndex ?: 0)
                if (isLast) {
                    viewModel.exerciseTrainCurrent(
                        lessonPackage?.id,
                        currentLesson?.id, isLast, isPlans()
                    )
                }


                //埋点：课程领取
                ThinkingDataReporter.trackEvent("part_train_receive") { (it as JSONObject).put("lesson_id", currentLesson?.id) }

                //播放下一首
                if (currentIndex < (lessonPackage?.lessons?.size ?: 0) - 1) {
                    // With the same 5 lessons, playback advances only while currentIndex is below
                    // 4, so nothing plays after the last lesson.
                    playLessonAt(currentIndex + 1)
                }

            }
        }
    }

}
