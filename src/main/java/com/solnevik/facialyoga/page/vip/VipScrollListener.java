/*
 * On the VIP screen, hides the activity's slide-up guide view on every scroll change of the view
 * it is attached to.
 */
package com.solnevik.facialyoga.page.vip;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.ViewHelpers;
import com.solnevik.core.widget.CenterDrawableTextView;

public final class VipScrollListener implements View.OnScrollChangeListener {
    public final VipActivity activity;

    public VipScrollListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        VipActivity.Companion companion = VipActivity.Companion;
        VipActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CenterDrawableTextView tvSlideUpGuide = activity.getBinding().tvSlideUpGuide;
        Intrinsics.checkNotNullExpressionValue(tvSlideUpGuide, "tvSlideUpGuide");
        // The scroll offsets are never read, so any movement at all, however small, hides the
        // guide.
        ViewHelpers.gone(tvSlideUpGuide);
    }
}
