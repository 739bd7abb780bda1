/*
 * Overlaps items in a horizontal list: the first item gets a 2dp left inset, and every later item
 * a negative 6dp left offset, shifting it 6dp onto its left neighbour.
 */
package com.solnevik.facialyoga.page.find.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextScope;

public final class FindHorizontalItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int itemPosition = parent.getChildAdapterPosition(view);
        try {
            if (itemPosition == 0) {
                //首项左间距
                outRect.left = ContextScope.dp(2);
            } else {
                // A negative offset makes neighbours overlap; a detached view reports NO_POSITION
                // (-1) and also takes this branch.
                outRect.left = -ContextScope.dp(6);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
