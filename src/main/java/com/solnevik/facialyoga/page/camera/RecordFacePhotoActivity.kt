/*
 * Extends the face-photo capture screen for recording. Leaving asks for confirmation when no photo
 * has been taken today, and the screen closes on resume if no result callback is waiting. The
 * captured Uri opens RecordFacePhotoPreviewActivity instead of going to the callback.
 */
package com.solnevik.facialyoga.page.camera

import android.content.Intent
import android.net.Uri
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.tuibian.UseActionTool
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import tipsdialog.TipsDialogBuilder

class RecordFacePhotoActivity : ObtainFacePhotoActivity() {

    override fun onBackPressed() {
        // The dialog appears only when no picture has been taken today. Confirming calls the
        // normal back handling, and cancelling does nothing.
        if (!UseActionTool.isPicTakenToday()) {
            TipsDialogBuilder(context).apply {
                title(LanguageHolder.strings.recordExitTitle)
                content(LanguageHolder.strings.recordExitContent)
                positive(LanguageHolder.strings.recordExitConfirm) {
                    super.onBackPressed()
                }
                negative(LanguageHolder.strings.recordExitCancel) {

                }
            }.dialog.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun initView() {
        super.initView()
        ThinkingDataReporter.trackUILaunch("拍照页", intent?.getStringExtra("from"))
        binding.titleGroup.onBackClick = {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs after the base permission check. With no registered callback, the screen
        // closes at once.
        if (PhotoResultHolder.callback == null) {
            finish()
        }
    }

    /**
     * Does not call super, so the callback is neither invoked nor cleared and this activity stays
     * open. The Uri goes to the preview screen as the "uri" extra.
     */
    override fun deliverResult(uri: Uri) {
        startActivity(
            Intent(this, RecordFacePhotoPreviewActivity::class.java).apply {
                putExtra("uri", uri)
            }
        )
    }
}
