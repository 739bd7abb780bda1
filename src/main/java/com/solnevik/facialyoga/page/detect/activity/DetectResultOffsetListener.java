/*
 * Swaps two views in the static result screen's header as the app bar scrolls. Once the bar is
 * fully collapsed, tvExclusiveProgram is hidden and viewEmpty shown; at any other offset the
 * reverse happens.
 */
package com.solnevik.facialyoga.page.detect.activity;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.ViewHelpers;
import com.google.android.material.appbar.AppBarLayout;
import com.solnevik.facialyoga.databinding.ActivityDetectResultStaticBinding;

public final class DetectResultOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ActivityDetectResultStaticBinding binding;

    public DetectResultOffsetListener(ActivityDetectResultStaticBinding activityDetectResultStaticBinding) {
        this.binding = activityDetectResultStaticBinding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        ActivityDetectResultStaticBinding activityDetectResultStaticBinding = this.binding;
        Intrinsics.checkNotNullParameter(activityDetectResultStaticBinding, "$this_apply");
        // verticalOffset is 0 when expanded and grows negative while collapsing, so its absolute
        // value is compared with the scroll range. For example, with a range of 300, -300 counts
        // as collapsed and -299 does not.
        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            ImageView imageView = activityDetectResultStaticBinding.tvExclusiveProgram;
            Intrinsics.checkNotNullExpressionValue(imageView, "tvExclusiveProgram");
            ViewHelpers.invisible(imageView);
            View view = activityDetectResultStaticBinding.viewEmpty;
            Intrinsics.checkNotNullExpressionValue(view, "viewEmpty");
            ViewHelpers.show(view);
            return;
        }
        ImageView imageView2 = activityDetectResultStaticBinding.tvExclusiveProgram;
        Intrinsics.checkNotNullExpressionValue(imageView2, "tvExclusiveProgram");
        ViewHelpers.show(imageView2);
        View view2 = activityDetectResultStaticBinding.viewEmpty;
        Intrinsics.checkNotNullExpressionValue(view2, "viewEmpty");
        ViewHelpers.invisible(view2);
    }
}
