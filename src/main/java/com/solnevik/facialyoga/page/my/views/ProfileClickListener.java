/*
 * One listener class serves two profile actions, chosen by the action code given at construction.
 * Code 0 opens an account deletion confirmation, and any other value opens the gender picker. On
 * confirmation the activity's view model runs logOff. On a gender choice,
 * ProfileGenderSelectListener sends the new value to the view model. Both dialogs are built fresh
 * on each click.
 */
package com.solnevik.facialyoga.page.my.views;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lxj.xpopup.core.PopupInfo;
import com.solnevik.facialyoga.language.LanguageHolder;
import com.solnevik.facialyoga.page.my.dialog.GenderSwitchDialog;
import com.solnevik.report.thinkingdata.ThinkingDataReporter;

import tipsdialog.TipsDialogBuilder;

import kotlin.Unit;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity profileActivity;
        switch (this.action) {
            case 0:
                // Account deletion confirmation
                profileActivity = this.activity;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // The click is reported before the dialog opens, so it is counted even if the user
                // then cancels.
                ThinkingDataReporter.trackUIClick("个人资料-注销账号", null);
                TipsDialogBuilder builder = new TipsDialogBuilder(profileActivity.getContext2());
                TipsDialogBuilder.setTitle(builder, LanguageHolder.strings.deleteAccountTitle);
                TipsDialogBuilder.setContent(builder, LanguageHolder.strings.deleteAccountContent);
                final ProfileActivity confirmActivity = profileActivity;
                // The callbacks are Kotlin functions returning Unit, so each lambda returns
                // Unit.INSTANCE. logOff runs only on confirm, and the negative callback does no
                // work of its own.
                TipsDialogBuilder.setPositive(builder, LanguageHolder.strings.confirmText, () -> {
                    confirmActivity.getViewModel().logOff();
                    return Unit.INSTANCE;
                });
                TipsDialogBuilder.setNegative(builder, LanguageHolder.strings.cancelText, () -> Unit.INSTANCE);
                builder.show();
                break;
            default:
                // Gender picker popup
                profileActivity = this.activity;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                GenderSwitchDialog dialog = new GenderSwitchDialog(profileActivity);
                dialog.setOnGenderSelectedListener(new ProfileGenderSelectListener(profileActivity));
                dialog.getContext();
                // The popup options are set one by one. They allow dismissal by back press,
                // outside touch or auto-dismiss. They give a shadow but no blur behind the popup,
                // no anchor view and no automatic keyboard, and they move the popup up when a
                // keyboard shows.
                PopupInfo popupInfo = new PopupInfo();
                Boolean enabled = Boolean.TRUE;
                popupInfo.isDismissOnBackPressed = enabled;
                popupInfo.isDismissOnTouchOutside = enabled;
                popupInfo.autoDismiss = enabled;
                popupInfo.hasShadowBg = enabled;
                Boolean disabled = Boolean.FALSE;
                popupInfo.hasBlurBg = disabled;
                popupInfo.atView = null;
                popupInfo.autoOpenSoftInput = disabled;
                popupInfo.isMoveUpToKeyboard = enabled;
                popupInfo.hasStatusBarShadow = disabled;
                popupInfo.hasStatusBar = enabled;
                popupInfo.hasNavigationBar = enabled;
                popupInfo.isLightNavigationBar = false;
                popupInfo.isLightStatusBar = disabled;
                // -1 is the color int 0xFFFFFFFF, which is opaque white.
                popupInfo.navigationBarColor = -1;
                // The options are assigned before show() so the popup opens with them.
                dialog.popupInfo = popupInfo;
                dialog.show();
        }

    }
}
