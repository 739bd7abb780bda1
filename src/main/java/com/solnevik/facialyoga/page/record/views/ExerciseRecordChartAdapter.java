/*
 * Supplies chart rows for ExerciseRecordChart: each row inflates the chart item layout and is
 * wrapped in an ExerciseChartViewHolder that keeps a reference to this adapter.
 */
package com.solnevik.facialyoga.page.record.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.core.BaseRecyclerAdapter;
import com.solnevik.facialyoga.databinding.ItemExerciseRecordChartBinding;

public final class ExerciseRecordChartAdapter extends BaseRecyclerAdapter {

    public final ExerciseRecordChart chart;

    public ExerciseRecordChartAdapter(ExerciseRecordChart chart) {
        super();
        this.chart = chart;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without attaching, because RecyclerView adds it itself; the view
        // type is ignored, so every row uses the same layout.
        ItemExerciseRecordChartBinding inflate = ItemExerciseRecordChartBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ExerciseChartViewHolder(this, inflate);
    }

}
