/*
 * On each scroll change while a listener is set, clears the course-introduction activity's
 * scrollFlag and restarts a 200 ms delayed message on a main-looper handler. Steady scrolling
 * keeps pushing that message back, so it can only be delivered after 200 ms without a scroll
 * change. Detaching from the window drops any pending message.
 */
package com.solnevik.facialyoga.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity;
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionCallback;

public class ObservableScrollView extends NestedScrollView {
    public OnScrollStatusListener scrollStatusListener;
    public final Handler scrollHandler = new Handler(Looper.getMainLooper());

    public ObservableScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        this.scrollStatusListener = listener;
    }

    @Override // androidx.core.widget.NestedScrollView, android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending delayed message so it does not outlive the view.
        this.scrollHandler.removeCallbacksAndMessages(null);
    }

    @Override // androidx.core.widget.NestedScrollView, android.view.View
    public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        OnScrollStatusListener listener = this.scrollStatusListener;
        if (listener != null) {
            // The listener must be a CourseIntroductionCallback; any other implementation makes
            // this cast throw.
            CourseIntroductionActivity courseIntroductionActivity = ((CourseIntroductionCallback) listener).activity;
            if (courseIntroductionActivity.scrollFlag) {
                courseIntroductionActivity.scrollFlag = false;
            }
            // Removing before sending keeps at most one pending message, which debounces the
            // scroll events.
            this.scrollHandler.removeCallbacksAndMessages(null);
            this.scrollHandler.sendEmptyMessageDelayed(1, 200L);
        }
    }

    public ObservableScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }
}
