/*
 * An OkHttp callback whose behaviour is chosen by kind, serving two flows. For WeChat login, the
 * kind 0 reply (a token) triggers a token refresh handled by a new callback of kind 2. Kind 2
 * requests the user info with kind 1, and kind 1 builds a login JSON for the entry activity's view
 * model; each failure in this chain finishes the activity. Any other kind parses a pay order reply
 * and either sends a WeChat PayReq or starts an Alipay thread, reporting problems through
 * payFailed. The activity must be a WXEntryActivity for kinds 0 to 2 and an SDKPayActivity
 * otherwise, or the cast throws ClassCastException.
 */
package com.solnevik.facialyoga.wxapi;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.view.menu.e_2;

import kotlin.jvm.internal.Intrinsics;

import paysdk.PayResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solnevik.facialyoga.AppConstants;
import com.solnevik.facialyoga.page.login.manager.WXTokenModel;
import com.solnevik.facialyoga.page.login.manager.WXUserInfo;
import com.solnevik.facialyoga.page.pay.ActivityCallback;
import com.solnevik.facialyoga.page.pay.SDKPayActivity;
import com.solnevik.facialyoga.page.pay.YLPayRequest;
import com.solnevik.net.factory.OkHttpFactory;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

import kotlin.Lazy;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.util.CommonUtils;

public final class WxPayCallback implements Callback {
    // 0: access token received, 2: refreshed token received, 1: user info received;
    // any other value: pay order response for SDKPayActivity
    public final int kind;
    /**
     * Target of the results, and the activity handed on to each chained callback; it is cast to
     * the concrete type inside each branch.
     */
    public final Activity activity;

