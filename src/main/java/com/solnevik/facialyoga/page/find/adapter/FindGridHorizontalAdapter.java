package com.solnevik.facialyoga.page.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GlideUtils;
import com.lxj.easyadapter.ItemClickListener;
import com.solnevik.facialyoga.databinding.ItemFindGridHorizontalItemBinding;
import com.solnevik.facialyoga.page.find.model.FindImgItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import viewext.ViewUtils;

public final class FindGridHorizontalAdapter extends GlideUtils {
    public Function1 callback;

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
        // Assumes holders from createViewHolder and FindImgItem data. Other types throw
        // ClassCastException.
        FindGridHorizontalViewHolder holder = (FindGridHorizontalViewHolder) viewHolder;
        FindImgItem item = (FindImgItem) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemFindGridHorizontalItemBinding binding = holder.binding;
        ImageView imageCover = binding.imageCover;
        Intrinsics.checkNotNullExpressionValue(imageCover, "imageCover");
        ViewUtils.loadUrl(imageCover, item.getPicture(), false, 22);
        binding.tvDesc.setText(item.getName());

        // The whole shadowContent area is the click target. Code 4 marks a horizontal grid click
        // and reports to the creating adapter.
        binding.shadowContent.setOnClickListener(new ItemClickListener(holder.adapter, item, 4));
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the given context. Parent only supplies layout params, since attachToRoot
        // is false.
        ItemFindGridHorizontalItemBinding binding = ItemFindGridHorizontalItemBinding.inflate(LayoutInflater.from(context),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FindGridHorizontalViewHolder(this, binding);
    }
}
