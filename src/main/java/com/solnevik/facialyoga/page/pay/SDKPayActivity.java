/*
 * Runs one payment attempt as a short-lived screen. onCreate reads the YLPayRequest and a request
 * code from the launching intent, checks WeChat availability when WeChat is the pay way, then
 * builds a signed query to the sign-string endpoint and sends it asynchronously with a
 * WxPayCallback while a processing dialog is shown. Results come back through onPayResult or
 * payFailed, which post a PayStateEvent on the bus and then close the dialog and the screen.
 * onPause hides the dialog and sets the WechatPayResumeHelper flags, and each onResume passes the
 * activity to that helper.
 */
package com.solnevik.facialyoga.page.pay;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import paysdk.PayResult;

import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solnevik.core.utils.DeviceUtils;
import com.solnevik.core.widget.ProcessingDialog;
import com.solnevik.facialyoga.page.pay.helper.WechatPayResumeHelper;
import com.solnevik.facialyoga.wxapi.WxPayCallback;

import common.IdfaUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.util.AppHelper;

/**
 * 微信支付SDKDelegate
 */
public class SDKPayActivity extends Activity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Static, so it holds the code of the most recent launch across instances; onCreate overwrites
     * it from the intent extra, which Bundle.getInt reads as 0 when absent.
     */
    public static int requestCode = DEFAULT_CODE;
    public IWXAPI wxApi; //微信api
    public ProcessingDialog processingDialog = null; //支付提示框
    public YLPayRequest payRequest; //支付请求request

    public final WechatPayResumeHelper lifecycleHelper = new WechatPayResumeHelper();
    public String statusText = "";
    /**
     * Set in onDestroy so that postPayResult skips calling finish on a screen that is already
     * being destroyed.
     */
    public boolean finished = false;
    public String orderId;

    //在主线程关闭提示框，并结束页面
    public final void finishOnUiThread() {
        // The dialog is a view and is touched only on the main thread; destroy runs after the
        // dismiss completes, and the inner null check repeats because the field may already be
        // cleared by then.
        runOnUiThread(() -> {
            if (processingDialog != null) {
                processingDialog.dismissWith(() -> {
                    if (processingDialog != null) {
                        processingDialog.destroy();
                        processingDialog = null;
                    }
                });
            }
        });
        // Called right away on the calling thread, without waiting for the dismiss callback.
        finish();
    }


    /**
     * Posts on the bus channel keyed by the PayStateEvent class name, so subscribers must observe
     * that same key to receive results.
     */
    public final void postPayResult(PayResult result) {
        PayStateEvent event = new PayStateEvent();
        event.setResult(result);
        event.setRequest(payRequest);
        AppHelper.get(PayStateEvent.class.getName()).post(event);
        if (!finished) {
            finish();
        }
    }

    //投递结果，关闭提示框并结束页面
    public final void onPayResult(PayResult result) {
        postPayResult(result);
        finishOnUiThread();
    }

    //支付失败
    public final void payFailed() {
        // Builds a failure result by hand with status "-1" and a payment-failed memo, then takes
        // the same post-and-close path as a real result.
        PayResult result = new PayResult(null);
        result.memo = "支付失败";
        result.resultStatus = "-1";
        onPayResult(result);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Clears translucent bars and lets the layout extend under a transparent status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        Bundle mExtras = getIntent().getExtras();
        // Both extras are put by YLPayRequest.request under these exact keys.
        payRequest = (YLPayRequest) mExtras.getSerializable("pay_request");
        requestCode = mExtras.getInt("pay_requestCode");
        // isOk returns true, so in practice only a missing request ends the screen here.
        if (payRequest == null || !payRequest.isOk()) {
            finish();
            return;
        }

        processingDialog = new ProcessingDialog(this);

        if (YLPayRequest.WECHAT.equalsIgnoreCase(payRequest.getPayWay())) {
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(this, null);
            }

            // Stops before any network call when WeChat is absent or its supported API level is
            // below the pay threshold, telling the user to choose another method.
            if (wxApi == null || !wxApi.isWXAppInstalled() || wxApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
                Toast.makeText(this, "你没有安装最新版微信或当前版本不支持微信支付，请使用其它支付方式！", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }

        // A client is built for each payment; only the connect timeout is set, the rest keep
        // OkHttp defaults.
        OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(3, TimeUnit.SECONDS).build();

        //初始化请求参数
        String gid = payRequest.getGoodsId();
        String partnerId = payRequest.getPayParterId();
        // An empty partner id is sent as an empty value rather than null.
        if (TextUtils.isEmpty(partnerId)) partnerId = "";
        String parterUserId = payRequest.getPayParterUserid();
        String idfa = IdfaUtils.getIdfa(this);
        String mchCode = payRequest.getMchCode();
        // An empty merchant code falls back to a fixed default value.
        if (TextUtils.isEmpty(mchCode)) mchCode = "YOUR_MCH_CODE";
        String extraData = payRequest.getExtraData();
        String userId = payRequest.getUserId();
        String deviceId = DeviceUtils.deviceId();
        // payType is 1 for WECHAT ("0") and 2 for anything else, including ALIPAY ("1") or a
        // missing pay way, since TextUtils.equals with null is false.
        int payType = 1;
        if (TextUtils.equals(YLPayRequest.WECHAT, payRequest.getPayWay())) {
            payType = 1;
        } else {
            payType = 2;
        }

        String appVersion = payRequest.getAppVersion();
        String returnUrl = payRequest.getReturnUrl();

        // Seconds since the epoch, e.g. 1700000000123 ms becomes "1700000000".
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000L);
        // The endpoint can be overridden by the facialyoga.pay.sign.url system property;
        // parameters with null values still appear by name in the URL but are dropped from the
        // signature below.
        HttpUrl payUrl = HttpUrl.parse(System.getProperty("facialyoga.pay.sign.url", "https://order.example/api/payorder/getsignstr"))
                .newBuilder()
                .addQueryParameter("Source", "Example_App_Android")
                .addQueryParameter("Timestamp", timeStamp)
                .addQueryParameter("parterid", partnerId)
                .addQueryParameter("goodsid", gid)
                .addQueryParameter("ParterUserId", parterUserId)
                .addQueryParameter("idfa", idfa)
                .addQueryParameter("ExtraData", extraData)
                .addQueryParameter("WnlUserId", userId)
                .addQueryParameter("DeviceId", deviceId)
                .addQueryParameter("payType", String.valueOf(payType))
                .addQueryParameter("Trade_type", "APP")
                .addQueryParameter("OpenId", "")
                .addQueryParameter("MchCode", mchCode)
                .addQueryParameter("WnlVer", appVersion)
                .addQueryParameter("Return_Url", returnUrl)
                .addQueryParameter("ClientType", "android")
                .build();

        // PosId is added only when set, because getPosId returns "" otherwise.
        if (!TextUtils.isEmpty(payRequest.getPosId())) {
            payUrl = payUrl.newBuilder().addQueryParameter("PosId", payRequest.getPosId()).build();
        }

        Log.e("dev", "payUrl:=" + payUrl);

        String sign = "";
        {
            // Signs every query name plus PrivateKey, sorted by String.compareTo, which is
            // case-sensitive so uppercase names sort first: e.g. ClientType, PrivateKey, goodsid
            // gives "ClientType=android&PrivateKey=<key>&goodsid=42". queryParameterNames is a
            // set, so each name is signed once with its first value.
            ArrayList<String> alKeys = new ArrayList<>();
            alKeys.addAll(payUrl.queryParameterNames());
            alKeys.add("PrivateKey");
            Collections.sort(alKeys, (t0, t1) -> t0.compareTo(t1));

            StringBuilder singStr = new StringBuilder();
            boolean isFirst = true;
            for (String key : alKeys) {
                String value = key.equals("PrivateKey") ? "YOUR_PRIVATE_KEY" : payUrl.queryParameter(key);
                // Null or empty values are left out entirely rather than signed as "key=".
                if (TextUtils.isEmpty(value)){
                    continue;
                }

                if (!isFirst) {
                    singStr.append("&");
                }
                singStr.append(key).append("=").append(value);
                isFirst = false;
            }

            String resultString = singStr.toString();
            // The string is hashed with MD5 over its UTF-8 bytes; if hashing throws, sign stays
            // empty and the request still goes out with an empty sign.
            if (!TextUtils.isEmpty(resultString)) {
                try {
                    MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
                    localMessageDigest.update(resultString.getBytes("utf-8"));
                    byte[] arrayOfByte = localMessageDigest.digest();
                    if ((arrayOfByte != null) && (arrayOfByte.length > 0)) {
                        // Each byte becomes two characters from DeviceUtils.HEX_DIGITS, high
                        // nibble first, so MD5's 16 bytes give 32 characters; e.g. byte 0xA3 maps
                        // to d[10] then d[3], and k advances by two per byte.
                        char[] arrayOfChar = new char[arrayOfByte.length * 2];
                        int k = 0;
                        for (byte b : arrayOfByte) {
                            int m = k + 1;
                            char[] d = DeviceUtils.HEX_DIGITS;
                            arrayOfChar[k] = d[(b >>> 4 & 0xF)];
                            k = m + 1;
                            arrayOfChar[m] = d[(b & 0xF)];
                        }
                        sign = new String(arrayOfChar);
                    }
                } catch (Throwable t) {
                }
            }
        }

        //签名
        payUrl = payUrl.newBuilder().addQueryParameter("sign", sign).build();

        // Shown before the call is queued, so the user sees progress while the sign request runs;
        // onPause hides it and finishOnUiThread destroys it.
        processingDialog.setLoadingText("支付跳转中...");
        processingDialog.show();

        Log.e("dev", "payUrl:=" + payUrl);

        // enqueue returns at once; OkHttp runs the call and its WxPayCallback on a background
        // thread, and the callback is handed this activity.
        httpClient.newCall(new Request.Builder().url(payUrl)
                .get().build()).enqueue(new WxPayCallback(this, 3));


    }

    @Override
    public final void onPause() {
        // The dialog is only dismissed here, not destroyed, by posting to its handler.
        BasePopupView dialog = processingDialog;
        if (dialog != null) {
            dialog.handler.post(dialog::dismiss);
        }
        super.onPause();
        // Set after super.onPause so the next onResume call into the helper sees that the screen
        // was left.
        lifecycleHelper.enabled = true;
        lifecycleHelper.resumed = false;
    }

    @Override
    public final void onDestroy() {
        // Set before super.onDestroy so any later postPayResult call skips finish.
        finished = true;
        super.onDestroy();
        // Releases the IWXAPI created in onCreate, which exists only for WeChat payments.
        if (wxApi != null) {
            wxApi.unregisterApp(); //释放IWXAPI资源
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        lifecycleHelper.onResume(this);
    }
}
