// Stand-in for the QQ SDK's Tencent entry point (Tencent open SDK, not served by Maven Central).
// A plain sign-in service: login(...) keeps the listener as the pending login, and a run or test
// ends it with completePendingLogin(response) or cancelPendingLogin(), which answer through the
// listener on the main thread as the SDK does (a completed login also sets the token and openid).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

public class Tencent {
    private static Tencent instance;
    private static IUiListener pendingLogin;

    private final QQToken qqToken;

    private Tencent(String appId) {
        qqToken = new QQToken(appId);
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        if (instance == null) instance = new Tencent(appId);
        return instance;
    }

    public static void setIsPermissionGranted(boolean granted, String model) {
    }

    /** Starts a QQ sign-in; it stays pending until completePendingLogin or cancelPendingLogin. */
    public int login(Activity activity, String scope, IUiListener listener) {
        synchronized (Tencent.class) {
            pendingLogin = listener;
        }
        return 0;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    /** Results come from completePendingLogin/cancelPendingLogin, not from an activity result. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    /** Ends the pending sign-in with the SDK's login response (ret, openid, access_token, expires_in). */
    public static void completePendingLogin(JSONObject response) {
        IUiListener listener = takePendingLogin();
        if (listener == null) return;
        Tencent tencent = instance;
        if (tencent != null) {
            tencent.setAccessToken(response.optString("access_token", null), response.optString("expires_in", "0"));
            tencent.setOpenId(response.optString("openid", null));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(response));
    }

    /** Ends the pending sign-in as cancelled by the user. */
    public static void cancelPendingLogin() {
        IUiListener listener = takePendingLogin();
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onCancel);
    }

    private static synchronized IUiListener takePendingLogin() {
        IUiListener listener = pendingLogin;
        pendingLogin = null;
        return listener;
    }
}
