package com.solnevik.facialyoga.page.web;

import kotlin.jvm.internal.Intrinsics;

import b9.ByteEncoder;

import com.alibaba.fastjson.JSON;
import com.solnevik.facialyoga.page.login.manager.AccountManager;

import java.io.IOException;
import java.util.Arrays;

public final class JsCallTask implements Runnable {
    public final WebViewJsBridge bridge;
    public final int mode;
    public final String functionName;

    public JsCallTask(String functionName, WebViewJsBridge bridge, int mode) {
        this.mode = mode;
        this.functionName = functionName;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String functionName = this.functionName;
        WebViewJsBridge bridge = this.bridge;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                String script = String.format("%s('%s')",
                        Arrays.copyOf(new Object[]{functionName, Integer.valueOf(com.bumptech.glide.c_2.r())}, 2));
                Intrinsics.checkNotNullExpressionValue(script, "format(format, *args)");
                bridge.webView.runJs(script);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                AccountManager accountManager = AccountManager.INSTANCE;
                boolean loggedIn = AccountManager.isLoggedIn();
                CommonWebView webView = bridge.webView;
                String script;
                if (loggedIn) {
                    String json = JSON.toJSONString(AccountManager.userInfo);
                    Intrinsics.checkNotNull(json);
                    byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    String encoded = null;
                    try {
                        // the encoder may throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        encoded = ByteEncoder.encode(bytes.length, bytes);
                    } catch (IOException e) {
                    }
                    script = String.format("%s('%s')", Arrays.copyOf(new Object[]{functionName, encoded}, 2));
                } else {
                    script = String.format("%s('%s')", Arrays.copyOf(new Object[]{functionName, ""}, 2));
                }
                Intrinsics.checkNotNullExpressionValue(script, "format(format, *args)");
                webView.runJs(script);
                return;
            }
        }
    }
}
