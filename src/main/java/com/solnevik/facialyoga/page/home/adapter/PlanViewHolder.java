/*
 * Holds the plan card binding, so PlanAdapter can set the badge, title, duration and click
 * listener on each bind.
 */
package com.solnevik.facialyoga.page.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.facialyoga.databinding.ItemBeautyPlanBinding;

public final class PlanViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    public final ItemBeautyPlanBinding binding;

    public PlanViewHolder(ItemBeautyPlanBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
