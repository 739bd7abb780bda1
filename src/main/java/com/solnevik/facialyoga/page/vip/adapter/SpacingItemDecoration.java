/*
 * Gives the last adapter position a 16 dp right inset and every other position 0, leaving the
 * rect's other sides untouched.
 */
package com.solnevik.facialyoga.page.vip.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextScope;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        try {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            int count = (adapter != null ? adapter.getItemCount() : 0) - 1;
            // With 5 items count is 4, so position 4 gets 16 dp and 0 to 3 get 0. With no adapter
            // count is -1, so any position gets 16 dp.
            rect.right = position >= count ? ContextScope.dpToPx(16) : ContextScope.dpToPx(0);
        } catch (Exception e) {
        }
    }
}
