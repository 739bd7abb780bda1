/*
 * Holds the inflated article row binding, so ArticleAdapter can reach its title, description and
 * image views on every bind.
 */
package com.solnevik.facialyoga.page.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.facialyoga.databinding.ItemBeautyArticalBinding;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {

    public final ItemBeautyArticalBinding binding;

    public ArticleViewHolder(ItemBeautyArticalBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
