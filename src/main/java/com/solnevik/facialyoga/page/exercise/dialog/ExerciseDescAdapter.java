/*
 * Creates the row views for a RecyclerView list. Each view holder comes from inflating
 * ItemExerciseDescBinding with the parent's context and wrapping the binding in a BindingHolder
 * tied to this adapter.
 */
package com.solnevik.facialyoga.page.exercise.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.core.BaseRecyclerAdapter;
import com.solnevik.facialyoga.databinding.ItemExerciseDescBinding;

import app.ui.adapter.BindingHolder;

public final class ExerciseDescAdapter extends BaseRecyclerAdapter {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved against it.
        ItemExerciseDescBinding inflate = ItemExerciseDescBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new BindingHolder(this, inflate);
    }
}
