/*
 * Adapter base that holds its rows in an item list guarded by lock. The add and set methods change
 * the list under the lock, then notify RecyclerView outside it. Binding wires an optional click
 * effect through ItemClickAction and delegates view filling to BaseViewHolder.bindItem with the
 * position. dataObserver is registered while attached to a RecyclerView and unregistered on
 * detach.
 */
package com.solnevik.core;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.core.utils.ext.OnClickExtKt;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Checked at bind time, so only rows bound after it is set get the click effect.
     */
    public Function2 itemClickListener;
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * Guards changes to items. getItemCount and the notify calls read the size without it.
     */
    public final Object lock = new Object();

    public final RecyclerDataObserver dataObserver = new RecyclerDataObserver(this);

    public final void addItem(Serializable item) {
        synchronized (this.lock) {
            this.items.add(item);
        }
        // The new item sits at size minus 1, for example index 3 after growing from 3 to 4 items.
        notifyItemInserted(this.items.size() - 1);
    }

    public final void addItems(List<? extends Object> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        synchronized (this.lock) {
            this.items.addAll(list);
        }
        // With 5 existing items and 3 added, the size is 8, so the notice covers positions 5 to 7.
        notifyItemRangeInserted(this.items.size() - list.size(), list.size());
    }

    /**
     * A null or empty list clears everything. Both branches trigger a full refresh rather than
     * per-item notices.
     */
    public final void setItems(List<? extends Object> list) {
        if (list == null || list.isEmpty()) {
            synchronized (this.lock) {
                this.items.clear();
            }
            notifyDataSetChanged();
        } else {
            synchronized (this.lock) {
                this.items.clear();
                this.items.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        registerAdapterDataObserver(this.dataObserver);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (this.itemClickListener != null) {
            // The action captures the position at bind time.
            OnClickExtKt.clickWithEffect(holder.itemView, new ItemClickAction(this, i));
        }
        // Holders that are not BaseViewHolder get only the click wiring, with no data bound.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bindItem(i);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(this.dataObserver);
    }
}
