/*
 * Click handler that marks as checked only the items whose code matches the bound model's code,
 * then redraws every row.
 */
package com.solnevik.facialyoga.language.adapter

import android.view.View
import com.solnevik.facialyoga.language.model.LanguageModel

internal class BindUiCheckAction(
    private val adapter: LanguageSwitchAdapter,
    private val data: LanguageModel
) : (View) -> Unit {

    override fun invoke(view: View) {
        adapter.items.forEach {
            (it as LanguageModel).check = (it.code == data.code)
        }
        adapter.notifyItemRangeChanged(0, adapter.items.size)
    }
}
