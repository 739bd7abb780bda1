/*
 * Reacts to the wizard's ViewPager2 page changes in two steps: it first sets whether the back
 * arrow and progress bar are visible, then reports a page-view event to ThinkingDataReporter for
 * some pages. Both steps read the same selected index.
 */
package com.solnevik.facialyoga.page.customize.activity;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.page.customize.view.RoundProgressBar;
import com.solnevik.report.thinkingdata.ThinkingDataReporter;

public final class CustomizePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final CustomizeActivity activity;

    public CustomizePageChangeListener(CustomizeActivity customizeActivity) {
        this.activity = customizeActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        // Page 0 shows the back arrow and progress bar only in re-customize mode (0 is
        // View.VISIBLE, 8 is View.GONE). Every later page shows both whatever the mode.
        if (i < 1) {
            CustomizeActivity customizeActivity = this.activity;
            customizeActivity.getCusActivityBinding().ivBack.setVisibility(customizeActivity.isReCustomize() ? 0 : 8);
            customizeActivity.getCusActivityBinding().progressBar.setVisibility(customizeActivity.isReCustomize() ? 0 : 8);
        } else {
            CustomizeActivity customizeActivity2 = this.activity;
            AppCompatImageView ivBack = customizeActivity2.getCusActivityBinding().ivBack;
            Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
            com.bumptech.glide.ViewHelpers.show(ivBack);
            RoundProgressBar progressBar = customizeActivity2.getCusActivityBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            com.bumptech.glide.ViewHelpers.show(progressBar);
        }
        String str;
        // Pages 1, 2 and 3 each map to one fixed page name for tracking. Page 0, or any index
        // above 3, returns here without reporting, so selecting page 4 sends nothing.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return;
                }
                str = "定制昵称页";
            } else {
                str = "定制年龄性别页";
            }
        } else {
            str = "定制部位页";
        }
        ThinkingDataReporter.trackUILaunch(str, null);
    }
}
