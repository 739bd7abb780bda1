/*
 * Pairs a BaseFragment with an integer index as an ActionCallback; the constructor only stores the
 * two values.
 */
package com.solnevik.facialyoga.page.check;

import callbacks.ActionCallback;

import com.solnevik.core.BaseFragment;

public final class CheckCallback implements ActionCallback {

    public final BaseFragment callback;
    public final int index;

    public CheckCallback(BaseFragment fragment, int index) {
        this.index = index;
        this.callback = fragment;
    }

}
