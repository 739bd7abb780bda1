/*
 * Listener for the QQ login SDK result. A non-null, non-empty JSON response goes to loginCallback,
 * and an empty or null one shows a failure toast. Cancel shows a toast, and errors are only
 * logged.
 */
package com.solnevik.facialyoga.page.login.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.UiError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import app.util.AppHelper;

public class QQLoginListener extends DefaultUiListener {

    /**
     * Untyped callback that takes the parsed fastjson JSONObject; while it is null, a successful
     * response is dropped silently.
     */
    public Function1 loginCallback;

    @Override
    public void onComplete(@Nullable Object response) {
        if (null == response) {
            AppHelper.showToast("返回为空,登录失败");
            return;
        }
        JSONObject jsonResponse = JSON.parseObject(response.toString());
        if (jsonResponse.isEmpty()) {
            AppHelper.showToast("返回为空,登录失败");
            return;
        }
        //登录成功回调
        if (loginCallback != null) {
            loginCallback.invoke(jsonResponse);
        }
    }

    @Override
    public final void onError(@NotNull UiError e) {
        Log.e("QQLogin", "onError: " + e.errorDetail);
    }

    @Override
    public final void onCancel() {
        AppHelper.showToast("取消登录");
    }
}
