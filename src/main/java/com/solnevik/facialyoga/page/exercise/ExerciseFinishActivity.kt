/*
 * Shows the result screen after a training session, driven by the intent extras: the lesson
 * package, the time value, a success flag and a plan flag. On success the content panel is shown,
 * and the rating dialog may pop up. On failure the error panel is shown, and its retry button
 * resends the training call. Once exerciseViewModel.trainResult yields a non-empty value,
 * observe() switches to the content panel. The record button registers a photo callback in
 * PhotoResultHolder before opening the camera screen; the returned photo is saved, uploaded on the
 * IO dispatcher, and then passed to ExerciseDrawTask on the UI thread.
 */
package com.solnevik.facialyoga.page.exercise

import android.util.Log
import android.content.Intent
import androidx.activity.viewModels
import com.solnevik.core.BaseApp
import com.solnevik.core.utils.ActivityManager
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.ViewHelpers
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.AppConfig
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.databinding.ActivityExerciseFinishBinding
import com.solnevik.facialyoga.event.CameraRecordFinishEvent
import com.solnevik.facialyoga.event.SwitchHomeTabEvent
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.camera.RecordFacePhotoActivity
import com.solnevik.facialyoga.page.exercise.dialog.RatingDialog
import com.solnevik.facialyoga.page.exercise.vm.ExerciseViewModel
import com.solnevik.facialyoga.page.main.model.LessonPackage
import com.solnevik.facialyoga.page.record.vm.RecordViewModel
import com.solnevik.facialyoga.page.tuibian.UseActionTool
import com.solnevik.facialyoga.utils.QiniuStore
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import app.util.AppHelper
import com.solnevik.facialyoga.page.exercise.util.ExerciseTimeText
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import com.solnevik.facialyoga.page.camera.PhotoResultHolder

class ExerciseFinishActivity : BaseActivity() {
    val binding by ActivityViewBindingDelegate(ActivityExerciseFinishBinding::class.java)

    /**
     * Read lazily from the "data" extra on first use; it is null when the extra is missing, and
     * every later use goes through safe calls except the train-again button.
     */
    private val lessonPackage: LessonPackage? by lazy { intent.getSerializableExtra("data") as LessonPackage? }

    /**
     * The three extras below fall back to 0 or false when missing, so a launch without them counts
     * as a failed session.
     */
    private val times by lazy {
        intent.getIntExtra("times", 0)
    }

    private val success by lazy {
        intent.getBooleanExtra("success", false)
    }

    private val isPlan by lazy {
        intent.getBooleanExtra("isPlan", false)
    }

    private val recordViewModel by viewModels<RecordViewModel>()
    private val exerciseViewModel by viewModels<ExerciseViewModel>()

    override fun onReady() {
        binding.tvExerciseTime.text = ExerciseTimeText.format(times)
        binding.btnTrainAgain.text = LanguageHolder.strings.trainAgain
        binding.btnRecord.text = LanguageHolder.strings.record
        binding.btnDone.text = LanguageHolder.strings.done
        binding.tvExerciseTimeTitle.text = LanguageHolder.strings.exerciseTimeTitle
        binding.tvErrorText.text = LanguageHolder.strings.errorText
        binding.btnErrorRetry.text = LanguageHolder.strings.retry
    }

    override fun initData() {

    }

