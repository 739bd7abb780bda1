/*
 * Gives the first and last positions a span of two and every other position a span of one.
 */
package com.solnevik.facialyoga.page.specialparts

import androidx.recyclerview.widget.GridLayoutManager
import com.solnevik.facialyoga.page.specialparts.views.WrapGridLayoutManager

class EdgeSpanSizeLookup(private val managerRef: WrapGridLayoutManager)
    : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val count = managerRef.itemCount
        // With a single item, position 0 is also the last one and gets a span of two.
        return if (position == 0 || position == count - 1) 2 else 1
    }

}
