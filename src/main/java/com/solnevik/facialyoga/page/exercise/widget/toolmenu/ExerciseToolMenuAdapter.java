/*
 * Creates the rows of the exercise tool menu, each holder wrapping a freshly inflated item
 * binding; binding data to rows is inherited from BaseRecyclerAdapter.
 */
package com.solnevik.facialyoga.page.exercise.widget.toolmenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.core.BaseRecyclerAdapter;
import com.solnevik.facialyoga.databinding.ItemExerciseToolMenuBinding;

public final class ExerciseToolMenuAdapter extends BaseRecyclerAdapter {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row itself; the parent is passed
        // only so the item root's layout params are applied.
        ItemExerciseToolMenuBinding binding = ItemExerciseToolMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new BindingHolder(this, binding);
    }
}
