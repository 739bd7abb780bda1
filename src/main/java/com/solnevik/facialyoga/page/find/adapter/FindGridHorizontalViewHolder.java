/*
 * Keeps the inflated horizontal-item binding and the adapter that owns it, whose callback the bind
 * step reads on each tap; VIEW_TYPE is fixed at 0.
 */
package com.solnevik.facialyoga.page.find.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.facialyoga.databinding.ItemFindGridHorizontalItemBinding;

public final class FindGridHorizontalViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final FindGridHorizontalAdapter adapter;
    public final ItemFindGridHorizontalItemBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public FindGridHorizontalViewHolder(FindGridHorizontalAdapter adapter, ItemFindGridHorizontalItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
