/*
 * Shows a bottom popup for choosing an age on a picker, starting from the stored user age or 30.
 * On save it hands the picked value to the listener as a string, then closes.
 */
package com.solnevik.facialyoga.page.my.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.DialogAgeSwitchBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.login.manager.AccountManager

class AgeSeletDialog(context: Context) : BottomPopupView(context) {

    private val binding by lazy {
        DialogAgeSwitchBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_age_switch
    }

    override fun onCreate() {

        binding.tvTitle.text = LanguageHolder.strings.ageDialogTitle

        binding.btnSave.text = LanguageHolder.strings.save

        // takeIf rejects ages of zero or below, so a missing user or age gives 30: intAge 25 shows
        // 25, while 0 or null shows 30.
        binding.agePicker.value = AccountManager.userInfo?.intAge?.takeIf { it > 0 } ?: 30

        binding.btnSave.clickWithEffect {
            // A picked 42 is sent as "42". With no listener set, save only dismisses.
            onAgeSelectedListener ?.onSelect(this,binding.agePicker.value.toString())
            dismiss()
        }

    }

    var onAgeSelectedListener: OnAgeSelectedListener ?= null

}
