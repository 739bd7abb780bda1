/*
 * Pairs the inflated grid-item binding with the adapter that made it, so the bind step can reach
 * that adapter's callback from a click; VIEW_TYPE is fixed at 0.
 */
package com.solnevik.facialyoga.page.find.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.facialyoga.databinding.ItemFindGridItemImgBinding;

public final class FindGridItemImgViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final FindGridItemImgAdapter adapter;
    public final ItemFindGridItemImgBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public FindGridItemImgViewHolder(FindGridItemImgAdapter adapter, ItemFindGridItemImgBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
