package com.solnevik.facialyoga.page.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextScope;

import com.bumptech.glide.load.resource.bitmap.w_2;
import com.solnevik.facialyoga.databinding.ItemBeautycourseSingleBinding;
import com.solnevik.facialyoga.page.main.model.LessonPackage;
import kotlin.jvm.functions.Function3;

/**
 * Binds LessonPackage items as course cards with a cover image.
 */
public final class CourseAdapter extends com.bumptech.glide.d_2 {

    public Function3 listener;

    @Override
    public final void s(RecyclerView.ViewHolder viewHolder, Object o) {
        CourseViewHolder holder = (CourseViewHolder) viewHolder;
        // Same order as ArticleAdapter: a null item passes the cast and fails the check.
        LessonPackage item = (LessonPackage) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemBeautycourseSingleBinding binding = holder.binding;
        binding.tvTitleDes.setText(item.getExplain());
        binding.tvCourseTitle.setText(item.getTitle());
        com.bumptech.glide.i_2 request = com.bumptech.glide.b_2.e(binding.getRoot().getContext()).l(item.getCover());
        // The 19dp radius is converted to pixels on every bind.
        w_2 corners = new w_2(ContextScope.dpToPx(19));
        ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) request.z((com.bumptech.glide.request.g_2) new com.bumptech.glide.request.g_2()
                .v(corners, true)).b()).k(2131624128)).C(binding.imageCover);
        // holder.adapter is this adapter, because u passes this into CourseViewHolder.
        binding.getRoot().setOnClickListener(new com.lxj.easyadapter.d_2(holder.adapter, item, 6));
    }

    @Override
    public final RecyclerView.ViewHolder u(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemBeautycourseSingleBinding binding = ItemBeautycourseSingleBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CourseViewHolder(this, binding);
    }
}
