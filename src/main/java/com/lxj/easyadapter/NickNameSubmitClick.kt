/*
 * Handles the nickname submit tap: trims the field, ignores an empty result, shows a length-limit
 * toast when the name is too long, and otherwise stores the name on the activity, shows loading
 * and asks the view model to save it.
 */
package com.lxj.easyadapter

import android.view.View
import app.util.AppHelper
import com.solnevik.core.BaseActivity.Companion.showLoading
import com.solnevik.facialyoga.databinding.ActivityModiNicknameBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.my.views.ModiNickNameActivity
import com.solnevik.facialyoga.utils.preference.AppPreferences

/** Submit click of ModiNickNameActivity: refuses an empty or too-long nickname, else sends it. */
class NickNameSubmitClick(
    private val activity: ModiNickNameActivity,
    private val binding: ActivityModiNicknameBinding,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val name = binding.etNick.text.toString().trim()
        if (name.isEmpty()) return
        val limit = AppPreferences.customizeNameLimit
        if (name.length > limit) {
            // A null from the language table falls back to the English text; with a limit of 12
            // the toast reads "Maximum 12 characters".
            val text = LanguageHolder.strings.json?.getString("customize_toast_name_limit") ?: "Maximum {number} characters"
            AppHelper.showToast(text.replace("{number}", limit.toString()))
            return
        }
        activity.nickName = name
        activity.showLoading()
        activity.viewModel.modiUserInfo(0, name)
    }
}
