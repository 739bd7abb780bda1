/*
 * Holds one banner row whose three child views are found by id lazily, on the first read of each
 * delegate, rather than in the constructor.
 */
package com.solnevik.facialyoga.page.vip.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import com.solnevik.facialyoga.R;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    /**
     * View type 0 marks banner rows.
     */
    public static final int ITEM_TYPE = 0;
    public final Lazy animScan$delegate;
    public final Lazy ivCover$delegate;
    public final Lazy tvText$delegate;

    public final ImageView getIvCover() {
        Object value = this.ivCover$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // Fails the null check when the row's layout has no iv_cover view.
        return (ImageView) value;
    }

    public BannerViewHolder(View view) {
        super(view);
        this.ivCover$delegate = kotlin.LazyKt.lazy(() -> view.findViewById(R.id.iv_cover));
        this.tvText$delegate = kotlin.LazyKt.lazy(() -> view.findViewById(R.id.tv_text));
        this.animScan$delegate = kotlin.LazyKt.lazy(() -> view.findViewById(R.id.anim_scan));
    }
}
