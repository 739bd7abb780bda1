/*
 * Binds LessonPackage items to big-cover cards in a MultiType list. onCreateViewHolder inflates
 * the card and gives the holder a reference back to this delegate. onBindViewHolder fills in the
 * cover, title and a two-field duration label, then wires a click that reports the package to
 * clickCallback. The callback is read from the delegate at click time, so it may be assigned after
 * items are bound.
 */
package com.solnevik.facialyoga.page.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.ItemViewDelegate;
import com.solnevik.facialyoga.databinding.ItemCourseBigCoverBinding;
import com.solnevik.facialyoga.page.main.model.LessonPackage;

import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;

public final class CourseBigCoverAdapter extends ItemViewDelegate<LessonPackage, RecyclerView.ViewHolder> {

    /**
     * Receives the package id, a fresh copy of its parts list (or null when the package has none)
     * and its title; while this is null, clicks do nothing.
     */
    public Function3<? super Integer, ? super java.util.ArrayList<String>, ? super String, kotlin.Unit> clickCallback;

    /**
     * Binds a lesson package to its big cover item: cover image, title and duration as mm:ss.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, LessonPackage params) {
        // The cast holds because onCreateViewHolder creates only CourseBigCoverViewHolder
        // instances.
        CourseBigCoverViewHolder viewHolder = (CourseBigCoverViewHolder) holder;
        LessonPackage it = (LessonPackage) params;
        ItemCourseBigCoverBinding binding = viewHolder.binding;
        Glide.with(binding.getRoot().getContext()).load(it.getCoverTwo()).centerCrop().into(binding.imageCover);
        binding.tvCourseDes.setText(it.getTitle());
        TextView textView = binding.tvCourseLast;
        int remainingDuration=it.getDuration();
        // Splits the duration into its quotient and remainder by 60, each padded to two digits:
        // 125 gives 2 and 5, shown as "02:05"; a quotient above 99 simply widens the first field.
        int totalSeconds = remainingDuration / 60;
        remainingDuration =  remainingDuration % 60;
        Object[] objArr=new Object[] {totalSeconds, remainingDuration };
        String overTime = String.format("%02d:%02d", Arrays.copyOf(objArr,objArr.length));
        textView.setText(overTime);
        binding.getRoot().setOnClickListener(v -> {
            if (viewHolder.adapter.clickCallback != null) {
                viewHolder.adapter.clickCallback.invoke(it.getId(), it.getParts() == null ? null : new java.util.ArrayList<String>(it.getParts()), it.getTitle());
            }
        });

    }

    /**
     * Inflates the big cover item layout and wraps it in a view holder.
     */
    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        ItemCourseBigCoverBinding binding = ItemCourseBigCoverBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CourseBigCoverViewHolder(this, binding);
    }
}
