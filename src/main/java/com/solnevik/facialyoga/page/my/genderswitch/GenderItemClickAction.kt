/*
 * A click handler, usable as a plain (View) -> Unit, that selects its own gender model in the
 * adapter whatever view was clicked.
 */
package com.solnevik.facialyoga.page.my.genderswitch

import android.view.View
import com.solnevik.facialyoga.page.my.model.GenderModel

class GenderItemClickAction(
    private val adapter: GenderSwitchAdapter,
    private val model: GenderModel
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.selectGender(model)
    }
}
