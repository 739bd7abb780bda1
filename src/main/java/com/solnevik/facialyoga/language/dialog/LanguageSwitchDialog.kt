/*
 * Bottom popup that lists languages and applies the chosen one on save. onCreate connects the list
 * to the adapter and labels the title and button from LanguageHolder strings. On save, the checked
 * code is compared with the manager's current code. Only a different code is set on the manager,
 * reloaded, stored in AppConfig under "language" and followed by an app restart.
 */
package com.solnevik.facialyoga.language.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.core.utils.AppConfig
import com.solnevik.core.utils.ActivityManager
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.DialogLanguageSwitchBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.language.LanguageManager
import com.solnevik.facialyoga.language.adapter.LanguageSwitchAdapter
import com.solnevik.facialyoga.language.model.LanguageModel

class LanguageSwitchDialog(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_language_switch

    /**
     * Bound lazily to popupImplView, so it is first read in onCreate.
     */
    private val binding by lazy { DialogLanguageSwitchBinding.bind(popupImplView) }

    private val adapter by lazy { LanguageSwitchAdapter() }

    override fun onCreate() {
        binding.rvLanguage.layoutManager = LinearLayoutManager(context)
        binding.rvLanguage.adapter = adapter
        binding.tvTitle.text = LanguageHolder.strings.languageSwitchTitle
        binding.btnSave.text = LanguageHolder.strings.save
        binding.btnSave.clickWithEffect {
            val languageManager = LanguageManager.instance.value
            // falls back to the first language when nothing is checked
            val languageCode =
                ((adapter.items.firstOrNull { (it as LanguageModel).check } ?: adapter.items[0]) as LanguageModel).code
            if (languageCode != languageManager.languageCode) {
                languageManager.languageCode = languageCode
                languageManager.loadSystemConfig()

                // The new code is stored before restartApp, which is the last step of the change.
                AppConfig.getInstance().put(languageManager.languageCode, "language")
                ActivityManager.getInstance().restartApp()
            }
            // The popup is dismissed whether or not the language changed.
            dismiss()
        }
    }
}
