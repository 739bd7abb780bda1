/*
 * Holds a banner page's cover and text views as lazy lookups on the item view, each resolved on
 * its first getValue.
 */
package com.solnevik.facialyoga.page.find.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FindBannerViewHolder extends RecyclerView.ViewHolder {

    public final Lazy ivCover;
    public final Lazy tvText;

    public FindBannerViewHolder(View view) {
        super(view);
        ivCover = LazyKt.lazy(new BannerIvCoverLookup(view));
        tvText = LazyKt.lazy(new BannerTvTextLookup(view));
    }
}
