package com.solnevik.facialyoga.page.main;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.c_2;

public final class MainPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        MainActivity$initView$1$1$onPageSelected$1 statusBarConfig = new MainActivity$initView$1$1$onPageSelected$1(position);
        MainActivity activity = this.activity;
        c_2.M(activity, com.zackratos.ultimatebarx.ultimatebarx.a_2.a.d(activity), statusBarConfig);
    }
}
