/*
 * Supplies the rows of the language switch list. The constructor fills the base adapter with the
 * languages from the LanguageManager singleton. Each created LanguageItemHolder keeps a reference
 * back to this adapter and reads its item from the adapter's list at bind time.
 */
package com.solnevik.facialyoga.language.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.core.BaseRecyclerAdapter;
import com.solnevik.facialyoga.databinding.ItemLanguageSwitchBinding;
import com.solnevik.facialyoga.language.LanguageManager;

public final class LanguageSwitchAdapter extends BaseRecyclerAdapter {
    public LanguageSwitchAdapter() {
        addItems(LanguageManager.instance.getValue().loadLanguages());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemLanguageSwitchBinding binding = ItemLanguageSwitchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LanguageItemHolder(this, binding);
    }
}
