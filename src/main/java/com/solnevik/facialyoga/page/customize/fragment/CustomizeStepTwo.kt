/*
 * Lets the user pick one or more face areas from seven labelled views, keeping the picks in
 * selectedPlaces and showing each as its view's selected state. toggleSelection is the one place
 * that changes the list, and it also turns the Next button on only while the list is not empty.
 * The button reads Next on a first customize and Submit otherwise, following
 * AppPreferences.isFirstCustomize. The analysis result comes back through onActivityResult, which
 * either shows a failure toast or opens the result screen and finishes the host.
 */
package com.solnevik.facialyoga.page.customize.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.clickWithEffect
import app.util.AppHelper
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.FragmentStepTwoBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.customize.activity.CustomizeActivity
import com.solnevik.facialyoga.page.customize.activity.CustomizeCallback
import com.solnevik.facialyoga.page.customize.activity.CustomizeResultActivity
import com.solnevik.facialyoga.page.customize.model.CustomizeData
import com.solnevik.facialyoga.page.customize.model.PlaceData
import com.solnevik.facialyoga.utils.preference.AppPreferences
import viewbinding.FragmentViewBindingDelegate

class CustomizeStepTwo : BaseFragment() {

    private val binding by FragmentViewBindingDelegate(FragmentStepTwoBinding::class.java, this)

    var stepInterface: CustomizeCallback? = null

    /**
     * Never holds duplicates, since toggleSelection adds a place only when it is absent.
     */
    var selectedPlaces = ArrayList<PlaceData.PlaceEnum>()


    override fun loadData() {
        binding.tvTitle.text = LanguageHolder.strings.stepTwoTitle;
        // The label is picked once here and does not follow the preference if it changes while
        // this screen is shown.
        binding.btnNext.text = if (AppPreferences.isFirstCustomize) LanguageHolder.strings.next else LanguageHolder.strings.submit
        // 设置多个位置文案
        binding.tvForehead.text = LanguageHolder.strings.forehead
        binding.tvEyes.text = LanguageHolder.strings.eyes
        binding.tvNose.text = LanguageHolder.strings.nose
        binding.tvMouth.text = LanguageHolder.strings.mouth
        binding.tvCheek.text = LanguageHolder.strings.cheek
        binding.tvLowerJaw.text = LanguageHolder.strings.lowerJaw
        binding.tvNeck.text = LanguageHolder.strings.neck
    }

    override fun initView() {
        val views = binding;
        views.btnNext.clickWithEffect {
            // Saves the chosen places, then goes to the age step on a first customize, else
            // straight to analysis with request code 1001, the one onActivityResult checks for.
            StepTwoNextClick().invoke(views.btnNext)
        }
        // Each of the seven labels is tied to one PlaceEnum value; swapping a pair here would
        // record the wrong area.
        views.tvForehead.clickWithEffect {
            toggleSelection(
                    views.tvForehead,
                    PlaceData.PlaceEnum.FOREHEAD
            )
        }
        views.tvEyes.clickWithEffect {
            toggleSelection(
                    views.tvEyes,
                    PlaceData.PlaceEnum.EYES
            )
        }
        views.tvNose.clickWithEffect {
            toggleSelection(
                    views.tvNose,
                    PlaceData.PlaceEnum.NOSE
            )
        }
        views.tvMouth.clickWithEffect {
            toggleSelection(
                    views.tvMouth,
                    PlaceData.PlaceEnum.MOUTH
            )
        }
        views.tvCheek.clickWithEffect {
            toggleSelection(
                    views.tvCheek,
                    PlaceData.PlaceEnum.CHEEK
            )
        }
        views.tvLowerJaw.clickWithEffect {
            toggleSelection(
                    views.tvLowerJaw,
                    PlaceData.PlaceEnum.LOWERJAW
            )
        }
        views.tvNeck.clickWithEffect {
            toggleSelection(
                    views.tvNeck,
                    PlaceData.PlaceEnum.NECK
            )
        }
    }

    fun toggleSelection(view: TextView, place: PlaceData.PlaceEnum) {
        // Tapping a place twice undoes it: FOREHEAD then FOREHEAD leaves the list empty again.
        if (selectedPlaces.contains(place)) {
            selectedPlaces.remove(place)
        } else {
            selectedPlaces.add(place)
        }

        // 更新选中状态
        view.isSelected = selectedPlaces.contains(place)

        // 控制按钮的可用状态
        binding.btnNext.isEnabled = selectedPlaces.size > 0
        // Enabled and selected are set together, so with no places chosen the button is off in
        // both respects; one pick, say EYES, turns both on.
        binding.btnNext.isSelected = selectedPlaces.size> 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CustomizeCallback) {
            stepInterface = context
        } else {
            Log.e("wzh", "$context must implement StepInterface")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_step_two, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A fresh empty list replaces the old one, so nothing picked before destruction carries
        // into the next use of this object.
        selectedPlaces = ArrayList<PlaceData.PlaceEnum>()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // Only an explicit code 2001 means failure; a missing extra reads as 0 and takes the
            // success path.
            if (data?.getIntExtra("code", 0) == 2001) {
                AppHelper.showToast(
                     LanguageHolder.strings.customizeFailed
                )
            } else {
                CustomizeResultActivity.open(
                    requireContext(),
                    data?.getSerializableExtra("data") as CustomizeData
                )
                requireActivity().finish()
            }
        }
    }

    companion object {
        private var instance: CustomizeStepTwo? = null

        /**
         * Each call creates a new fragment; instance only records the latest one.
         */
        fun getInstance(): CustomizeStepTwo = CustomizeStepTwo().also { instance = it }


    }
}
