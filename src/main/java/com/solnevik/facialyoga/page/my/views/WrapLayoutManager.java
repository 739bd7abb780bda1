package com.solnevik.facialyoga.page.my.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The linear counterpart of WrapGridLayoutManager, for the horizontal recent-courses row. */
public class WrapLayoutManager extends LinearLayoutManager {
    public WrapLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
