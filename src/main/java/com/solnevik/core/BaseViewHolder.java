/*
 * View holder built from a view binding's root. Subclasses fill their views for the position given
 * to bindItem.
 */
package com.solnevik.core;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }

    public abstract void bindItem(int i);
}
