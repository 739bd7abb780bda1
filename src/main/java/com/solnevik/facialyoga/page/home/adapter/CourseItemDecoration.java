/*
 * Sets left offsets so list cards overlap: adapter position 0 is inset 2dp, and every other item
 * is pulled 6dp left under its predecessor.
 */
package com.solnevik.facialyoga.page.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.util.ContextScope;

public final class CourseItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The first item gets a small left inset, every following item overlaps its predecessor.
     */
    @Override
    public final void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        try {
            // A view with no adapter position (-1) is not 0 and gets the overlap; an exception
            // from the dp conversion leaves the left offset untouched.
            outRect.left = (itemPosition == 0) ? ContextScope.dpToPx(2) : -ContextScope.dpToPx(6);
        } catch (Exception ignored) {
        }

    }
}
