package com.solnevik.facialyoga.page.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextScope;

import com.bumptech.glide.load.resource.bitmap.w_2;
import com.solnevik.core.utils.ext.OnClickExtKt;
import com.solnevik.facialyoga.databinding.ItemBeautyArticalBinding;
import com.solnevik.facialyoga.page.main.model.Article;

/**
 * Binds Article items into article rows. A click anywhere on a row goes to the handler built from
 * that row's binding and item.
 */
public final class ArticleAdapter extends com.bumptech.glide.d_2 {

    @Override
    public final void s(RecyclerView.ViewHolder viewHolder, Object o) {
        // The casts run before the null checks, so a null holder or item passes the cast and then
        // fails the check below. An item of any other type throws ClassCastException.
        ArticleViewHolder holder = (ArticleViewHolder) viewHolder;
        Article item = (Article) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemBeautyArticalBinding binding = holder.binding;
        binding.tvTitle.setText(item.getTitle());
        binding.tvContent.setText(item.getDescription());
        ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) com.bumptech.glide.b_2.e(binding.getRoot().getContext())
                .l(item.getPicture()).b()).k(2131624128))
                .z(new com.bumptech.glide.request.g_2()
                .w(new com.bumptech.glide.load.resource.bitmap.h_2(), new w_2(ContextScope.dpToPx(7)))).C(binding.imageViewRight);
        OnClickExtKt.onClick(binding.getRoot(), new BeautyArticalViewDelegate$BeautyViewHolder$bind$1$1(binding, item));
    }

    @Override
    public final RecyclerView.ViewHolder u(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false, so RecyclerView adds the view itself. The parent is passed only
        // for layout params.
        ItemBeautyArticalBinding binding = ItemBeautyArticalBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ArticleViewHolder(binding);
    }
}
