/*
 * Pairs an SDKPayActivity with an integer code so they can be passed as a PayCallback.
 */
package com.solnevik.facialyoga.page.pay;

import paysdk.PayCallback;

public final class ActivityCallback implements PayCallback {

    public final int code;
    public final SDKPayActivity activity;

    public ActivityCallback(SDKPayActivity payActivity, int i) {
        code = i;
        activity = payActivity;
    }


}
