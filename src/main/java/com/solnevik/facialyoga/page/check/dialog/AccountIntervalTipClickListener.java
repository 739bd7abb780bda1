/*
 * Runs the dialog's positive-click callback, if one is set, and then dismisses the dialog, with
 * the branch picked by a code fixed when the listener is built.
 */
package com.solnevik.facialyoga.page.check.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.page.common.dialog.CommonTipsDialog;

/**
 * Click handler for the interval tip dialog (a CommonTipsDialog). The which code is fixed when
 * the listener is built and chooses the action.
 */
public final class AccountIntervalTipClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never changed. The value 0 selects the
     * run-callback-then-dismiss branch.
     */
    public final int which;
    public final CommonTipsDialog dialog;

    public AccountIntervalTipClickListener(CommonTipsDialog accountIntervalTipDialog, int which) {
        this.which = which;
        this.dialog = accountIntervalTipDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        CommonTipsDialog accountIntervalTipDialog = this.dialog;
        switch (which) {
            case 0:
                Intrinsics.checkNotNullParameter(accountIntervalTipDialog, "this$0");
                // The callback is optional. When it is null, the click only dismisses the dialog.
                Function0 actionCallback = accountIntervalTipDialog.getOnPositiveClick();
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                // Dismissal comes after the callback, so if the callback throws, dismiss is never
                // reached and the dialog stays open.
                accountIntervalTipDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(accountIntervalTipDialog, "this$0");
                // raises a NullPointerException
                throw null;
        }
    }
}
