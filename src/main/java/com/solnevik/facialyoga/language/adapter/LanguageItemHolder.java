/*
 * Binds one row of the language list. It reads the LanguageModel at the given position from the
 * owning adapter's items and shows its title. The model's check flag picks either the solid
 * background with a visible check mark or the half-tone background with the mark hidden. A click
 * on the row hands the adapter and that model to BindUiCheckAction.
 */
package com.solnevik.facialyoga.language.adapter;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.ViewHelpers;
import com.solnevik.core.BaseViewHolder;
import com.solnevik.core.utils.ext.OnClickExtKt;
import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.databinding.ItemLanguageSwitchBinding;
import com.solnevik.facialyoga.language.model.LanguageModel;

public final class LanguageItemHolder extends BaseViewHolder {
    public final ItemLanguageSwitchBinding binding;
    public final LanguageSwitchAdapter adapter;

    public LanguageItemHolder(LanguageSwitchAdapter adapter, ItemLanguageSwitchBinding itemLanguageSwitchBinding) {
        super(itemLanguageSwitchBinding);
        this.adapter = adapter;
        this.binding = itemLanguageSwitchBinding;
    }

    @Override
    public final void bindItem(int position) {
        LanguageSwitchAdapter adapter = this.adapter;
        // The cast relies on the adapter holding only LanguageModel items; any other element type
        // fails here with a ClassCastException.
        LanguageModel languageModel = (LanguageModel) adapter.items.get(position);
        ItemLanguageSwitchBinding itemLanguageSwitchBinding = this.binding;
        itemLanguageSwitchBinding.tvText.setText(languageModel.getTitle());
        if (languageModel.getCheck()) {
            itemLanguageSwitchBinding.getRoot().setBackgroundResource(R.drawable.corner_solid_333333_r12);
            ImageView ivCheck = itemLanguageSwitchBinding.ivCheck;
            Intrinsics.checkNotNullExpressionValue(ivCheck, "ivCheck");
            ViewHelpers.show(ivCheck);
        } else {
            itemLanguageSwitchBinding.getRoot().setBackgroundResource(R.drawable.corner_solid_333333_50_r12);
            View ivCheck = itemLanguageSwitchBinding.ivCheck;
            Intrinsics.checkNotNullExpressionValue(ivCheck, "ivCheck");
            // Visibility 4 is View.INVISIBLE, which keeps the icon's space, so the title does not
            // shift between checked and unchecked rows.
            ivCheck.setVisibility(4);
        }
        // The listener is registered on every bind, so a recycled row acts on the model it now
        // shows and not on the one from its earlier position.
        OnClickExtKt.clickWithEffect(itemLanguageSwitchBinding.getRoot(), new BindUiCheckAction(adapter, languageModel));
    }
}
