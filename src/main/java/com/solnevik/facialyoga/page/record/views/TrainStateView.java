/*
 * Hosts the training-state item layout inside a LinearLayout and stretches it to fill the view.
 * The shorter constructors pass through a masked one that decides whether the attributes are kept.
 */
package com.solnevik.facialyoga.page.record.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.databinding.ItemStateTraninBinding;

public final class TrainStateView extends LinearLayout {

    public TrainStateView(Context context) {
        // Mask 6 has bit 2 set, so the attribute set is dropped; the two-argument form passes 4,
        // which keeps it.
        this(context, null, 6, 0);
    }

    public TrainStateView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public TrainStateView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ItemStateTraninBinding inflate = ItemStateTraninBinding.inflate(LayoutInflater.from(context), null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        addView(inflate.getRoot());

        // These params are read after addView because inflating with a null parent leaves the root
        // without layout params. addView gives it default params, which are then set to
        // MATCH_PARENT (-1) in both directions.
        ViewGroup.LayoutParams layoutParams = inflate.getRoot().getLayoutParams();
        layoutParams.height = -1;
        layoutParams.width = -1;
        inflate.getRoot().setLayoutParams(layoutParams);
    }

    /** mask 的第 2 位为 1 时不使用 attributeSet */
    public TrainStateView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet,  0);
    }

}
