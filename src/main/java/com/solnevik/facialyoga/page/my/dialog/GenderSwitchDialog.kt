/*
 * Shows a bottom popup that reuses the language-switch layout to list genders in a RecyclerView.
 * onCreate marks the current user's gender through the adapter. Save then reports the checked
 * item's gender to the listener and closes the popup.
 */
package com.solnevik.facialyoga.page.my.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.DialogLanguageSwitchBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.my.genderswitch.GenderSwitchAdapter
import com.solnevik.facialyoga.page.my.model.GenderModel

class GenderSwitchDialog (context: Context) : BottomPopupView(context) {

    var onGenderSelectedListener: OnGenderSelectedListener ?= null

    private val binding by lazy {
        DialogLanguageSwitchBinding.bind(popupImplView)
    }

    private val adapter by lazy {
        GenderSwitchAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_language_switch
    }

    override fun onCreate() {
        binding.rvLanguage.layoutManager = LinearLayoutManager(context)

        binding.rvLanguage.adapter = adapter

        binding.tvTitle.text = LanguageHolder.strings.genderDialogTitle

        binding.btnSave.text = LanguageHolder.strings.save

        // The user's gender may be null here when no user info is stored.
        adapter.selectGender(GenderModel().setGender(AccountManager.userInfo?.gender))

        binding.btnSave.clickWithEffect {
            // Without a listener the choice is dropped, but the popup still dismisses.
            onGenderSelectedListener?.let { listener ->
                // 未选中任何项时取第一项
                val genderModel = (adapter.items.firstOrNull { (it as GenderModel).check } ?: adapter.items[0]) as GenderModel
                listener.onSelect(this, genderModel.gender)
            }
            dismiss()
        }
    }
}
