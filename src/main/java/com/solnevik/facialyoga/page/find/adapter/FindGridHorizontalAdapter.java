/*
 * Multitype delegate for image items in a horizontal list. It creates a holder for each inflated
 * item binding, then on bind loads the picture, shows the name and routes taps on the shadow
 * container to the adapter's callback.
 */
package com.solnevik.facialyoga.page.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.solnevik.facialyoga.databinding.ItemFindGridHorizontalItemBinding;
import com.solnevik.facialyoga.page.find.model.FindImgItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextScope;

public final class FindGridHorizontalAdapter extends ItemViewDelegate<FindImgItem, RecyclerView.ViewHolder> {
    /**
     * Null by default, so taps are ignored until it is set; it is read at click time through the
     * holder's adapter reference.
     */
    public Function1<? super FindImgItem, Unit> callback;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, FindImgItem o) {
        // The cast relies on onCreateViewHolder below always returning a
        // FindGridHorizontalViewHolder.
        FindGridHorizontalViewHolder holder = (FindGridHorizontalViewHolder) viewHolder;
        FindImgItem item = (FindImgItem) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemFindGridHorizontalItemBinding binding = holder.binding;
        ImageView imageCover = binding.imageCover;
        Intrinsics.checkNotNullExpressionValue(imageCover, "imageCover");
        ContextScope.loadImage(imageCover, item.getPicture(), false);
        binding.tvDesc.setText(item.getName());

        // Each bind replaces the listener, so a recycled row clicks through to its current item
        // rather than an earlier one.
        binding.shadowContent.setOnClickListener(v -> {
            if (holder.adapter.callback != null) {
                holder.adapter.callback.invoke(item);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemFindGridHorizontalItemBinding binding = ItemFindGridHorizontalItemBinding.inflate(LayoutInflater.from(context),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FindGridHorizontalViewHolder(this, binding);
    }
}
