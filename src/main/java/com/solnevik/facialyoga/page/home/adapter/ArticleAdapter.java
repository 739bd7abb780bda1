/*
 * Binds article items in a MultiType list. onCreateViewHolder inflates the item layout into an
 * ArticleViewHolder, and onBindViewHolder fills its title, description and cover from the Article,
 * then wires the row click. Each bind sets every field and a new click handler, so a recycled row
 * keeps nothing from the article it showed before.
 */
package com.solnevik.facialyoga.page.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextScope;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drakeet.multitype.ItemViewDelegate;
import com.solnevik.facialyoga.databinding.ItemBeautyArticalBinding;
import com.solnevik.facialyoga.page.main.model.Article;

public final class ArticleAdapter extends ItemViewDelegate<Article, RecyclerView.ViewHolder> {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Article o) {
        ArticleViewHolder holder = (ArticleViewHolder) viewHolder;
        Article item = (Article) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemBeautyArticalBinding binding = holder.binding;
        binding.tvTitle.setText(item.getTitle());
        binding.tvContent.setText(item.getDescription());
        // Within the transform, the cover is first cropped to fill the view and then given 7dp
        // rounded corners, in that order. The placeholder shows until the picture has loaded.
        Glide.with(binding.getRoot().getContext())
                .load(item.getPicture()).centerCrop().placeholder(2131624128)
                .apply(new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(ContextScope.dpToPx(7)))).into(binding.imageViewRight);
        // A fresh listener is made on each bind and captures this row's binding and item, so a
        // click always acts on the article the row now shows.
        BeautyArticalClickListener click = new BeautyArticalClickListener(binding, item);
        binding.getRoot().setOnClickListener(v -> click.invoke(binding.getRoot()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemBeautyArticalBinding binding = ItemBeautyArticalBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ArticleViewHolder(binding);
    }
}
