/*
 * LiveEvent payload with a single boolean; the constructor sets it, setShowDialog can change it
 * and receivers read it through getShowDialog.
 */
package com.solnevik.facialyoga.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public final class VipDialogEvent implements LiveEvent {
    private boolean showDialog;

    public VipDialogEvent(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public final boolean getShowDialog() {
        return this.showDialog;
    }

    public final void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }
}
