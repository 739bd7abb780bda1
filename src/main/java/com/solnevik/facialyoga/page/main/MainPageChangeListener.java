/*
 * Called by ViewPager2 on each page selection, after the base callback runs. It builds a
 * MainPageSelectedStatusBar for the new position and hands it, with a fresh StatusBarConfig, to
 * ViewHelpers.setupStatusBar for the held activity.
 */
package com.solnevik.facialyoga.page.main;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.ViewHelpers;
import com.solnevik.core.utils.StatusBarConfig;

public final class MainPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        MainPageSelectedStatusBar statusBarConfig = new MainPageSelectedStatusBar(position);
        MainActivity activity = this.activity;
        ViewHelpers.setupStatusBar(activity, new StatusBarConfig(), statusBarConfig);
    }
}
