/*
 * A RecyclerView that lets enclosing containers take back mostly horizontal drags. It records
 * where a gesture goes down. On each move whose total horizontal travel from that point exceeds
 * the vertical travel, it clears the disallow-intercept request up the parent chain. Interception
 * by the RecyclerView itself is left to the superclass.
 */
package com.solnevik.facialyoga.page.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ContextScope;

public final class MyRecycleView extends RecyclerView {
    public float lastTouchX;
    public float lastTouchY;

    public MyRecycleView(@NotNull Context context, @NotNull AttributeSet attr) {
        super(context, attr);
        ContextScope.dpToPx(20);
    }

    /**
     * Remembers the down position and, on a mostly horizontal move, lets the parents intercept again.
     */
    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent ev) {
        Integer action=  ev != null ? ev.getAction() : null;
        // A null event has no action and goes straight to the superclass.
        if(action==null) return super.onInterceptTouchEvent(ev);

        if(action==MotionEvent.ACTION_DOWN) {
            lastTouchX = ev.getX();
            lastTouchY = ev.getY();
        }else  if (action == MotionEvent.ACTION_MOVE){
            final float currentTouchX = ev.getX();
            final float currentTouchY = ev.getY();

            // 如果X轴滑动距离大于Y轴，说明是水平滑动，否则是垂直滑动
            if (Math.abs(currentTouchX - lastTouchX) > Math.abs(currentTouchY - lastTouchY)) {
                requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

}
