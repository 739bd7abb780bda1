/*
 * Receives callbacks from the WeChat SDK. Both onCreate and onNewIntent hand the incoming intent
 * to IWXAPI.handleIntent, which calls onReq or onResp on this activity. A response of type 5
 * becomes a PayResult and is posted to the pending pay callback that CommonUtils holds in a soft
 * reference. After posting, that reference is cleared so the result is delivered once. The
 * activity finishes after every response.
 */
package com.solnevik.webpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.util.CommonUtils;

import paysdk.PayCallback;
import paysdk.PayResult;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solnevik.facialyoga.page.pay.ActivityCallback;

import java.lang.ref.SoftReference;

public class WechatPayActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.api = WXAPIFactory.createWXAPI(this, (String) null);
        Intent intent = getIntent();
        this.api.handleIntent(intent, this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent returns the latest one rather than the one that
        // started the activity.
        setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        PayCallback payCallback;
        SoftReference softReference;
        // Only type 5 responses produce a pay result; any other response just closes the activity.
        if (baseResp.getType() == 5) {
            PayResult payResult = new PayResult(null);
            payResult.memo = baseResp.errStr;
            int errCode = baseResp.errCode;
            // An errCode of 0 becomes "9000", and any other code becomes its decimal text; for
            // example, -2 becomes "-2".
            payResult.resultStatus = errCode == 0 ? "9000" : String.valueOf(errCode);
            softReference = CommonUtils.softReference;
            // The soft reference may have been cleared by the garbage collector. In that case
            // there is no callback and the result is dropped.
            payCallback = softReference == null ? null : (PayCallback) softReference.get();
            if (payCallback != null) {
                // The stored callback must be an ActivityCallback for this cast to succeed.
                ActivityCallback activityCallback = (ActivityCallback) payCallback;
                switch (activityCallback.code) {
                    case 0:
                        activityCallback.activity.postPayResult(payResult);
                        break;
                    default:
                        activityCallback.activity.postPayResult(payResult);
                        break;
                }
                // Cleared only after delivery, so a later response cannot reach the same callback
                // again.
                CommonUtils.softReference = null;
            }
        }
        // Called for every response, including those that are not payments.
        finish();
    }
}
