/*
 * Binds one day of the exercise chart: the column height scales with that day's duration against
 * the chart's maxDuration, and the chart's focusPosition picks the highlighted column. A click
 * moves the focus, rebinds every row and reports the position through itemClickCallback.
 */
package com.solnevik.facialyoga.page.record.views

import android.view.View
import com.bumptech.glide.ViewHelpers
import com.solnevik.core.BaseViewHolder
import com.solnevik.facialyoga.databinding.ItemExerciseRecordChartBinding
import com.solnevik.facialyoga.page.record.CalenderWraper
import com.solnevik.facialyoga.page.exercise.util.ExerciseTimeText
import app.util.dp

class ExerciseChartViewHolder(private val adapter: ExerciseRecordChartAdapter,private val binding: ItemExerciseRecordChartBinding) :
    BaseViewHolder(binding) {

    companion object {
        const val VIEW_TYPE = 0
    }

    @JvmField var animateEnabled = 0;
    override fun bindItem(position: Int) {
        val data = adapter.items[position] as CalenderWraper
        val duration = data.trainValue?.duration?:0
        val widthRatio = duration.toFloat() / adapter.chart.maxDuration
        // 已知可用高度时直接设置，否则等布局完成后再计算
        if(animateEnabled!=0){
            // Example: a duration of 300 against a maximum of 600 gives a ratio of 0.5; with
            // animateEnabled at 400 the column is 200 px tall, and it is never shorter than 8.dp.
            val finalHeight = maxOf((widthRatio * animateEnabled).toInt(),8.dp)
            ViewHelpers.setHeight(finalHeight, binding.columnar)
        }else{
            // When animateEnabled is 0, the height is left to ChartColumnRunnable, which is posted
            // to the root view so it runs after this bind returns.
            binding.root.post(ChartColumnRunnable(this, binding, widthRatio))
        }
        if(adapter.chart.focusPosition == position){
            ViewHelpers.show(binding.llFocus)
            binding.columnar.alpha = 1f
        }else{
            binding.llFocus.visibility = View.INVISIBLE
            binding.columnar.alpha = .5f
        }

        binding.tvDate.text = data.timeKey
        binding.tvTime.text = ExerciseTimeText.format(
            duration * 1000
        )
        binding.root.setOnClickListener {
            adapter.chart.focusPosition = position
            // Rebinding all rows removes the highlight from the column that was focused before.
            adapter.notifyDataSetChanged()
            adapter.chart.itemClickCallback?.invoke(position)
        }
    }
}
