/*
 * A LinearLayoutManager whose canScrollVertically always returns false, so a RecyclerView using it
 * does not scroll vertically itself. The protected constructor limits direct creation to
 * subclasses and this package.
 */
package com.solnevik.facialyoga.page.detect.view;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    protected CustomLinearLayoutManager() {
        super(null);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final boolean canScrollVertically() {
        return false;
    }
}
