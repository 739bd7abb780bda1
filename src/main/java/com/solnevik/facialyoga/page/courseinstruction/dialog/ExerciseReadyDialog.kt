/*
 * Shows a bottom-sheet popup with a title and three item and description pairs, all taken from the
 * current language strings when the popup is created. The layout comes from getImplLayoutId, and
 * the view binding is attached to it lazily.
 */
package com.solnevik.facialyoga.page.courseinstruction.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.DialogExerciseReadyBinding
import com.solnevik.facialyoga.language.LanguageHolder

class ExerciseReadyDialog(context: Context) : BottomPopupView(context) {

    /**
     * This is lazy so the binding is built on first use in onCreate, once popupImplView holds the
     * inflated layout.
     */
    private val binding by lazy {
        DialogExerciseReadyBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_exercise_ready

    override fun onCreate() {
        binding.apply {
            tvTitle.text = LanguageHolder.strings.exerciseReadyTitle
            tvReady1.text = LanguageHolder.strings.exerciseReadyItem1
            tvReadyDesc1.text = LanguageHolder.strings.exerciseReadyItemDesc1
            tvReady2.text = LanguageHolder.strings.exerciseReadyItem2
            tvReadyDesc2.text = LanguageHolder.strings.exerciseReadyItemDesc2
            tvReady3.text = LanguageHolder.strings.exerciseReadyItem3
            tvReadyDesc3.text = LanguageHolder.strings.exerciseReadyItemDesc3
        }
    }
}