    public WxPayCallback(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    /**
     * Login kinds just close the entry activity without feedback, while pay kinds log and call
     * payFailed. onResponse also calls this with a null call and exception for non-200 pay
     * replies; only the default branch accepts that, since it checks neither argument.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        int i = this.kind;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                WXEntryActivity wXEntryActivity = (WXEntryActivity) activity;
                wXEntryActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                WXEntryActivity wXEntryActivity2 = (WXEntryActivity) activity;
                wXEntryActivity2.finish();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                WXEntryActivity wXEntryActivity3 = (WXEntryActivity) activity;
                wXEntryActivity3.finish();
                return;
            default:
                Log.e("wzh", "支付失败:onFailure");
                SDKPayActivity sDKPayActivity = (SDKPayActivity) activity;
                int i2 = SDKPayActivity.requestCode;
                sDKPayActivity.payFailed();
                return;
        }
    }


    /**
     * Each login branch reads the body once, since body.string() consumes it, then either chains
     * the next request or finishes the login. The default branch validates the order reply step by
     * step, and every rejection ends in payFailed, except a refused WeChat send and an already
     * finished page.
     */
    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        int i = this.kind;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResponseBody body = response.body();
                Intrinsics.checkNotNull(body);
                String string = body.string();
                // For an empty body Gson yields null, so the null check below throws instead of
                // building a URL.
                WXTokenModel wXTokenModel = (WXTokenModel) new Gson().fromJson(string, WXTokenModel.class);
                WXEntryActivity wXEntryActivity = (WXEntryActivity) activity;
                Intrinsics.checkNotNull(wXTokenModel);
                int i2 = WXEntryActivity.NO_ERROR;
                wXEntryActivity.getClass();
                // For example, a refresh token "abc" gives the API base followed by
                // "/sns/oauth2/refresh_token?appid=" plus the app id, then
                // "&grant_type=refresh_token&refresh_token=abc".
                String str = WXEntryActivity.getApiUrl() + "/sns/oauth2/refresh_token?appid=" + AppConstants.WX_APP_ID + "&grant_type=refresh_token&refresh_token=" + wXTokenModel.getRefresh_token();
                Request build = new Request.Builder().url(str).get().build();
                OkHttpFactory clientLazy = OkHttpFactory.instance;
                // Kind 2 makes the refreshed-token reply land in the case 2 branch, with the same
                // activity.
                clientLazy.createClient().newCall(build).enqueue(new WxPayCallback(wXEntryActivity, 2));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResponseBody body2 = response.body();
                Intrinsics.checkNotNull(body2);
                String string2 = body2.string();
                // A null user info does not throw here; each login field below just becomes null.
                WXUserInfo wXUserInfo = (WXUserInfo) new Gson().fromJson(string2, WXUserInfo.class);
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("OpType", (Object) "wx");
                jSONObject2.put("ThreeId", (Object) (wXUserInfo != null ? wXUserInfo.getOpenid() : null));
                jSONObject2.put("Icon", (Object) (wXUserInfo != null ? wXUserInfo.getHeadimgurl() : null));
                jSONObject2.put("NickName", (Object) (wXUserInfo != null ? wXUserInfo.getNickname() : null));
                WXEntryActivity wXEntryActivity2 = (WXEntryActivity) activity;
                // The activity finishes once the login answers (its loginSuccess observer).
                wXEntryActivity2.getViewModel().login(jSONObject2);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResponseBody body3 = response.body();
                Intrinsics.checkNotNull(body3);
                String string3 = body3.string();
                WXTokenModel wXTokenModel2 = (WXTokenModel) new Gson().fromJson(string3, WXTokenModel.class);
                WXEntryActivity wXEntryActivity3 = (WXEntryActivity) activity;
                Intrinsics.checkNotNull(wXTokenModel2);
                // The refreshed-token reply supplies the access token and openid that the
                // user-info request needs.
                String access_token = wXTokenModel2.getAccess_token();
                String openid = wXTokenModel2.getOpenid();
                int i3 = WXEntryActivity.NO_ERROR;
                wXEntryActivity3.getClass();
                // For example, access token "t" and openid "o" give the API base followed by
                // "/sns/userinfo?access_token=t&openid=o".
                String str2 = WXEntryActivity.getApiUrl() + "/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
                Request build2 = new Request.Builder().url(str2).get().build();
                OkHttpFactory clientLazy2 = OkHttpFactory.instance;
                clientLazy2.createClient().newCall(build2).enqueue(new WxPayCallback(wXEntryActivity3, 1));
                return;
            default:
                // Any HTTP code other than 200 skips parsing, closes the response and reports
                // through onFailure.
                if (response.code() == 200) {
                    JSONObject parseObject = JSON.parseObject(response.body().string());
                    // The JSON "status" field is separate from the HTTP code; fastjson's
                    // getIntValue gives 0 when it is absent, so a missing status also counts as
                    // failure.
                    if (parseObject.getIntValue("status") != 200) {
                        Log.e("wzh", "支付失败:状态码！=200");
                        SDKPayActivity sDKPayActivity = (SDKPayActivity) activity;
                        int i4 = SDKPayActivity.requestCode;
                        sDKPayActivity.payFailed();
                        return;
                    } else {
                        SDKPayActivity sDKPayActivity2 = (SDKPayActivity) activity;
                        JSONObject jSONObject = parseObject.getJSONObject("data");
                        // When the pay page has already finished, the reply is dropped without any
                        // report.
                        if (!sDKPayActivity2.finished) {
                            // The order id is stored on the activity before it is checked, so an
                            // empty id is still stored even though payFailed follows.
                            sDKPayActivity2.orderId = jSONObject.getString("orderId");
                            String string4 = jSONObject.getString("data");
                            if (!TextUtils.isEmpty(string4) && !TextUtils.isEmpty(sDKPayActivity2.orderId)) {
                                // The pay way is compared to the constants ignoring case; any
                                // other value is rejected below.
                                if (YLPayRequest.WECHAT.equalsIgnoreCase(sDKPayActivity2.payRequest.getPayWay())) {
                                    // pay parameters come as "key=value" pairs separated by <br>
                                    String[] split = string4.split("<br>");
                                    if (split == null) {
                                        Log.e("wzh", "支付失败:parts为空");
                                        sDKPayActivity2.payFailed();
                                        return;
                                    }
                                    HashMap hashMap = new HashMap();
                                    // For example, "appid=a1<br>prepayid=p2" gives {appid=a1,
                                    // prepayid=p2}. A pair whose value holds "=" splits into more
                                    // than two parts and is dropped, and "sign=" splits to one
                                    // part, because split drops trailing empty strings, so that
                                    // key is missing.
                                    for (int i5 = 0; i5 < split.length; i5++) {
                                        String[] split2 = split[i5].split("=");
                                        if (split2.length == 2) {
                                            hashMap.put(split2[0], split2[1]);
                                        }
                                    }
                                    // The callback is created before sending but is kept only if
                                    // WeChat accepts the request.
                                    ActivityCallback activityCallback = new ActivityCallback(sDKPayActivity2, 1);
                                    // The API is created with no app id and is registered below
                                    // with the app id taken from the reply.
                                    IWXAPI createWXAPI = WXAPIFactory.createWXAPI(sDKPayActivity2, null);
                                    PayReq payReq = new PayReq();
                                    // A key missing from the reply leaves its PayReq field null;
                                    // only the package value is checked for emptiness.
                                    payReq.appId = (String) hashMap.get("appid");
                                    payReq.partnerId = (String) hashMap.get("partnerid");
                                    payReq.prepayId = (String) hashMap.get("prepayid");
                                    String str3 = (String) hashMap.get("package");
                                    if (!TextUtils.isEmpty(str3)) {
                                        // "=" inside the package value is sent escaped as "_WNL_"
                                        payReq.packageValue = str3.replaceAll("_WNL_", "=");
                                    }
                                    payReq.nonceStr = (String) hashMap.get("noncestr");
                                    payReq.timeStamp = (String) hashMap.get("timestamp");
                                    payReq.sign = (String) hashMap.get("sign");
                                    createWXAPI.registerApp((String) hashMap.get("appid"));
                                    // If WeChat refuses the request, it is reported as status
                                    // "-1" instead of through payFailed.
                                    if (!createWXAPI.sendReq(payReq)) {
                                        PayResult payResult = new PayResult((String) null);
                                        payResult.memo = "初始化失败";
                                        payResult.resultStatus = "-1";
                                        // The refusal goes to onPayResult with status "-1" and the
                                        // memo text set above.
                                        sDKPayActivity2.onPayResult(payResult);
                                        return;
                                    }
                                    // A soft reference lets the garbage collector clear the
                                    // callback under memory pressure, so a later reader may find
                                    // it gone.
                                    CommonUtils.softReference = new SoftReference(activityCallback);
                                    return;
                                } else if (YLPayRequest.ALIPAY.equalsIgnoreCase(sDKPayActivity2.payRequest.getPayWay())) {
                                    // The stored WeChat callback is cleared first, so no earlier
                                    // one stays reachable during an Alipay payment. Then the
                                    // activity, the callback and the data string are passed to e_2
                                    // on a new thread.
                                    ActivityCallback activityCallback2 = new ActivityCallback(sDKPayActivity2, 0);
                                    CommonUtils.softReference = null;
                                    new Thread(new e_2(sDKPayActivity2, activityCallback2, string4)).start();
                                    return;
                                } else {
                                    Log.e("wzh", "支付失败:未识别的支付方式");
                                    sDKPayActivity2.payFailed();
                                    return;
                                }
                            } else {
                                Log.e("wzh", "支付失败:payToken为空或者orderId为空");
                                sDKPayActivity2.payFailed();
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }
                // After closing, onFailure(null, null) reaches its default branch, which logs and
                // calls payFailed.
                response.close();
                onFailure(null, null);
                return;
        }
    }
}
