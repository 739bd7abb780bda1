/*
 * Forwards each page change from a ViewPager2 to a BottomTabSwitchView, so the tab highlight
 * follows swipes.
 */
package com.solnevik.facialyoga.page.main.views.bottomtab;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps the BottomTabSwitchView selection in step with the pager.
 */
public final class BottomTabPageListener extends ViewPager2.OnPageChangeCallback {
	public final BottomTabSwitchView switchView;

	public BottomTabPageListener (
		final BottomTabSwitchView           switchView
	) {
		this.switchView                     = switchView;
	}

	@Override
	public final void onPageSelected (
		final int                           position
	) {
		super.onPageSelected(position);

		// The page position is used directly as the tab index, so pages and tabs must share one
		// order.
		this.switchView.selectTab(position, false);
	}
}
