/*
 * Male option click on the age step; StepAgeNextClick later saves the gender recorded here.
 */
package com.solnevik.facialyoga.page.customize.fragment

import android.widget.RelativeLayout
import com.solnevik.facialyoga.databinding.FragmentStepAgeBinding

fun CustomizeStepAge.StepAgeMaleClick(binding: FragmentStepAgeBinding): (RelativeLayout) -> Unit = {
    binding.genderMale.isSelected = true
    binding.genderFemale.isSelected = false
    binding.genderNoOpen.isSelected = false
    gender = "male"
}
