/*
 * Row click handler: calls the adapter's itemClickListener, if set, with the stored position and
 * the item at that position.
 */
package com.solnevik.core

import android.view.View

internal class ItemClickAction(
    private val adapter:BaseRecyclerAdapter,
    @JvmField
    val position:Int
):(View) -> Unit{
    override fun invoke(view: View) {
        adapter.itemClickListener?.invoke(position,adapter.items[position])
    }

}
