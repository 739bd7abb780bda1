/*
 * Shows a customization progress screen that summarizes the stored profile (name, age, gender and
 * portrait) and the high-risk spot, places and effects picked earlier, while animations run. The
 * result is handed back to the caller through the activity result, by two view-model observers. A
 * non-null customized plan comes back as the "data" extra, and a skip emission comes back as a
 * "code" extra. Back presses are ignored, so only those observers close the screen.
 */
package com.solnevik.facialyoga.page.customize.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils

import androidx.activity.viewModels
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.facialyoga.AppConstants
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.FragmentStepAnalysisBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.customize.model.EffectData
import com.solnevik.facialyoga.page.customize.model.PlaceData
import com.solnevik.facialyoga.page.customize.vm.CustomizeAnalysisViewModel
import com.solnevik.facialyoga.utils.preference.AppPreferences
import com.solnevik.report.thinkingdata.ThinkingDataReporter

class CustomizeStepAnalysisActivity : BaseActivity() {
    /**
     * The layout binding is created by the delegate, and the views below are reached only through
     * it.
     */
    val binding by ActivityViewBindingDelegate(FragmentStepAnalysisBinding::class.java)
    /**
     * Activity-scoped view model; its customizedData and skipState LiveData drive how the screen
     * finishes.
     */
    val viewModel: CustomizeAnalysisViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A transparent window background lets the layout's own background show instead of the
        // theme's.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        ThinkingDataReporter.trackUILaunch("定制进度页", null)

    }

    override fun onReady() {
        binding.tvTitle.setText(LanguageHolder.strings.stepAnalysisTitle)

        // The first tip is shown only when a high-risk place was stored; an empty value hides it
        // and skips the text build below.
        binding.tvTips1.isVisible = !TextUtils.isEmpty(AppPreferences.highRiskPlace)
        if (binding.tvTips1.isVisible) {
            val builder = SpannableStringBuilder("")
            // The first match wins, so only one label is shown: a stored value "Acne,Pore" yields
            // the acne label alone. If nothing matches, the tip shows the label, a colon and no
            // text.
            when {
                AppPreferences.highRiskPlace.contains("Wrinkle") -> builder.append(LanguageHolder.strings.wrinkle)
                AppPreferences.highRiskPlace.contains("Acne") -> builder.append(LanguageHolder.strings.acne)
                AppPreferences.highRiskPlace.contains("Blackheads") -> builder.append(
                    LanguageHolder.strings.blackheads
                )

                AppPreferences.highRiskPlace.contains("DarkEyeCircle") -> builder.append(
                    LanguageHolder.strings.darkEyeCircle
                )

                AppPreferences.highRiskPlace.contains("Splash") -> builder.append(
                    LanguageHolder.strings.splash
                )

                AppPreferences.highRiskPlace.contains("Water") -> builder.append(
                    LanguageHolder.strings.water
                )

                AppPreferences.highRiskPlace.contains("Pore") -> builder.append(
                    LanguageHolder.strings.pore
                )

            }
            binding.tvTips1.text =
                LanguageHolder.strings.highRiskPlaceLabel + ":" + builder
        }

        // The list's toString() is wrapped in brackets; strip them
        val source = PlaceData().getPlaceVarious(AppConstants.PLACE_TYPE).toString()
        // For a list printed as "[Cheek, Chin]" this leaves "Cheek, Chin"; an empty list "[]"
        // leaves an empty string.
        val spannable = source.substring(1, source.length - 1)
        binding.tvTips2.text =
            LanguageHolder.strings.placeLabel + ":" + spannable

        val effectSource = EffectData().getEffectVarious(AppConstants.EFFECT_TYPE).toString()
        // Same bracket stripping as for places, applied to the effect list.
        val effectSpannable = effectSource.substring(1, effectSource.length - 1)

        binding.tvTips3.text =
            LanguageHolder.strings.effectLabel + ":" + effectSpannable
    }

    override fun initView() {

        binding.tvNames.text = AppPreferences.customizeName
        binding.tvAges.text = AppPreferences.customizeAge.toString()
        // Any stored gender other than the three known values falls through to the "other" label.
        binding.tvGender.text = when (AppPreferences.customizeGender) {
            "male" -> LanguageHolder.strings.genderMale
            "female" -> LanguageHolder.strings.genderFemale
            "unknown" -> LanguageHolder.strings.genderUnknown
            else -> LanguageHolder.strings.genderOther
        }

        // The circle spins until the screen closes; the tips fade in one by one, and when the
        // last has appeared the plan is requested.
        binding.ivCircle.post(StepAnalysisRunnable(this, 0))

        binding.tvTips1.post(StepAnalysisRunnable(this, 1))


        // Unlike the label above, "unknown" gets the "other" portrait here, which also serves as
        // the placeholder while loading.
        Glide.with(context).load(
            when (AppPreferences.customizeGender) {
                "male" -> R.drawable.img_male_default
                "female" -> R.drawable.img_female_default
                else -> R.drawable.img_other_default
            }
        ).placeholder(R.drawable.img_other_default).into(binding.ivPerson)


    }

    /**
     * Left empty so back presses never close the screen while the plan is being prepared.
     */
    override fun onBackPressed() {

    }

    override fun observeLoginState() {
        super.observeLoginState()
        viewModel.customizedData.observe(this) {
            // These two tracking calls run on every emission, including a null one, before the
            // null check.
            EffectData().setEffectZhBuriedPoint(AppConstants.EFFECT_TYPE)
            PlaceData().setPlaceZhBuriedPoint(AppConstants.PLACE_TYPE)
            // A null plan leaves the screen open and reports no success.
            it ?: return@observe
            ThinkingDataReporter.trackWithParams("plan_success", null)
            // The profile is marked as detected before the plan is returned in the "data" extra.
            AppPreferences.setDetected()
            val intent = Intent()
            intent.putExtra("data", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Any skip emission ends the screen with RESULT_OK too, but with a "code" extra of 2001 in
        // place of a plan, so the caller must tell the two apart by extras.
        viewModel.skipState.observe(this) {
            val intent = Intent()
            intent.putExtra("code", 2001)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Nothing is loaded here.
     */
    override fun initData() {
    }
}
