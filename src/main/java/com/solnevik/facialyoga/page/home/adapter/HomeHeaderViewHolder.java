/*
 * Holds the header binding with the HomeHeaderDelegate that created it. Binding reaches the
 * owner's firstBind, plan adapter, course state and callbacks through this reference.
 */
package com.solnevik.facialyoga.page.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.facialyoga.databinding.ItemHomeHeaderBinding;

public final class HomeHeaderViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    public final ItemHomeHeaderBinding binding;

    public final HomeHeaderDelegate owner;

    public HomeHeaderViewHolder(HomeHeaderDelegate homeHeaderDelegate, ItemHomeHeaderBinding binding) {
        super(binding.getRoot());
        this.owner = homeHeaderDelegate;
        this.binding = binding;
    }
}
