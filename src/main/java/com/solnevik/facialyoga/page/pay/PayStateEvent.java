/*
 * Carries a payment result together with the request it belongs to, posted on the event bus by
 * SDKPayActivity.postPayResult.
 */
package com.solnevik.facialyoga.page.pay;

import paysdk.PayResult;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public final class PayStateEvent implements LiveEvent {
    private PayResult result;
    /**
     * Set to the activity's payRequest, so listeners can match a result to the purchase that
     * produced it.
     */
    private YLPayRequest request;

    public final PayResult getResult() {
        return this.result;
    }

    public final void setResult(PayResult payResult) {
        this.result = payResult;
    }

    public final YLPayRequest getRequest() {
        return this.request;
    }

    public final void setRequest(YLPayRequest yLPayRequest) {
        this.request = yLPayRequest;
    }
}
