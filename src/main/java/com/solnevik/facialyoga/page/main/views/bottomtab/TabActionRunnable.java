/*
 * Wraps one deferred UI action as a Runnable. Target and payload are typed loosely so that one
 * class serves both actions, and run casts them according to kind.
 */
package com.solnevik.facialyoga.page.main.views.bottomtab;

import android.view.KeyEvent;

import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.facialyoga.databinding.LayoutMainTabItemBinding;
import com.solnevik.facialyoga.page.web.WebActivity;

/**
 * Kind 0 refreshes a tab item of the BottomTabSwitchView; any other kind
 * shows or hides the title bar of a WebActivity.
 */
public final class TabActionRunnable implements Runnable {
	public final Object payload;
	public final KeyEvent.Callback target;
	public final int kind;

	public TabActionRunnable (
		final KeyEvent.Callback             target,
		final Object                        payload,
		final int                           kind
	) {
		this.kind                           = kind;
		this.target                         = target;
		this.payload                        = payload;
	}

	@Override
	public final void run () {
		// A target or payload of the wrong type for its kind throws ClassCastException when the
		// action runs.
		switch (this.kind) {
		case 0x00:
			BottomTabSwitchView.updateFocusBackground((BottomTabSwitchView) this.target, (LayoutMainTabItemBinding) this.payload);
			break;
		default: {
			WebActivity activity = (WebActivity) this.target;
			String isHide = (String) this.payload;
			StateBarLayout titleGroup = activity.getBinding().titleGroup;
			// Only the exact string "1" hides the title group; null or any other value shows it,
			// because "1".equals(null) is false.
			if ("1".equals(isHide)) {
				com.bumptech.glide.ViewHelpers.gone(titleGroup);
			} else {
				com.bumptech.glide.ViewHelpers.show(titleGroup);
			}
			break;
		}
		}
	}
}
