/*
 * Routes links in a CommonWebView: app-scheme URLs open inside this package, other non-http
 * schemes go to any app that handles them, two fixed sites are dropped, and remaining http(s) URLs
 * go to the web view's callback. Each non-empty URL given to the String overload is consumed.
 */
package com.solnevik.facialyoga.page.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

public final class CommonWebViewClient extends WebViewClient {
    public final Context context;
    public final CommonWebView webView;

    public CommonWebViewClient(Context context, CommonWebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (url != null && url.length() != 0) {
            try {
                // The prefix checks match case exactly, since ignoreCase is false, and "http" also
                // matches "https".
                if (StringsKt.startsWith(url, "facialyoga", false)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    // Restricts the intent to this app's package, so no other app receives the
                    // link.
                    intent.setPackage("com.solnevik.facialyoga");
                    this.context.startActivity(intent);
                    return true;
                } else if (!StringsKt.startsWith(url, "http", false)) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setFlags(268435456);
                    intent2.setData(Uri.parse(url));
                    this.context.startActivity(intent2);
                    return true;
                } else if (StringsKt.startsWith(url, "https://www.youtube.com/", false) || StringsKt.startsWith(url, "https://www.google.com/", false)) {
                    return true;
                }
            } catch (Exception e) {
            }
            // Also reached when starting an activity throws, for example when no app handles the
            // scheme: the exception is dropped and the callback gets the URL.
            Function1 callback = this.webView.getShouldOverrideUrlLoading();
            if (callback != null) {
                callback.invoke(url);
            }
            return true;
        }
        // Null or empty URLs get the default handling.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
