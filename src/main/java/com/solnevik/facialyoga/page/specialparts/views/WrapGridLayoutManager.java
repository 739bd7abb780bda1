/*
 * A GridLayoutManager built from a context and span count; its onLayoutChildren override only
 * calls the parent, so layout matches a plain GridLayoutManager.
 */
package com.solnevik.facialyoga.page.specialparts.views;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapGridLayoutManager extends GridLayoutManager {
    public WrapGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        super.onLayoutChildren(recycler, state);

     }
}
