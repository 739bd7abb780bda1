/*
 * Female option click on the age step; the gender it sets is later saved by StepAgeNextClick.
 */
package com.solnevik.facialyoga.page.customize.fragment

import android.widget.RelativeLayout
import com.solnevik.facialyoga.databinding.FragmentStepAgeBinding

fun CustomizeStepAge.StepAgeFemaleClick(binding: FragmentStepAgeBinding): (RelativeLayout) -> Unit = {
    binding.genderMale.isSelected = false
    binding.genderFemale.isSelected = true
    binding.genderNoOpen.isSelected = false
    gender = "female"
}
