/*
 * Holds a course card binding together with the CourseAdapter that created it, which the click
 * handler uses to read the adapter's current listener.
 */
package com.solnevik.facialyoga.page.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.facialyoga.databinding.ItemBeautycourseSingleBinding;

public final class CourseViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    public final CourseAdapter adapter;

    public final ItemBeautycourseSingleBinding binding;

    public CourseViewHolder(CourseAdapter courseAdapter, ItemBeautycourseSingleBinding binding) {
        super(binding.getRoot());
        this.adapter = courseAdapter;
        this.binding = binding;
    }
}
