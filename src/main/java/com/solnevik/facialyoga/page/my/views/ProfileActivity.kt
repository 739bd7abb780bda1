/*
 * Shows the signed-in user's name, age, gender and id under localized labels, and lets the user
 * edit the name, gender and age, open the about page, or delete the account. initView fills the
 * fields from AccountManager.userInfo, and observe refills them each time
 * AccountManager.loginLiveData emits a user. Account deletion goes from a confirm dialog to
 * ProfileVm.logOff. When logOffLiveData reports success, observe clears local data, the analytics
 * identity and the saved user, posts a logged-out LoginStateEvent, resets onboarding flags and
 * restarts the app.
 */
package com.solnevik.facialyoga.page.my.views

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.text.Html
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.solnevik.core.BaseApp
import com.solnevik.core.utils.ActivityManager
import cn.thinkingdata.analytics.TDAnalytics
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.core.event.LoginStateEvent
import com.solnevik.core.utils.AppConfig
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.databinding.ActivityProfileBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.login.model.UserInfoModel
import com.solnevik.facialyoga.page.my.dialog.AgeSeletDialog
import com.solnevik.facialyoga.page.my.vm.ProfileVm
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.facialyoga.page.remind.TrainRemindTipsManager
import com.solnevik.facialyoga.page.tuibian.UseActionTool
import com.solnevik.facialyoga.utils.preference.AppPreferences
import com.solnevik.facialyoga.utils.preference.SharedPrefs
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import app.util.AppHelper
import java.io.File

class ProfileActivity : BaseActivity() {
    val binding: ActivityProfileBinding by ActivityViewBindingDelegate(ActivityProfileBinding::class.java)
    /**
     * Scoped to this activity, so the same ProfileVm serves both the dialog's logOff call and the
     * logOffLiveData observer.
     */
    val viewModel by viewModels<ProfileVm>()

    override fun onReady() {
        val binding = binding
        binding.stateBarName.text = LanguageHolder.strings.profileTitle
        binding.tvNickNameT.text = LanguageHolder.strings.nickNameLabel
        binding.tvSexT.text = LanguageHolder.strings.genderLabel
        binding.tvAgeT.text = LanguageHolder.strings.ageLabel
        binding.tvUserIdT.text = LanguageHolder.strings.userIdLabel
        // Wrapping the label in <u> underlines it through the HTML span, independent of the paint
        // flag set in initView.
        binding.tvCancelAccount.text = Html.fromHtml("<u>${LanguageHolder.strings.cancelAccountLabel}</u>")
    }

    override fun initView() {
        val userInfo = AccountManager.userInfo
        binding.let {
            // With no stored user the value fields keep their layout text until loginLiveData
            // emits one.
            if (userInfo != null) {
                it.tvName.text = userInfo.nickName
                it.tvAge.text = userInfo.getIntAge().toString()
                it.tvGender.text = userInfo.getGenderFormat()
                it.tvUserId.text = userInfo.userId
            }

            it.tvCancelAccount.paint.isAntiAlias = true
            // Adds the underline flag, keeping the anti-alias flag set above.
            it.tvCancelAccount.paint.flags = it.tvCancelAccount.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            // Only the positive button starts deletion; back, an outside tap or cancel just close
            // the dialog.
            it.tvCancelAccount.setOnClickListener { _ ->
                AlertDialog.Builder(this)
                    .setCancelable(true)
                    .setMessage(LanguageHolder.strings.cancelAccountTip)
                    .setPositiveButton(LanguageHolder.strings.confirm) { dialog, _ ->
                        dialog.dismiss()
                        viewModel.logOff()
                    }.setNegativeButton(LanguageHolder.strings.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }.create().show()
            }

            // The new name shows at once; the account refresh after the edit brings the rest.
            val resultLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // A null extra clears the name text.
                        binding.tvName.text = result.data?.getStringExtra("name_modi")
                    }
                }

            it.linearName.setOnClickListener { _ ->
                resultLauncher.launch(Intent(this, ModiNickNameActivity::class.java))
            }
            // Gender selection is handled by ProfileClickListener, given this activity and the
            // value 1.
            it.linearSex.setOnClickListener(ProfileClickListener(this, 1))
            it.linearAge.setOnClickListener { _ ->
                AgeSeletDialog(this).apply {
                    // The chosen age goes to ProfileBindingListener, which gets this screen's
                    // binding and the activity.
                    onAgeSelectedListener = ProfileBindingListener(this@ProfileActivity.binding, this@ProfileActivity)
                    // Closes on back or an outside tap and shows a dimmed, unblurred background.
                    // It is not anchored to any view.
                    popupInfo = PopupInfo().apply {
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
                        isLightNavigationBar = false
                        isLightStatusBar = false
                        navigationBarColor = -1
                    }
                }.show()
            }
            binding.llAbout.clickWithEffect {
                startActivity(Intent(this, AboutUsActivity::class.java))
            }
        }
    }

    override fun observe() {
        super.observe()
        // Only a successful result acts; otherwise the screen stays as it is.
        viewModel.logOffLiveData.observe(this) {
            if (it.isSuccess()) {
                // commit writes synchronously, so the cleared preferences are stored before the
                // restart below. A null editor skips the clear.
                SharedPrefs.editor?.clear()?.commit()
                // Removes the "solnevik" folder under the app's internal files directory.
                UseActionTool.deleteDir(File(filesDir, "solnevik"))

                // The analytics user is cleared and logged out only when the reporter was set up.
                if (ThinkingDataReporter.isInitialized()) {
                    ThinkingDataReporter.clearUser()
                    TDAnalytics.logout()
                }

                // The stored user is dropped before subscribers of the logged-out event run.
                AccountManager.saveUserInfo(null)
                AppHelper.getOrCreateEntry(LoginStateEvent::class.java.name)
                    .post(LoginStateEvent(false))
                // These values are written after the wipe above, which puts the flags back to a
                // first-run state.
                AppPreferences.isFirstAccount = true
                AppPreferences.selectedGender = "unknown"
                AppPreferences.recentThreeDays = ""
                AppPreferences.myPageAgeStatus = 0
                AppPreferences.isFirstCustomize = true
                AppConfig.put(0, "vipExitDialogShownTime")
                TrainRemindTipsManager.instance.reset()
                // restartApp brings the app back up, and finish removes this screen so it is not
                // left behind.
                ActivityManager.getInstance().restartApp()
                finish()
            }
        }
        // Each emitted user rewrites all four fields, which keeps edits made in other screens in
        // sync. A null emission leaves the fields unchanged.
        AccountManager.loginLiveData.observe(this) {
            val binding = this@ProfileActivity.binding
            if (it != null) {
                val model: UserInfoModel = it
                binding.tvName.text = model.nickName
                binding.tvAge.text = model.getIntAge().toString()
                binding.tvGender.text = model.getGenderFormat()
                binding.tvUserId.text = model.userId
            }
        }
    }
}
