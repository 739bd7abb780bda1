/*
 * Holds the inflated big-cover binding plus the delegate that created it, so bind code can reach
 * both the views and the delegate's current clickCallback through the holder.
 */
package com.solnevik.facialyoga.page.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.facialyoga.databinding.ItemCourseBigCoverBinding;

import org.jetbrains.annotations.NotNull;

public final class CourseBigCoverViewHolder extends RecyclerView.ViewHolder{
    public final ItemCourseBigCoverBinding binding;
    public final CourseBigCoverAdapter adapter;
    public CourseBigCoverViewHolder(@NotNull CourseBigCoverAdapter adapter, @NotNull ItemCourseBigCoverBinding binding) {
        super(binding.getRoot());
        this.adapter=adapter;
        this.binding=binding;
    }
    public static final int viewType = 0;
}
