package com.solnevik.facialyoga.language.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.solnevik.facialyoga.language.model.LanguageModel

internal class BindUiCheckAction(
    private val adapter: LanguageSwitchAdapter,
    private val data: LanguageModel
) : (ConstraintLayout) -> Unit {

    /**
     * One item is checked, or none if no code matches; every row is redrawn.
     */
    override fun invoke(view: ConstraintLayout) {
        adapter.items.forEach {
            (it as LanguageModel).check = (it.code == data.code)
        }
        adapter.notifyItemRangeChanged(0, adapter.items.size)
    }
}
