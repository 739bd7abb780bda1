/*
 * Floating frame that the user drags with a finger and that glides to the nearer left or right
 * screen edge on release. Touch handling moves the view by translation, bounded by the screen size
 * read once at construction. A press shorter than 100 ms also fires the click listener. The
 * rounded clip comes from RoundOutlineProvider, and the starting spot is set by a posted
 * LayoutRunnable once the view has a width.
 */
package com.solnevik.facialyoga.page.exercise.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextScope;

public final class DraggableAutoEdgeView extends FrameLayout {
    /**
     * Passed as the LayoutRunnable action; 0 selects the placement branch.
     */
    private static final int UNUSED_FLAG = 0;

    public final int screenWidth;
    public final int screenHeight;

    public boolean dragging;
    public float downX;
    public float downY;
    public long downTime;

    public DraggableAutoEdgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        setClipToOutline(true);
        setOutlineProvider(new RoundOutlineProvider());

        // Posted so the placement runs after layout, when getWidth is no longer 0.
        post(new LayoutRunnable(this, UNUSED_FLAG));
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        float rawX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();
        int action = motionEvent.getAction();
        // Actions 0, 1, 2 and 3 are MotionEvent DOWN, UP, MOVE and CANCEL.
        if (action == 0) {
            this.downTime = System.currentTimeMillis();
            this.downX = rawX;
            this.downY = rawY;
            this.dragging = true;
        } else {
            if (action != 1) {
                if (action == 2) {
                    if (this.dragging) {
                        float deltaX = rawX - this.downX;
                        float deltaY = rawY - this.downY;
                        // Each move shifts the view by the delta since the last event. The bound
                        // handed to clamp is the screen size minus the view size, for example 1080
                        // - 300 = 780 on the x axis.
                        setTranslationX(ContextScope.clamp(getTranslationX() + deltaX, ((float) this.screenWidth) - ((float) getWidth())));
                        setTranslationY(ContextScope.clamp(getTranslationY() + deltaY, ((float) this.screenHeight) - ((float) getHeight())));
                        // Resetting the anchor makes the next delta incremental rather than
                        // measured from the first touch.
                        this.downX = rawX;
                        this.downY = rawY;
                    }
                    return true;
                }
                // Any other action is consumed without effect; only UP and CANCEL fall through to
                // the snap.
                if (action != 3) {
                    return true;
                }
            }
            // On release, snap to the nearer horizontal edge.
            this.dragging = false;
            float maxX = ((float) this.screenWidth) - ((float) getWidth());
            float translationY = getTranslationY();
            // The midpoint uses integer division: on a 1080-wide screen with a 300-wide view it is
            // 390, so a translationX of 500 snaps to 780 and a translationX of 200 snaps to 0.
            float targetX = getTranslationX() > (this.screenWidth - getWidth()) / 2 ? maxX : 0.0f;
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "translationX", getTranslationX(), targetX);
            // The vertical animator runs from the current Y to the same Y, so only the horizontal
            // position changes.
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), translationY);
            animatorX.setDuration(300L);
            animatorY.setDuration(300L);
            animatorX.start();
            animatorY.start();
            // The time is measured from ACTION_DOWN regardless of the distance moved, so a fast
            // flick also counts as a click.
            if (System.currentTimeMillis() - this.downTime < 100) {
                callOnClick();
            }
        }
        return true;
    }
}
