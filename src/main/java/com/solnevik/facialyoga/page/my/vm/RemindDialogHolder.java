/*
 * Wraps one RemindDialog reference in a final field that is set once at construction.
 */
package com.solnevik.facialyoga.page.my.vm;

public final class RemindDialogHolder {
    public final RemindDialog dialog;

    public RemindDialogHolder(RemindDialog dialog) {
        this.dialog = dialog;
    }
}
