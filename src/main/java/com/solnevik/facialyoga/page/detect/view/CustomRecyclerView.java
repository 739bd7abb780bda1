/*
 * A RecyclerView whose interception of touch events can be switched off at runtime through
 * setScrollEnabled. Every constructor chain ends in the three-argument one, which sets
 * scrollEnabled to true, so scrolling starts enabled.
 */
package com.solnevik.facialyoga.page.detect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomRecyclerView extends RecyclerView {
    /**
     * Public and mutable, so it can be written directly as well as through setScrollEnabled; only
     * onInterceptTouchEvent reads it.
     */
    public boolean scrollEnabled;

    public CustomRecyclerView(Context context) {
        // Mask 6 has the bit for value 2 set, so attrs becomes null, which it already is, and
        // defStyleAttr ends up 0.
        this(context, null, 6, 0);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        // Mask 4 leaves the bit for value 2 clear, so the given attrs are kept and defStyleAttr
        // ends up 0.
        this(context, attrs, 4, 0);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scrollEnabled = true;
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        // When scrollEnabled is false the && short-circuits, super is never called, and the list
        // never takes a gesture away from its children.
        return this.scrollEnabled && super.onInterceptTouchEvent(e);
    }

    public final void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    // Default-argument constructor: bit 2 of the mask drops the attributes.
    public CustomRecyclerView(Context context, AttributeSet attrs, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }
}
