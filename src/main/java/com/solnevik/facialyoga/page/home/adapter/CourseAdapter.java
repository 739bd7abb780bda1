/*
 * Binds lesson package cards in a MultiType list and reports card clicks through the public
 * listener field. Each holder keeps a reference back to its adapter, so the click handler reads
 * listener when the click happens, not when the row was bound. Setting or replacing it later
 * therefore affects every row already on screen, and a null listener makes clicks do nothing.
 */
package com.solnevik.facialyoga.page.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextScope;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drakeet.multitype.ItemViewDelegate;
import com.solnevik.facialyoga.databinding.ItemBeautycourseSingleBinding;
import com.solnevik.facialyoga.page.main.model.LessonPackage;
import kotlin.jvm.functions.Function3;

public final class CourseAdapter extends ItemViewDelegate<LessonPackage, RecyclerView.ViewHolder> {

    /**
     * Receives three values on a card click: the package id, a copy of its parts list or null, and
     * its title.
     */
    public Function3<? super Integer, ? super java.util.ArrayList<String>, ? super String, kotlin.Unit> listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, LessonPackage o) {
        CourseViewHolder holder = (CourseViewHolder) viewHolder;
        LessonPackage item = (LessonPackage) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemBeautycourseSingleBinding binding = holder.binding;
        binding.tvTitleDes.setText(item.getExplain());
        binding.tvCourseTitle.setText(item.getTitle());
        RoundedCorners corners = new RoundedCorners(ContextScope.dpToPx(19));
        Glide.with(binding.getRoot().getContext()).load(item.getCover()).apply(new RequestOptions()
                .transform(corners)).centerCrop().placeholder(2131624128).into(binding.imageCover);
        binding.getRoot().setOnClickListener(v -> {
            if (holder.adapter.listener != null) {
                // The parts are copied into a new ArrayList, so the receiver can change its list
                // without touching the LessonPackage. Null parts pass null.
                holder.adapter.listener.invoke(item.getId(), item.getParts() == null ? null : new java.util.ArrayList<String>(item.getParts()), item.getTitle());
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemBeautycourseSingleBinding binding = ItemBeautycourseSingleBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CourseViewHolder(this, binding);
    }
}
