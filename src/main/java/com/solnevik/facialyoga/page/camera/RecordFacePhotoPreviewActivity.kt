/*
 * Shows the photo whose URI arrives in the "uri" extra and lets the user apply it or retake it.
 * Apply hands the URI to PhotoResultHolder.callback, then clears that callback. If UseActionTool
 * reports a photo already taken today, a confirmation dialog comes first. Retake, and cancel in
 * that dialog, only close the screen.
 */
package com.solnevik.facialyoga.page.camera

import android.net.Uri
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.databinding.ActivityObtainFacePreviewBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.tuibian.UseActionTool
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import tipsdialog.TipsDialogBuilder

class RecordFacePhotoPreviewActivity : BaseActivity() {

    private val bindingDelegate = ActivityViewBindingDelegate(ActivityObtainFacePreviewBinding::class.java)
    private val binding: ActivityObtainFacePreviewBinding by bindingDelegate

    /**
     * 预览的图片路径
     */
    private val imageUri: Uri? by lazy { intent.getParcelableExtra("uri") }

    override fun onReady() {
        binding.btnRetake.setText(LanguageHolder.strings.retakeText) //重新拍摄
        binding.btnApply.setText(LanguageHolder.strings.applyText) //应用
    }

    override fun initView() {
        Glide.with(this).load(imageUri?.path).into(binding.ivPhoto)
        binding.btnApply.clickWithEffect {
            ThinkingDataReporter.trackWithParams("photo_record_amt", null)
            // When a photo already exists for today, the URI is delivered only after the user
            // confirms; cancelling closes the preview and delivers nothing.
            if (UseActionTool.isPicTakenToday()) {
                TipsDialogBuilder(context).also {
                    it.setTitle(LanguageHolder.strings.tipsTitle)
                    it.setContent(LanguageHolder.strings.photoTakenTodayTip)
                    it.setCancelButton(LanguageHolder.strings.photoTakenTodayCancel) {
                        finish()
                    }
                    it.setConfirmButton(LanguageHolder.strings.photoTakenTodayConfirm) {
                        PhotoResultHolder.callback?.invoke(imageUri)
                        // Clearing right after the call makes each stored callback fire at most
                        // once and drops the holder's reference to it.
                        PhotoResultHolder.callback = null
                        finish()

                    }

                }.dialog.show()
            } else {

                PhotoResultHolder.callback?.invoke(imageUri)
                PhotoResultHolder.callback = null
                finish()
            }

        }
        binding.btnRetake.clickWithEffect {
            // Retake only closes the preview and leaves the callback set, so a later capture can
            // still deliver its result.
            finish()
        }
    }


}
