package com.solnevik.facialyoga.page.my.genderswitch

import androidx.constraintlayout.widget.ConstraintLayout
import com.solnevik.facialyoga.page.my.model.GenderModel

class GenderItemClickAction(
    private val adapter: GenderSwitchAdapter,
    private val model: GenderModel
) : (ConstraintLayout) -> Unit {
    /**
     * The clicked view is ignored. The model selected is the one fixed at construction.
     */
    override fun invoke(it: ConstraintLayout) {
        adapter.selectGender(model)
    }
}