    override fun initView() {
        // When the package or its name is null, org.json's put removes the "name" key instead of
        // storing null.
        ThinkingDataReporter.trackEvent("course_train_receive") {
            (it as JSONObject).put("name", lessonPackage?.ssName)
        }
        ThinkingDataReporter.trackUILaunch("跟练结束页", null)
        if (success) {
            ViewHelpers.show(binding.llContent)
            ViewHelpers.gone(binding.llError)
            //未评分且距上次弹出已满3天时弹评分弹窗

            val ratingDialog = RatingDialog(context)
            // The rating dialog is only considered while the "user_is_rating" flag is unset.
            if (!AppConfig.mmkv().getBoolean("user_is_rating", false)) {
                val lastShowRatingDialogDate = AppConfig.mmkv().decodeLong("lastShowRatingDialogMills")
                // The absolute value keeps the gap positive if the stored time is later than the
                // clock, for example after the device time was set back. If the read yields 0
                // because nothing is stored, the gap is the whole current epoch time and the
                // dialog shows.
                val hasBeen = Math.abs(lastShowRatingDialogDate - System.currentTimeMillis())
                // 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, which still fits in an Int.
                val days3 = 3 * 24 * 60 * 60 * 1000

                if (hasBeen >= days3) {
                    ratingDialog.context
                    // The dialog can be dismissed by back press or an outside touch, and has a
                    // shadow backdrop with no blur; the settings are assigned before show().
                    PopupInfo().apply {
                        isDismissOnBackPressed = true
                        isDismissOnTouchOutside = true
                        autoDismiss = true
                        hasShadowBg = true
                        hasBlurBg = false
                        atView = null
                        autoOpenSoftInput = false
                        isMoveUpToKeyboard = true
                        hasStatusBarShadow = false
                        hasStatusBar = true
                        hasNavigationBar = true
                        navigationBarColor = 0
                        isLightNavigationBar = false
                        isLightStatusBar = false
                    }.let {
                        ratingDialog.popupInfo = it
                    }
                    ratingDialog.show()

                    // The time is saved only when the dialog is actually shown, so the three-day
                    // window counts from the last display.
                    AppConfig.put(System.currentTimeMillis(), "lastShowRatingDialogMills")
                    ThinkingDataReporter.trackUILaunch("评分弹窗", null);

                }
            }
        } else {
            ViewHelpers.show(binding.llError)
            ViewHelpers.gone(binding.llContent)

        }
        binding.tvBeautyDesc.text = lessonPackage?.effectDescription
        binding.btnRecord.clickWithEffect {
            ThinkingDataReporter.trackUIClick("跟练结束页-记录", null)
            //记录面容
            PhotoResultHolder.callback = { it ->
                if (it != null) {
                    showLoading()
                    // The current time in milliseconds gives each saved photo a distinct .jpg
                    // name, which is reused as the upload key.
                    UseActionTool.saveTakenPic(this@ExerciseFinishActivity, it, "${System.currentTimeMillis()}.jpg") {
                        // The upload runs off the main thread, and runOnUiThread hands the result
                        // back so the task can touch views.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val file = it
                            val fileName = file.name
                            val result = QiniuStore.uploadFile(file, fileName)
                            Log.e("uploadLcoalFile", "result result: $result")
                            runOnUiThread(ExerciseDrawTask(result, 0, this@ExerciseFinishActivity, file))
                        }
                    }
                }
            }
            startActivity(Intent(this, RecordFacePhotoActivity::class.java).apply {
                putExtra("from", "跟练")
            })
        }
        binding.btnTrainAgain.clickWithEffect {
            ThinkingDataReporter.trackUIClick("跟练结束页-再练一遍", null)
            // This line needs the package extra, since the !! throws when it is null.
            ExerciseMainActivity.start(context, lessonPackage!!.id)
            finish()
        }
        binding.btnDone.clickWithEffect {
            ThinkingDataReporter.trackUIClick("跟练结束页-完成", null)
            finish()
        }
        binding.btnErrorRetry.clickWithEffect {
            // Takes the id of the last lesson in the package; it is null when the package or its
            // lessons are null.
            val videoId = lessonPackage?.lessons?.let { it[it.size - 1].id }
            // The fourth argument is always true here. A non-empty trainResult then switches the
            // screen to the content panel through observe().
            exerciseViewModel.exerciseTrain(lessonPackage?.id, videoId, times, true, isPlan)
        }

    }

    /**
     * After the photo upload (result is the photo's URL, null when the upload failed): the
     * training image is recorded, then the record and tab events go out and the screens above
     * the main one close.
     */
    fun handleUploadResult(result: String?, file: File) {
        if (result != null) {
            // Both branches post the same events and close the same screens. With a URL, this
            // happens only after uploadTrainingImg calls back, whatever its success value; without
            // one, it happens right away.
            recordViewModel.uploadTrainingImg(result) { success ->
                refreshProcessingDialog()
                AppHelper.get(CameraRecordFinishEvent::class.java.name).post(CameraRecordFinishEvent(file))
                AppHelper.get(SwitchHomeTabEvent::class.java.name).post(SwitchHomeTabEvent("mine"))
                ActivityManager.getInstance().finishAboveMain()
            }
        } else {
            refreshProcessingDialog()
            AppHelper.get(CameraRecordFinishEvent::class.java.name).post(CameraRecordFinishEvent(file))
            AppHelper.get(SwitchHomeTabEvent::class.java.name).post(SwitchHomeTabEvent("mine"))
            ActivityManager.getInstance().finishAboveMain()
        }
    }

    override fun observe() {
        super.observe()
        exerciseViewModel.trainResult.observe(this) {
            // A null or empty result leaves the error panel in place.
            if (!it.isNullOrEmpty()) {
                ViewHelpers.show(binding.llContent)
                ViewHelpers.gone(binding.llError)
            }
        }
    }
}
