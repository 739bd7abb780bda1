package com.solnevik.facialyoga.page.vip.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.solnevik.facialyoga.page.vip.model.PayProductModel

/**
 * Builds the item click handler. The clicked view is ignored; only position and data reach
 * selectProduct.
 */
fun ProductItemClick(
    adapter: VipProductAdapter,
    position: Int,
    data: PayProductModel
): (ConstraintLayout) -> Unit = {
    adapter.selectProduct(position, data)
}
