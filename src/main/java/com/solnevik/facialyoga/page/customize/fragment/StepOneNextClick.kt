/*
 * Step one next click: stores the chosen effects globally, then opens the TWO_STEP page.
 */
package com.solnevik.facialyoga.page.customize.fragment

import android.widget.TextView
import com.solnevik.facialyoga.AppConstants
import com.solnevik.facialyoga.page.customize.activity.CustomizeActivity

fun CustomizeStepOne.StepOneNextClick(): (TextView) -> Unit = {
    AppConstants.selectedEffects = items!!
    (stepInterface!! as CustomizeActivity).goToPage(CustomizeActivity.PageEnum.TWO_STEP)
}
