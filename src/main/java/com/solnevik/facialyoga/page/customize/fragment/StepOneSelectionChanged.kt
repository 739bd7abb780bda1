package com.solnevik.facialyoga.page.customize.fragment

import com.solnevik.facialyoga.databinding.FragmentStepOneBinding
import com.solnevik.facialyoga.page.customize.model.EffectData

/**
 * 第一步 选择变化
 */
fun CustomizeStepOne.StepOneSelectionChanged(binding: FragmentStepOneBinding): (List<EffectData.EffectEnum>) -> Unit = {
    binding.btnNext.isEnabled = it.isNotEmpty()
    binding.btnNext.isSelected = it.isNotEmpty()
    items = it
}
