/*
 * Runs on each global layout pass once it is registered on a view tree observer. It measures how
 * much of the root view lies below the visible window frame and lifts the activity's submit button
 * by that amount, or resets it to zero. It reads the frame through etNick and moves the button
 * through the activity's own binding.
 */
package com.solnevik.facialyoga.page.my.views;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.databinding.ActivityModiNicknameBinding;


public final class NicknameLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActivityModiNicknameBinding binding;
    public final ModiNickNameActivity activity;

    public NicknameLayoutListener(ActivityModiNicknameBinding binding, ModiNickNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        ActivityModiNicknameBinding nicknameBinding = this.binding;
        ModiNickNameActivity nicknameActivity = this.activity;
        Intrinsics.checkNotNullParameter(nicknameBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(nicknameActivity, "this$0");
        Rect r = new Rect();
        nicknameBinding.etNick.getWindowVisibleDisplayFrame(r);
        View root = nicknameBinding.etNick.getRootView();
        // For example, a root height of 2000 px and a frame bottom of 1200 give an offset of 800.
        // That is above 300 (15% of 2000), so the button moves up 800 px.
        int offset = root.getHeight() - r.bottom;
        // A hidden area above 15% of the root height means the soft keyboard is open: lift the submit button over it
        if (offset > root.getHeight() * 0.15) {
            nicknameActivity.getBinding().tvSubmit.setTranslationY(-((float) offset));
        } else {
            nicknameActivity.getBinding().tvSubmit.setTranslationY(0.0F);
        }

    }
}
