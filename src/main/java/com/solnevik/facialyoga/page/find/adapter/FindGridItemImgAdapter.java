/*
 * Multitype delegate for image items in a grid. On bind it loads the picture, sets the course
 * description text to the item's name and makes the whole row root clickable, passing the item to
 * the callback.
 */
package com.solnevik.facialyoga.page.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.solnevik.facialyoga.databinding.ItemFindGridItemImgBinding;
import com.solnevik.facialyoga.page.find.model.FindImgItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextScope;

public final class FindGridItemImgAdapter extends ItemViewDelegate<FindImgItem, RecyclerView.ViewHolder> {

    /**
     * Stays null until set, and taps before then do nothing; the current value is read through
     * holder.adapter when the click happens.
     */
    public Function1<? super FindImgItem, Unit> callback;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, FindImgItem o) {
        FindGridItemImgViewHolder holder = (FindGridItemImgViewHolder) viewHolder;
        FindImgItem item = (FindImgItem) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemFindGridItemImgBinding binding = holder.binding;
        ImageView imageCover = binding.imageCover;
        Intrinsics.checkNotNullExpressionValue(imageCover, "imageCover");
        ContextScope.loadImage(imageCover, item.getPicture(), false);
        binding.tvCourseDes.setText(item.getName());

        // The listener is set on the root on every bind, replacing the one left from the holder's
        // previous item.
        binding.getRoot().setOnClickListener(v -> {
            if (holder.adapter.callback != null) {
                holder.adapter.callback.invoke(item);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false so that RecyclerView can add the view itself.
        ItemFindGridItemImgBinding binding = ItemFindGridItemImgBinding.inflate(LayoutInflater.from(context), parent,
                false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FindGridItemImgViewHolder(this, binding);
    }
}
