/*
 * Applies a deferred layout adjustment to the course introduction screen's binding, with the
 * branch chosen by a code fixed at construction. Code 0 gives the rvSelected list a bottom margin
 * of 80 dp. Any other code sets the minimum height of cslLayout to the status bar's measured
 * height plus 60 dp. Running as a Runnable lets it be posted to execute after views are measured.
 */
package com.solnevik.facialyoga.page.courseinstruction;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ViewHelpers;
import com.solnevik.facialyoga.databinding.ActivityCourseintroductionNewBinding;

import kotlin.jvm.internal.Intrinsics;
import app.util.ContextScope;

public final class CourseIntroductionLayoutRunnable implements Runnable {
    /**
     * Set once in the constructor. Only 0 and not-0 are told apart.
     */
    public final int which;
    public final ActivityCourseintroductionNewBinding binding;

    public CourseIntroductionLayoutRunnable(ActivityCourseintroductionNewBinding activityCourseintroductionNewBinding, int which) {
        this.which = which;
        this.binding = activityCourseintroductionNewBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int which = this.which;
        ActivityCourseintroductionNewBinding activityCourseintroductionNewBinding = this.binding;
        switch (which) {
            case 0:
                // reading the companion makes sure the activity class is initialised
                Intrinsics.checkNotNullParameter(activityCourseintroductionNewBinding, "$this_apply");
                RecyclerView recyclerView = activityCourseintroductionNewBinding.rvSelected;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvSelected");
                // Only the fourth argument carries a size, 80 dp converted to pixels. The first
                // three pass Integer.MAX_VALUE.
                ViewHelpers.updateMargins(recyclerView, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, ContextScope.dpToPx(80));
                return;
            default:
                Intrinsics.checkNotNullParameter(activityCourseintroductionNewBinding, "$this_apply");
                View view = activityCourseintroductionNewBinding.cslLayout;
                // getHeight reads 0 until the status bar has been laid out, so this must run after
                // layout. A status bar 50 px tall gives 50 plus 60 dp in pixels.
                view.setMinimumHeight(activityCourseintroductionNewBinding.statusBar.getHeight() + ContextScope.dpToPx(60));
                return;
        }
    }
}
