package com.solnevik.facialyoga.page.my.datepicker

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * One wheel of DatePickerView: a list of texts, the selected one, and a listener told of each
 * new selection.
 */
class PickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {
    private var data: List<String> = emptyList()
    var onSelectListener: ((PickerView, String) -> Unit)? = null

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        setOnValueChangedListener { _, _, index ->
            data.getOrNull(index)?.let { onSelectListener?.invoke(this, it) }
        }
    }

    fun setData(list: List<String>) {
        data = ArrayList(list)
        // The texts are cleared first so the range can shrink below their count.
        displayedValues = null
        minValue = 0
        maxValue = maxOf(data.size - 1, 0)
        if (data.isNotEmpty()) displayedValues = data.toTypedArray()
    }

    fun setSelectedItem(item: String) {
        val index = data.indexOf(item)
        if (index >= 0) value = index
    }

    fun setThemeColor(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) textColor = color
    }
}
