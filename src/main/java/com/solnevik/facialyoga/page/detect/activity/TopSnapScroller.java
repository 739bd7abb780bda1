/*
 * Smooth scroller that returns -1 (SNAP_TO_START) as its vertical snap preference, so a smooth
 * scroll ends with the target item's top edge aligned to the top of the list.
 */
package com.solnevik.facialyoga.page.detect.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class TopSnapScroller extends LinearSmoothScroller {
    public TopSnapScroller(Context context) {
        super(context);
    }

    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }
}
