/*
 * Step two mouth label click; forwards the tvMouth view and the MOUTH place to toggleSelection.
 */
package com.solnevik.facialyoga.page.customize.fragment

import android.widget.TextView
import com.solnevik.facialyoga.databinding.FragmentStepTwoBinding
import com.solnevik.facialyoga.page.customize.model.PlaceData

fun CustomizeStepTwo.StepTwoMouthClick(binding: FragmentStepTwoBinding): (TextView) -> Unit = {
    toggleSelection(binding.tvMouth, PlaceData.PlaceEnum.MOUTH)
}
