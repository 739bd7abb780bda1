/*
 * Spaces a two-column grid by adapter position: even positions get 10dp left and 5dp right, and
 * odd positions the reverse, so the outer edges get 10dp and the gap between columns totals 10dp.
 */
package com.solnevik.facialyoga.page.find.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextScope;

public final class FindGridItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int itemPosition = parent.getChildAdapterPosition(view);
        try {
            // Example: position 3 is odd, so it gets left 5dp and right 10dp. A removed view
            // yields NO_POSITION (-1), and -1 % 2 is -1 in Java, so it takes the odd branch.
            if (itemPosition % 2 == 0) {
                //左列左边距
                outRect.left = ContextScope.dp(10);
                outRect.right = ContextScope.dp(5);
            } else {
                outRect.left = ContextScope.dp(5);
                //右列右边距
                outRect.right = ContextScope.dp(10);
            }
        } catch (Exception e) {

        }
    }
}
