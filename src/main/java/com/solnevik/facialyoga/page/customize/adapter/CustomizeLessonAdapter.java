/*
 * Creates lesson card holders for a BaseRecyclerAdapter. Each holder gets a freshly inflated
 * ItemCustomizeLessonBinding and a reference to this adapter, from whose items it reads during
 * binding.
 */
package com.solnevik.facialyoga.page.customize.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.core.BaseRecyclerAdapter;
import com.solnevik.facialyoga.databinding.ItemCustomizeLessonBinding;

public final class CustomizeLessonAdapter extends BaseRecyclerAdapter {
    @Override // com.solnevik.core.BaseRecyclerAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds item views to the parent itself.
        ItemCustomizeLessonBinding inflate = ItemCustomizeLessonBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CustomizeLessonViewHolder(this, inflate);
    }
}
