/*
 * Name step next click: saves the typed name to preferences, then launches the analysis screen and
 * expects a result.
 */
package com.solnevik.facialyoga.page.customize.fragment

import android.content.Intent
import android.widget.TextView
import com.solnevik.facialyoga.databinding.FragmentStepNameBinding
import com.solnevik.facialyoga.page.customize.activity.CustomizeStepAnalysisActivity
import com.solnevik.facialyoga.utils.preference.AppPreferences

fun CustomizeStepName.StepNameNextClick(binding: FragmentStepNameBinding): (TextView) -> Unit = {
    AppPreferences.customizeName = binding.etInput.text.toString()
    startActivityForResult(
        Intent(requireContext(), CustomizeStepAnalysisActivity::class.java),
        1001
    )
}
