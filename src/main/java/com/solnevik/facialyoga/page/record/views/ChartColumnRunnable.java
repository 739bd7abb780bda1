/*
 * Sets the height of one chart column bar in proportion to its value, using the height the row's
 * root view has when this runs.
 */
package com.solnevik.facialyoga.page.record.views;

import kotlin.jvm.internal.Intrinsics;

import com.mivavik.fast.view.rounded.RoundedView;
import com.solnevik.facialyoga.databinding.ItemExerciseRecordChartBinding;

import app.util.ContextScope;

public final class ChartColumnRunnable implements Runnable {
    public final ExerciseChartViewHolder holder;
    public final ItemExerciseRecordChartBinding binding;
    public final float ratio;

    public ChartColumnRunnable(ExerciseChartViewHolder holder,
                               ItemExerciseRecordChartBinding binding,
                               float ratio) {
        this.holder = holder;
        this.binding = binding;
        this.ratio = ratio;
    }

    @Override
    public final void run() {
        // Available height is the root height minus 70dp. At density 3 with a 300px root that is
        // 90px, and ratio 0.5 gives 45px, above the 24px (8dp) floor. Before layout the height is
        // 0, the product is negative and the bar falls back to 8dp. The available height is also
        // written into the holder's animateEnabled field.
        ExerciseChartViewHolder this$0 = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ItemExerciseRecordChartBinding this_apply = this.binding;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // 柱高按可用高度与比例计算，最小 8dp
        int max = Math.max((int) ((this$0.animateEnabled = this_apply.getRoot().getHeight() - ContextScope.dpToPx(70)) * ratio), ContextScope.dpToPx(8));
        RoundedView columnar = this_apply.columnar;
        Intrinsics.checkNotNullExpressionValue(columnar, "columnar");
        com.bumptech.glide.ViewHelpers.setHeight(max, columnar);
    }
}
