/*
 * Holds the image, caption and clickable container of one tip card. The views are looked up once
 * in the constructor, so CustomizeTipAdapter can fill and wire them on each bind without searching
 * again.
 */
package com.solnevik.facialyoga.page.customize.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.R;

public final class CustomizeCardViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout container;
    public final ImageView imageView;
    public final TextView textView;

    public CustomizeCardViewHolder(View view) {
        super(view);
        // Each lookup is checked for null, so a layout missing iv_img, tv_txt or rl_content fails
        // here when the holder is created, not later during binding.
        View findViewById = view.findViewById(R.id.iv_img);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.imageView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_txt);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.textView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.rl_content);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.container = (RelativeLayout) findViewById3;
    }
}
