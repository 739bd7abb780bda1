/*
 * Lets the user edit their nickname and returns the new name to the calling screen. The field is
 * prefilled with the current account nickname, which also becomes its hint, and it takes focus.
 * The layout listener, text watcher and submit handler are all given this activity. When the view
 * model's userInfoLiveData emits, the processing dialog is refreshed. On success the activity
 * returns RESULT_OK with nickName as the "name_modi" extra; on failure it shows the response
 * message.
 */
package com.solnevik.facialyoga.page.my.views

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.google.android.material.search.NickNameTextWatcher
import com.lxj.easyadapter.NickNameSubmitClick
import com.solnevik.core.BaseActivity
import com.solnevik.facialyoga.databinding.ActivityModiNicknameBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.my.vm.ProfileVm
import app.util.AppHelper

class ModiNickNameActivity : BaseActivity() {
    val viewModel: ProfileVm by viewModels()
    val binding by ActivityViewBindingDelegate(ActivityModiNicknameBinding::class.java)
    /**
     * Starts empty; whatever value it holds when the response arrives is what gets returned as
     * "name_modi".
     */
    var nickName = ""

    override fun initView() {
        binding.apply {
            include.stateBarName.text = LanguageHolder.strings.stringName
            tvSubmit.text = LanguageHolder.strings.submit
            etNick.setText(AccountManager.userInfo?.nickName.orEmpty())
            // Using the old name as the hint keeps it visible after the user clears the field.
            etNick.hint = etNick.text.toString()
            etNick.viewTreeObserver.addOnGlobalLayoutListener(NicknameLayoutListener(this, this@ModiNickNameActivity))
            etNick.addTextChangedListener(NickNameTextWatcher(this@ModiNickNameActivity, 2))
            etNick.requestFocus()

            tvSubmit.setOnClickListener(NickNameSubmitClick(this@ModiNickNameActivity, this, 9))
        }
    }

    /**
     * The observer is added after the base class's own login-state observers.
     */
    override fun observeLoginState() {
        super.observeLoginState()
        viewModel.userInfoLiveData.observe(this) { response ->
            refreshProcessingDialog()
            if (response.isSuccess()) {
                val intent = Intent()
                intent.putExtra("name_modi", nickName)
                setResult(Activity.RESULT_OK, intent)
            } else {
                AppHelper.showToast(response.message)
            }
            // The screen closes after both success and failure, so a failed change needs the
            // screen to be opened again.
            finish()
        }
    }
}
