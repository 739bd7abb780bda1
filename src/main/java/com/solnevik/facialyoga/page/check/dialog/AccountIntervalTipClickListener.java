package com.solnevik.facialyoga.page.check.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the interval tip dialog. The which code is fixed when the listener is built
 * and chooses the action.
 */
public final class AccountIntervalTipClickListener implements View.OnClickListener {
    public final int which;
    public final AccountIntervalTipDialog dialog;

    public AccountIntervalTipClickListener(AccountIntervalTipDialog accountIntervalTipDialog, int which) {
        this.which = which;
        this.dialog = accountIntervalTipDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        AccountIntervalTipDialog accountIntervalTipDialog = this.dialog;
        switch (which) {
            case 0:
                // reading the static field makes sure the dialog class is initialised
                int classInit = AccountIntervalTipDialog.CLASS_INIT;
                Intrinsics.checkNotNullParameter(accountIntervalTipDialog, "this$0");
                // The confirm callback, if one is set, runs before the dismissal. With no callback
                // set, the click only dismisses.
                Function0 actionCallback = accountIntervalTipDialog.confirmCallback;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                accountIntervalTipDialog.dismissDialog();
                return;
            default:
                int classInitOther = AccountIntervalTipDialog.CLASS_INIT;
                Intrinsics.checkNotNullParameter(accountIntervalTipDialog, "this$0");
                // raises a NullPointerException
                throw null;
        }
    }
}
