package com.solnevik.facialyoga.page.exercise.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import b4.v_2;

import com.solnevik.core.BaseRecyclerAdapter;
import com.solnevik.facialyoga.databinding.ItemExerciseDescBinding;

import app.ui.adapter.BindingHolder;

/**
 * Each holder gets its own freshly inflated ItemExerciseDescBinding.
 */
public final class ExerciseDescAdapter extends BaseRecyclerAdapter {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v_2.t(parent, "parent");
        // attachToParent is false because the RecyclerView attaches the item view itself.
        ItemExerciseDescBinding inflate = ItemExerciseDescBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        v_2.s(inflate, "inflate(...)");
        return new BindingHolder(this, inflate);
    }
}
