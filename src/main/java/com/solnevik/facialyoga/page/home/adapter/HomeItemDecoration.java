/*
 * Pulls home list rows up so they overlap the row above. The row at adapter position 1 gets a 20dp
 * negative top offset, and each later row gets 10dp.
 */
package com.solnevik.facialyoga.page.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextScope;

public final class HomeItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Position 0 and an unknown position (-1 for a view no longer in the adapter) keep the
        // default offset.
        int position = parent.getChildAdapterPosition(view);
        try {
            if (position == 1) {
                outRect.top = ContextScope.dpToPx(-20);
            } else if (position > 1) {
                outRect.top = -ContextScope.dpToPx(10);
            }
        } catch (Exception unused) {
        }
    }
}
