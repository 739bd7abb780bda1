/*
 * Frame layout that takes every touch from its children and drags itself vertically with the
 * finger, between a translation of 0 and -slideDistance. atTop decides the only direction allowed:
 * downward drags while it is false, upward drags while it is true. Reaching either limit clamps
 * the position and flips the flag.
 */
package com.solnevik.facialyoga.page.customize.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SlidableTabView extends FrameLayout {
    public float lastTouchY;
    public boolean atTop;

    // how far the view slides up, in pixels
    public final int slideDistance;

    public SlidableTabView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.slideDistance = 200;
        setClipChildren(false);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        // Returning true from the down event onward means no child receives any touch.
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        // Action 0 (down) only records the start point and action 2 (move) drags. Any other action
        // goes to the superclass and leaves lastTouchY unchanged.
        if (action != 0) {
            if (action == 2) {
                // Raw screen Y is used because the view's own coordinates shift as it translates.
                // A drag in the direction not allowed is ignored, so the view can stop partway,
                // for example at -100.
                float y = motionEvent.getRawY() - this.lastTouchY;
                if (y > 0.0f && !this.atTop) {
                    setTranslationY(getTranslationY() + y);
                    if (getTranslationY() >= 0.0f) {
                        setTranslationY(0.0f);
                        this.atTop = true;
                    }
                } else if (y < 0.0f && this.atTop) {
                    setTranslationY(getTranslationY() + y);
                    if (getTranslationY() <= (-this.slideDistance)) {
                        setTranslationY(-(float) this.slideDistance);
                        this.atTop = false;
                    }
                }
            } else {
                return super.onTouchEvent(motionEvent);
            }
        }
        this.lastTouchY = motionEvent.getRawY();
        return true;
    }
}
