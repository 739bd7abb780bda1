/*
 * Shows a bottom sheet that asks the user to rate the app with a star bar. Confirming logs a click
 * and routes by rating, to the store listing or to FeedbackActivity. It then stores that the user
 * rated and closes. The rated flag lets dismiss tell a confirm apart from any other close, so that
 * only other closes are logged as a close event.
 */
package com.solnevik.facialyoga.page.exercise.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.core.utils.AppConfig
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.DialogRatingBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.my.feedback.FeedbackActivity
import com.solnevik.report.thinkingdata.ThinkingDataReporter

class RatingDialog(context: Context) : BottomPopupView(context) {

    private val binding by lazy {
        DialogRatingBinding.bind(popupImplView)
    }

    var rated = false

    override fun getImplLayoutId(): Int = R.layout.dialog_rating

    override fun onCreate() {
        binding.tvText.text = LanguageHolder.strings.ratingText
        binding.tvSubtext.text = LanguageHolder.strings.ratingSubtext
        binding.btnConfirm.text = LanguageHolder.strings.ratingConfirm

        binding.btnConfirm.clickWithEffect {
            ThinkingDataReporter.trackUIClick("打分弹窗-确定", null)
            // Compares a float rating: 4.0 or more opens the store listing, while 3.5 goes to
            // feedback.
            if (binding.ratingBar.rating >= 4) {
                // Starting the market intent throws if no app handles it. The exception is
                // swallowed, so the dialog still records the rating and dismisses.
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("market://details?id=${context.packageName}")
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        },
                    )
                } catch (ignored: Exception) {
                }
            } else {
                context.startActivity(Intent(context, FeedbackActivity::class.java))
            }
            AppConfig.put(true, "user_is_rating")
            // Set before dismiss so that the overridden dismiss skips the close event.
            rated = true
            dismiss()
        }
    }

    override fun dismiss() {
        if (!rated) {
            ThinkingDataReporter.trackUIClick("打分弹窗-关闭", null)
        }
        super.dismiss()
    }
}
