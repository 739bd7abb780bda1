package com.solnevik.facialyoga.language.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import runtime.Intrinsics;

import com.bumptech.glide.load.engine.bitmap_recycle.i_2;
import com.solnevik.core.BaseRecyclerAdapter;
import com.solnevik.facialyoga.databinding.ItemLanguageSwitchBinding;
import com.solnevik.facialyoga.language.LanguageManager;

/**
 * Every row uses the same holder, so viewType is ignored.
 */
public final class LanguageSwitchAdapter extends BaseRecyclerAdapter {
    public LanguageSwitchAdapter() {
        kotlin.b_2 instance = LanguageManager.instance;
        // The language list is read once, at construction. Later changes reach the list only if
        // items are added again.
        addItems(i_2.k().getLanguageList());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.t(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemLanguageSwitchBinding binding = ItemLanguageSwitchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.s(binding, "inflate(...)");
        return new LanguageItemHolder(this, binding);
    }
}
