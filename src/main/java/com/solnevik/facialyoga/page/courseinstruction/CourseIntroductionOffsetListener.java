/*
 * Reacts to app bar scroll offsets with one of two behaviors, chosen by a code fixed at
 * construction that also decides how the target is cast. Code 0 fades the stateBarName view in
 * over the last part of the collapse and fades viewDragMark out as the bar collapses. Any other
 * code marks a PullZoomCoordinatorLayout as pulling only while the bar is fully expanded.
 */
package com.solnevik.facialyoga.page.courseinstruction;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.AppBarLayout;
import com.solnevik.facialyoga.databinding.ActivityCourseintroductionNewBinding;
import com.solnevik.facialyoga.widget.PullZoomCoordinatorLayout;

public final class CourseIntroductionOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int which;
    /**
     * Typed as Object because its real type depends on which: a binding for 0, a
     * PullZoomCoordinatorLayout otherwise. A mismatch throws ClassCastException on the first
     * offset change.
     */
    public final Object target;

    public CourseIntroductionOffsetListener(Object obj, int which) {
        this.which = which;
        this.target = obj;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int which = this.which;
        Object obj = this.target;
        boolean z = true;
        switch (which) {
            case 0:
                ActivityCourseintroductionNewBinding activityCourseintroductionNewBinding = (ActivityCourseintroductionNewBinding) obj;
                Intrinsics.checkNotNullParameter(activityCourseintroductionNewBinding, "$this_apply");
                // The threshold is the range divided by 1.2, about 83 percent of it. A range of
                // 300 gives 250.
                float totalScrollRange = appBarLayout.getTotalScrollRange() / 1.2f;
                float abs = Math.abs(offset);
                if (abs >= totalScrollRange) {
                    // Maps the offset from the threshold to the full range onto 0 to 1. With range
                    // 300, an offset of -275 gives (275 - 250) / (300 - 250) = 0.5.
                    activityCourseintroductionNewBinding.stateBarName.setAlpha((Math.abs(offset) - totalScrollRange) / (appBarLayout.getTotalScrollRange() - totalScrollRange));
                } else {
                    activityCourseintroductionNewBinding.stateBarName.setAlpha(0.0f);
                }
                // A linear fade over the whole range. An offset of -150 out of 300 gives alpha
                // 0.5, and a full collapse gives 0.
                activityCourseintroductionNewBinding.viewDragMark.setAlpha(1 - ((float) Math.abs(offset) / appBarLayout.getTotalScrollRange()));
                return;
            default:
                PullZoomCoordinatorLayout pullZoomCoordinatorLayout = (PullZoomCoordinatorLayout) obj;
                Intrinsics.checkNotNullParameter(pullZoomCoordinatorLayout, "this$0");
                // AppBarLayout reports 0 when fully expanded and negative values as it collapses,
                // so pulling stays true only at full expansion.
                if (offset < 0) {
                    z = false;
                }
                pullZoomCoordinatorLayout.setPulling(z);
                return;
        }
    }
}
