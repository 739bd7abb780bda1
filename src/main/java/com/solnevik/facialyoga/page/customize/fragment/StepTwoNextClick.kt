/*
 * Step two next click: stores the selected places globally, then opens the age step page when
 * AppPreferences.isFirstCustomize is true, otherwise launches the analysis screen.
 */
package com.solnevik.facialyoga.page.customize.fragment

import android.content.Intent
import android.widget.TextView
import com.solnevik.facialyoga.AppConstants
import com.solnevik.facialyoga.page.customize.activity.CustomizeActivity
import com.solnevik.facialyoga.page.customize.activity.CustomizeStepAnalysisActivity
import com.solnevik.facialyoga.utils.preference.AppPreferences

/**
 * 第二步 下一个 click
 */
fun CustomizeStepTwo.StepTwoNextClick(): (TextView) -> Unit = {
    AppConstants.selectedPlaces = selectedPlaces
    val hasCustomized = AppPreferences.isFirstCustomize

    if (hasCustomized) {
        (stepInterface!! as CustomizeActivity).goToPage(CustomizeActivity.PageEnum.AGE_STEP)
    } else {
        // Reached when isFirstCustomize is false; code 1001 matches StepNameNextClick's launch of
        // the same screen.
        startActivityForResult(
            Intent(requireContext(), CustomizeStepAnalysisActivity::class.java),
            1001
        )
    }
}
