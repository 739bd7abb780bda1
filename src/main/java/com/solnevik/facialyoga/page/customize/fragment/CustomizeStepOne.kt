/*
 * Shows six effect cards in a two-column grid and lets the user toggle any of them; a chosen card
 * gets a small white info icon in front of its text. Each tap builds the new chosen list from
 * items and hands it to StepOneSelectionChanged. The card is then drawn from whether its effect is
 * in that list. Next is passed to StepOneNextClick with no check of its own.
 */
package com.solnevik.facialyoga.page.customize.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.clickWithEffect
import app.util.ContextScope
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.FragmentStepOneBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.customize.activity.CustomizeCallback
import com.solnevik.facialyoga.page.customize.adapter.CustomizeTipAdapter
import com.solnevik.facialyoga.page.customize.model.EffectData
import viewbinding.FragmentViewBindingDelegate

class CustomizeStepOne : BaseFragment() {

    private val binding by FragmentViewBindingDelegate(FragmentStepOneBinding::class.java, this)

    var stepInterface: CustomizeCallback? = null

    /**
     * Chosen effects; null counts as none, since the tap handler reads it with orEmpty().
     */
    var items: List<EffectData.EffectEnum>? = null


    override fun loadData() {
        binding.tvTitle.text = LanguageHolder.strings.stepOneTitle
        binding.btnNext.text = LanguageHolder.strings.next
    }

    override fun initView() {
        val views = binding
        Log.e("wzh", "CustomizeStepOne")
        views.btnNext.clickWithEffect {
            Log.e("wzh", "下一个TODO")
            // Stores the chosen effects, then goes to step two.
            StepOneNextClick().invoke(views.btnNext)
        }
        // Order matters: a card's position is used as the ordinal into EffectEnum.values(), so the
        // n-th icon must belong to the n-th effect.
        val list = mutableListOf(
            R.mipmap.ic_customize_tips_left_top,
            R.mipmap.ic_customize_tips_top,
            R.mipmap.ic_customize_tips_right_tops,
            R.mipmap.ic_customize_tips_left_bottom,
            R.mipmap.ic_customize_tips_bottom,
            R.mipmap.ic_customize_tips_right_bottom
        );
        views.rlContent.adapter = CustomizeTipAdapter(requireContext(), list) { view, index, item ->
            // A tap chooses the card's effect, or unchooses it; only a chosen card shows the icon.
            val effect = EffectData.EffectEnum.values()[index]
            val chosen = items.orEmpty().toMutableList()
            // remove returns false when the effect was not chosen, so one call both detects and
            // undoes a choice, and add runs only for a new one.
            if (!chosen.remove(effect)) chosen.add(effect)
            StepOneSelectionChanged(views).invoke(chosen)
            if (effect !in chosen) {
                // Assigning a plain string drops the icon span and the leading space that carried
                // it.
                view.textView.text = view.textView.text.toString().trim()
                return@CustomizeTipAdapter
            }
            val draw = ContextCompat.getDrawable(requireContext(), R.drawable.iv_customize_tips_info)
            val gradientDrawable = draw as GradientDrawable
            // White at alpha (255 * 0.6).toInt() = 153, about 60 percent opacity.
            gradientDrawable.setColor(ColorUtils.setAlphaComponent(Color.WHITE, (255 * 0.6f).toInt()));
            // The text is trimmed first so repeated choices don't pile up leading spaces, then one
            // space is added as the character the icon replaces.
            val data = SpannableString(" " + view.textView.text.toString().trim());
            // ImageSpan draws the drawable within its bounds, so a drawable with empty bounds
            // would show nothing.
            draw.setBounds(0, 0, draw.intrinsicWidth, draw.intrinsicHeight)
            val imageSpan = ImageSpan(draw)
            data.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.textView.text =data;
        }
        // Two columns lay the six cards out as three rows.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        views.rlContent.layoutManager = layoutManager
        // 设置间距
        val spaceItem = ContextScope.dp2px(18);
        views.rlContent.addItemDecoration(SpaceItemDecoration(spaceItem));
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
        return inflater.inflate(R.layout.fragment_step_one, container, false)
    }


    companion object {
        private var instance: CustomizeStepOne? = null

        fun getInstance(): CustomizeStepOne = CustomizeStepOne().also { instance = it }
    }
}
