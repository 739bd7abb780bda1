package com.solnevik.facialyoga.page.vip.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final Lazy animScan$delegate;
    public final Lazy ivCover$delegate;
    public final Lazy tvText$delegate;

    public final ImageView getIvCover() {
        Object value = this.ivCover$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ImageView) value;
    }

    public BannerViewHolder(View view) {
        super(view);
        this.ivCover$delegate = kotlin.LazyKt.lazy(new VipBannerAdapter$BannerViewHolder$ivCover$2(view));
        this.tvText$delegate = kotlin.LazyKt.lazy(new VipBannerAdapter$BannerViewHolder$tvText$2(view));
        this.animScan$delegate = kotlin.LazyKt.lazy(new VipBannerAdapter$BannerViewHolder$animScan$2(view));
    }
}
