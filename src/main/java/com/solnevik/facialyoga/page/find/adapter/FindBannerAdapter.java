/*
 * Binds the find page banner: each page shows an item's name and cover image, and tapping the
 * cover passes that item to the callback if one is set. The adapter starts with an empty list, and
 * holders resolve their views lazily through FindBannerViewHolder.
 */
package com.solnevik.facialyoga.page.find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.page.find.model.FindImgItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.Unit;

import app.util.ContextScope;

public final class FindBannerAdapter extends BannerAdapter<FindImgItem, FindBannerViewHolder> {

    /**
     * Optional, so a null callback makes cover taps do nothing. It is read when the click happens,
     * so setting it after binding still takes effect.
     */
    public Function1<? super FindImgItem, Unit> callback;

    @Override
    public final void onBindView(FindBannerViewHolder holder, FindImgItem data, int position, int size) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        Object tvText = holder.tvText.getValue();
        Intrinsics.checkNotNullExpressionValue(tvText, "getValue(...)");
        ((TextView) tvText).setText(data.getName());
        Lazy ivCover = holder.ivCover;
        Object cover = ivCover.getValue();
        Intrinsics.checkNotNullExpressionValue(cover, "getValue(...)");
        ContextScope.loadImage((ImageView) cover, data.getPicture(), false);
        // Reads the same lazy value again, so the listener lands on the view that was just given
        // the image.
        Object clickCover = ivCover.getValue();
        Intrinsics.checkNotNullExpressionValue(clickCover, "getValue(...)");
        ((ImageView) clickCover).setOnClickListener(v -> {
            if (callback != null) {
                callback.invoke(data);
            }
        });
    }

    @Override
    public final FindBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNull(parent);
        View view = LayoutInflater.from(parent.getContext())
            .inflate(2131493016, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new FindBannerViewHolder(view);
    }

    /**
     * Starts with an empty list; data has to be supplied later through the base adapter.
     */
    public FindBannerAdapter() {
        super(new ArrayList<>());
    }
}
