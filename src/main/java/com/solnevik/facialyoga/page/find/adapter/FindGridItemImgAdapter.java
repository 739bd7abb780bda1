package com.solnevik.facialyoga.page.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GlideUtils;
import com.lxj.easyadapter.ItemClickListener;
import com.solnevik.facialyoga.databinding.ItemFindGridItemImgBinding;
import com.solnevik.facialyoga.page.find.model.FindImgItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import viewext.ViewUtils;

public final class FindGridItemImgAdapter extends GlideUtils {

    public Function1 callback;

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
        // Assumes holders from createViewHolder and FindImgItem data. Other types throw
        // ClassCastException.
        FindGridItemImgViewHolder holder = (FindGridItemImgViewHolder) viewHolder;
        FindImgItem item = (FindImgItem) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemFindGridItemImgBinding binding = holder.binding;
        ImageView imageCover = binding.imageCover;
        Intrinsics.checkNotNullExpressionValue(imageCover, "imageCover");
        ViewUtils.loadUrl(imageCover, item.getPicture(), false, 22);
        binding.tvCourseDes.setText(item.getName());

        // The whole row is clickable. Code 5 marks an image grid click to the creating adapter.
        binding.getRoot().setOnClickListener(new ItemClickListener(holder.adapter, item, 5));
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row. Parent only supplies layout
        // params.
        ItemFindGridItemImgBinding binding = ItemFindGridItemImgBinding.inflate(LayoutInflater.from(context), parent,
                false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FindGridItemImgViewHolder(this, binding);
    }
}
