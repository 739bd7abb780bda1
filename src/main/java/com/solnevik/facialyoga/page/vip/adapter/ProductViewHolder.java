/*
 * Binds one pay product row: title, optional subtitle, price and per-day price text, a selected
 * state taken from the item's isDefault, and a click handler built for this adapter, position and
 * item.
 */
package com.solnevik.facialyoga.page.vip.adapter;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.ViewHelpers;
import com.solnevik.core.BaseViewHolder;
import com.solnevik.core.utils.ext.OnClickExtKt;
import com.solnevik.facialyoga.databinding.ItemVipProductNewBinding;
import com.solnevik.facialyoga.language.LanguageHolder;
import com.solnevik.facialyoga.page.vip.model.PayProductModel;

import java.math.BigDecimal;

public final class ProductViewHolder extends BaseViewHolder {
    public final ProductAdapter adapter;
    public final ItemVipProductNewBinding binding;

    @Override
    public final void bindItem(final int position) {
        // The position indexes the adapter's items directly, so it must be within that list's
        // range.
        PayProductModel item = (PayProductModel) adapter.items.get(position);
        PayProductModel productItem = item;
        ItemVipProductNewBinding itemBinding = binding;
        itemBinding.tvProductTitle.setText(productItem.getTitle());
        String subTxt = productItem.getSubTxt();
        // Both branches set the label's visibility, so a reused row never keeps the state left by
        // a previous item.
        if (subTxt == null || subTxt.length() == 0) {
            TextView tvVipRisk = itemBinding.tvVipRisk;
            Intrinsics.checkNotNullExpressionValue(tvVipRisk, "tvVipRisk");
            tvVipRisk.setVisibility(4);
        } else {
            TextView tvVipRisk2 = itemBinding.tvVipRisk;
            Intrinsics.checkNotNullExpressionValue(tvVipRisk2, "tvVipRisk");
            ViewHelpers.show(tvVipRisk2);
            itemBinding.tvVipRisk.setText(productItem.getSubTxt());
        }
        TextView textView = itemBinding.tvProductPrice;
        String price = productItem.getPrice();
        Intrinsics.checkNotNull(price);
        // Trailing zeros are dropped and no exponent is printed: "19.90" shows as ￥19.9 and
        // "30.00" as ￥30. A null price fails the null check, and a non-numeric one, including the
        // model's default empty string, makes BigDecimal throw NumberFormatException.
        textView.setText("￥" + new BigDecimal(price).stripTrailingZeros().toPlainString());
        itemBinding.tvProductTips.setText("￥" + productItem.getDayPrice() + "/" + LanguageHolder.strings.f1);
        // Keeps the row's selected look in step with the flag that selectProduct sets.
        this.binding.rlOrContent.setSelected(productItem.isDefault());
        // Set again on every bind, so the handler gets this bind's position and item.
        OnClickExtKt.clickWithEffect(this.binding.getRoot(),
                ProductItemClickKt.ProductItemClick(adapter, position, productItem));
    }

    public ProductViewHolder(ProductAdapter adapter, ItemVipProductNewBinding binding) {
        super(binding);
        this.adapter = adapter;
        this.binding = binding;
    }
}
