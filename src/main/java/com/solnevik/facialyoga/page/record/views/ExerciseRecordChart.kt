/*
 * Shows a horizontal chart of daily training durations. setData computes maxDuration and
 * focusPosition, which ExerciseChartViewHolder reads through the adapter, so both are set before
 * the adapter receives the items. It then scrolls to the focused day and reports it through the
 * callback.
 */
package com.solnevik.facialyoga.page.record.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnevik.facialyoga.databinding.LayoutExerciseRecordChartBinding
import com.solnevik.facialyoga.page.record.CalenderWraper

class ExerciseRecordChart(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated without a parent; init then adds the root to this FrameLayout.
     */
    private val binding by lazy {
        LayoutExerciseRecordChartBinding.inflate(LayoutInflater.from(context))
    }

    private val adapter by lazy {
        ExerciseRecordChartAdapter(this)
    }

    private val layoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    // 最大时长
    var maxDuration: Int = 0

    var focusPosition: Int = 0

    var itemClickCallback: ((Int) -> Unit)? = null

    init {
        addView(binding.root)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    // 统一传入数据
    fun setData(data: ArrayList<CalenderWraper>?) {
        if (data == null) return
        maxDuration = 0
        data.forEach {
            // maxDuration is taken from this list only, and a missing duration counts as 0.
            maxDuration = maxOf(maxDuration, it.trainValue?.duration?:0)
        }
        // The last item is focused by default; an empty list sets this to -1.
        focusPosition = data.size - 1
        adapter.setItems(data)
        layoutManager.scrollToPosition(focusPosition)
        // The callback fires here for the default focus as well as for clicks.
        itemClickCallback?.invoke(focusPosition)
    }
}
