/*
 * Runs one JavaScript call on the bridge's web view in the form functionName('argument'). Mode 0
 * passes the status bar height in px. Every other mode passes the signed-in user's info as Base64
 * of its UTF-8 JSON, or an empty string when no one is logged in.
 */
package com.solnevik.facialyoga.page.web;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.solnevik.facialyoga.page.login.manager.AccountManager;

import java.util.Arrays;

public final class JsCallTask implements Runnable {
    public final WebViewJsBridge bridge;
    /**
     * Only 0 is handled on its own; any other value selects the user info call.
     */
    public final int mode;
    public final String functionName;

    public JsCallTask(String functionName, WebViewJsBridge bridge, int mode) {
        this.mode = mode;
        this.functionName = functionName;
        this.bridge = bridge;
    }

    /** The status bar's height in px, 0 when the system has no such dimension. */
    private static int statusBarHeight(WebViewJsBridge bridge) {
        android.content.res.Resources res = bridge.context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String functionName = this.functionName;
        WebViewJsBridge bridge = this.bridge;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                // For a function named onBar and a height of 63 px, the script is onBar('63').
                String script = String.format("%s('%s')",
                        Arrays.copyOf(new Object[]{functionName, Integer.valueOf(statusBarHeight(bridge))}, 2));
                Intrinsics.checkNotNullExpressionValue(script, "format(format, *args)");
                bridge.webView.runScript(script);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                AccountManager accountManager = AccountManager.INSTANCE;
                boolean loggedIn = AccountManager.isLoggedIn();
                CommonWebView webView = bridge.webView;
                String script;
                if (loggedIn) {
                    // The page must Base64-decode the argument and then parse it as UTF-8 JSON to
                    // read the user info.
                    String json = JSON.toJSONString(AccountManager.userInfo);
                    Intrinsics.checkNotNull(json);
                    byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // One line of Base64, so it fits in the quoted script argument.
                    String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
                    script = String.format("%s('%s')", Arrays.copyOf(new Object[]{functionName, encoded}, 2));
                } else {
                    // A logged-out user gets functionName(''), so the page tells the two states
                    // apart by the empty argument.
                    script = String.format("%s('%s')", Arrays.copyOf(new Object[]{functionName, ""}, 2));
                }
                Intrinsics.checkNotNullExpressionValue(script, "format(format, *args)");
                webView.runScript(script);
                return;
            }
        }
    }
}
