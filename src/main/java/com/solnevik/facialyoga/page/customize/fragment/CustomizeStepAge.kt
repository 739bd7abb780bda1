/*
 * Collects a gender and an age, with labels from LanguageHolder.strings, and hands them on when
 * Next is tapped through StepAgeNextClick. The gender field and the selected state of the three
 * gender views are kept in step by the click handlers in initView: each handler selects its own
 * view and clears the other two. onAttach keeps the host as stepInterface when it implements
 * CustomizeCallback.
 */
package com.solnevik.facialyoga.page.customize.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.FragmentStepAgeBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.customize.activity.CustomizeCallback
import viewbinding.FragmentViewBindingDelegate

class CustomizeStepAge : BaseFragment() {

    private val binding by FragmentViewBindingDelegate(FragmentStepAgeBinding::class.java, this)

    /**
     * Holds "female", "male" or "unknown"; the default matches genderFemale being selected in
     * initView, so the two agree before any tap.
     */
    var gender = "female"

    var stepInterface: CustomizeCallback? = null


    override fun loadData() {
        binding.tvTitle.text = LanguageHolder.strings.ageTitle
        binding.btnNext.text = LanguageHolder.strings.next
        binding.tvGenderFemale.text = LanguageHolder.strings.female
        binding.tvGenderMale.text = LanguageHolder.strings.male
        binding.tvGenderUnknown.text = LanguageHolder.strings.notDisclosed
    }

    override fun initView() {
        val views = binding
        views.btnNext.clickWithEffect {
            // Taps are ignored unless btnNext is selected, which initView sets a few lines below.
            if (!views.btnNext.isSelected) return@clickWithEffect
            // Saves the picker's age and the current gender, then goes to the name step.
            StepAgeNextClick(views).invoke(views.btnNext)
        }
        views.genderFemale.isSelected = true
        // An age of 30 is preset, so Next can go ahead without the picker ever being touched.
        views.agePicker.value = 30
        // A gender and an age are always chosen, so Next is on from the start.
        views.btnNext.isSelected = true
        views.genderMale.clickWithEffect {
            // A tap on the option already chosen returns early and changes nothing; otherwise
            // gender is set and only this view stays selected.
            if (gender == "male") return@clickWithEffect
            gender = "male"
            views.genderNoOpen.isSelected = false
            views.genderFemale.isSelected = false
            views.genderMale.isSelected = true
        }
        views.genderFemale.clickWithEffect {
            if (gender == "female") return@clickWithEffect
            gender = "female"
            views.genderNoOpen.isSelected = false
            views.genderFemale.isSelected = true
            views.genderMale.isSelected = false
        }
        views.genderNoOpen.clickWithEffect {
            if (gender == "unknown") return@clickWithEffect
            // The genderNoOpen view stands for the value "unknown".
            gender = "unknown"
            views.genderNoOpen.isSelected = true
            views.genderFemale.isSelected = false
            views.genderMale.isSelected = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_step_age, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host does not implement CustomizeCallback, an error is logged and stepInterface
        // stays null.
        if (context is CustomizeCallback) {
            stepInterface = context
        } else {
            Log.e("wzh", "$context must implement StepInterface")
        }
    }


    companion object {
        private var instance: CustomizeStepAge? = null

        /**
         * Each call builds a fresh fragment and records it in instance; an existing one is never
         * returned.
         */
        fun getInstance(): CustomizeStepAge = CustomizeStepAge().also { instance = it }


    }
}
