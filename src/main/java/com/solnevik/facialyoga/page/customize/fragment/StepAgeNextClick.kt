package com.solnevik.facialyoga.page.customize.fragment

import android.widget.TextView
import com.solnevik.facialyoga.databinding.FragmentStepAgeBinding
import com.solnevik.facialyoga.page.customize.activity.CustomizeActivity
import com.solnevik.facialyoga.utils.preference.AppPreferences

/**
 * 第三步 下一个 click
 */
fun CustomizeStepAge.StepAgeNextClick(binding: FragmentStepAgeBinding): (TextView) -> Unit = {
    AppPreferences.customizeAge = binding.agePicker.value
    AppPreferences.customizeGender = gender!!
    (stepInterface!! as CustomizeActivity).goToPage(CustomizeActivity.PageEnum.NAME_STEP)
}
