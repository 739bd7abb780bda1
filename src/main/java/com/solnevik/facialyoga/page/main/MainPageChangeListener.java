package com.solnevik.facialyoga.page.main;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.c_2;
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
        c_2.M(activity, new StatusBarConfig(), statusBarConfig);
    }
}
