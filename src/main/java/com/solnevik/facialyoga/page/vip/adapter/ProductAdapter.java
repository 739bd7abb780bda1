/*
 * Lists pay products and keeps one marked as selected through each model's isDefault flag.
 * selectProduct moves that mark, reports the chosen item to the click listener and redraws the
 * rows; getDefaultProduct picks the product to preselect, based on membership. ProductViewHolder
 * reads the same flag to style each row.
 */
package com.solnevik.facialyoga.page.vip.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.core.BaseRecyclerAdapter;
import com.solnevik.facialyoga.databinding.ItemVipProductNewBinding;
import com.solnevik.facialyoga.page.login.manager.AccountManager;
import com.solnevik.facialyoga.page.vip.model.PayProductModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class ProductAdapter extends BaseRecyclerAdapter {
    public final void selectProduct(int position, final PayProductModel payProduct) {
        for (PayProductModel productModel : (ArrayList<PayProductModel>) (ArrayList) items) {
            PayProductModel it = productModel;
            // PayProductModel does not override equals, so this is identity: only that exact
            // instance is marked, and every other item is cleared.
            it.setDefault(Intrinsics.areEqual(it, payProduct));
            if (Intrinsics.areEqual(it, payProduct)) {
                Function2 listener = itemClickListener;
                if (listener != null) {
                    listener.invoke(position, payProduct);
                }
            }
        }
        // Rebinds all rows so that both the old and the new selection redraw.
        notifyDataSetChanged();
    }

    public final PayProductModel getDefaultProduct() {
        ArrayList items = this.items;
        // Callers must handle null when there are no products.
        if (items.size() == 0) {
            return null;
        }
        AccountManager accountManager = AccountManager.INSTANCE;
        if (AccountManager.isMember()) {
            for (PayProductModel product : (ArrayList<PayProductModel>) items) {
                if (Intrinsics.areEqual(product.getGoodsId(), "99")) {
                    return product;
                }
            }
        } else {
            for (PayProductModel product : (ArrayList<PayProductModel>) items) {
                if (product.isDefault()) {
                    return product;
                }
            }
        }
        // Fallback: a member whose list holds no goods id "99" gets item 0, even when another item
        // is marked default.
        return (PayProductModel) items.get(0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemVipProductNewBinding binding = ItemVipProductNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ProductViewHolder(this, binding);
    }
}
