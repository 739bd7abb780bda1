/*
 * Receives WeChat SDK callbacks. On creation and on each new intent, it passes the intent to the
 * app-wide WeChat API held by App.instance, and that API calls back onReq or onResp. Requests are
 * ignored. Only responses of type 5 are acted on: the error code picks a toast text, then the pay
 * page is opened with this activity's intent extras and this activity finishes. When App.instance
 * or its wxApi is null, no intent is handled.
 */
package com.solnevik.facialyoga.wxapi;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.solnevik.core.BaseActivity;
import com.solnevik.facialyoga.App;
import com.solnevik.webpay.WechatPayActivity;

import app.util.AppHelper;

public final class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = App.instance;
        App app2 = App.instance;
        if (app2 != null) {
            IWXAPI iwxapi = app2.wxApi;
            if (iwxapi != null) {
                iwxapi.handleIntent(getIntent(), this);
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent matters because onResp forwards getIntent()'s extras;
        // without this, the pay page would get the extras of the first intent.
        setIntent(intent);
        App app = App.instance;
        App app2 = App.instance;
        if (app2 != null) {
            IWXAPI iwxapi = app2.wxApi;
            if (iwxapi != null) {
                iwxapi.handleIntent(intent, this);
            }
        }
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public final void onReq(BaseReq baseReq) {
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public final void onResp(BaseResp baseResp) {
        Intrinsics.checkNotNull(baseResp);
        // type 5 is the response to a WeChat pay request
        if (baseResp.getType() == 5) {
            String str = "支付失败";
            // Error code 0 picks the success text, -2 picks the cancel text, and any other code
            // keeps the failure text set above.
            if (baseResp.errCode == 0) {
                str = "支付成功";
            } else {
                if (baseResp.errCode == -2) {
                    str = "支付取消";
                }
            }
            AppHelper.showToast(str);
            // The pay page waits for this result: WechatPayActivity hands it over.
            startActivity(new Intent(this, WechatPayActivity.class).putExtras(getIntent()));
            finish();
        }
    }
}
