/*
 * Builds the settings screen, with labels taken from LanguageHolder strings and rows for language,
 * training reminder, feedback and profile. On first visibility it asks for both calendar
 * permissions and shows the reminder-off text when no reminder exists. Tapping the reminder row
 * asks again. A permanent denial opens a tips dialog pointing to app settings, and no denial opens
 * RemindDialog, whose alarmSet value then shows or hides tvRemind. The language label shows the
 * checked language, or the follow-system text for the "system" code.
 */
package com.solnevik.facialyoga.page.setting

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.core.utils.ext.openAppSettings
import com.solnevik.core.utils.ext.requestPermissions
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.FragmentSettingBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.language.LanguageManager
import com.solnevik.facialyoga.language.dialog.LanguageSwitchDialog
import com.solnevik.facialyoga.page.my.feedback.FeedbackActivity
import com.solnevik.facialyoga.page.my.vm.RemindDialog
import com.solnevik.facialyoga.page.my.views.ProfileActivity
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import viewbinding.FragmentViewBindingDelegate
import tipsdialog.TipsDialogBuilder
import calendar.CalendarHelper

class SettingFragment : BaseFragment() {
    /**
     * The delegate is given the binding class and this fragment, and onCreateView inflates the
     * same fragment_setting layout.
     */
    private val binding by FragmentViewBindingDelegate(FragmentSettingBinding::class.java, this)

    override fun loadData() {

    }

    /**
     * The reminder state is read only when both calendar permissions are granted. Otherwise
     * tvRemind keeps the value from the layout.
     */
    override fun onFirstVisible() {
        ThinkingDataReporter.trackUILaunch("设置页", null)
        //是否已开启提醒
        requireContext().requestPermissions(
            arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
        ) { grantedList, _, _ ->
            if (grantedList != null && grantedList.size == 2) {//只有在同意权限后检测一次即可 (both calendar permissions)
                // Only false shows the off text. True leaves the label blank.
                binding.tvRemind.text = when (CalendarHelper.hasRemind(requireContext())) {
                    false -> LanguageHolder.strings.remindOff
                    else -> ""
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

    override fun initView() {
        binding.apply {
            tvFeedback.text = LanguageHolder.strings.feedback
            tvTixing.text = LanguageHolder.strings.trainRemind
            tvLangua.text = LanguageHolder.strings.language
            tvProfile.text = LanguageHolder.strings.profile
            //点击语言选择
            linearLanguage.clickWithEffect {
                // Each click builds a new dialog, with every XPopup option in PopupInfo set
                // explicitly here.
                LanguageSwitchDialog(requireContext()).apply {
                    //弹窗配置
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
            //训练提醒选择
            linearRemind.clickWithEffect {
                requireContext().requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    )
                ) { _, deniedList, deniedForever ->
                    if (deniedForever) {//提示去设置中开启权限
                        // When deniedForever is reported, this tips dialog shows the
                        // calendar-permission text and a button that calls openAppSettings().
                        TipsDialogBuilder(requireContext()).apply {
                            descText(LanguageHolder.strings.calendarPermissionTips)
                            noSee()
                            confirmBtn(LanguageHolder.strings.goToSettings) {
                                requireContext().openAppSettings()
                            }
                        }.show()
                    }
                    // This check is independent of the deniedForever branch above, so it is
                    // decided only by deniedList.
                    if (deniedList.isNullOrEmpty()) {//没有被拒绝的权限时弹出提醒设置
                        ThinkingDataReporter.trackUILaunch("训练提醒弹窗", "个人中心")
                        RemindDialog(requireContext()).apply {
                            // The observer is tied to the fragment's lifecycle, and each click
                            // adds a new dialog with its own observer on alarmSet.
                            alarmSet.observe(this@SettingFragment) {
                                if (!it) {
                                    // Unlike onFirstVisible, which blanks the text, a true value
                                    // hides tvRemind entirely. A later false must make it visible
                                    // again before setting the text.
                                    com.bumptech.glide.ViewHelpers.show(binding.tvRemind)
                                    binding.tvRemind.text = LanguageHolder.strings.remindOff
                                } else {
                                    com.bumptech.glide.ViewHelpers.gone(binding.tvRemind)
                                }
                            }
                        }.configureAndShow()
                    }
                }
            }
            //意见反馈
            linearFeedback.clickWithEffect {
                // Feedback and profile each open a separate activity started from the host
                // activity.
                requireActivity().startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
            }
            //个人信息
            linearProfile.clickWithEffect {
                requireActivity().startActivity(Intent(requireActivity(), ProfileActivity::class.java))
            }
            //选中的语言
            val manager = LanguageManager.instance.value
            if (manager.languages.isNullOrEmpty()){
                manager.loadLanguages()
            }
            // find returns the first checked language. If none is checked, tvSelectLanguage keeps
            // its current text.
            val checkLang = manager.languages?.find{it.check}
            checkLang?.let {
                // The code "system" maps to the localized follow-system label, and any other
                // language shows its own title.
                binding.tvSelectLanguage.text = if (checkLang.code == "system") {
                    LanguageHolder.strings.followSystem
                }else{
                    checkLang.title
                }
            }
        }
    }
}
