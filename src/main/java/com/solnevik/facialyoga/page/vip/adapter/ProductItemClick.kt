/*
 * Builds a click listener that asks the adapter to select this position's product.
 */
package com.solnevik.facialyoga.page.vip.adapter

import android.view.View
import com.solnevik.facialyoga.page.vip.model.PayProductModel

fun ProductItemClick(
    adapter: ProductAdapter,
    position: Int,
    data: PayProductModel
): (View) -> Unit = {
    adapter.selectProduct(position, data)
}
