/*
 * Exposes methods to page JavaScript. WebView calls them on a background thread, so any method
 * that touches the UI posts a Runnable to the owning Activity through runOnUiThread. Tracking
 * calls parse a JSON value whose field depends on a type code, and SSTrack forwards it to
 * ThinkingDataReporter. Callback methods hand the JavaScript function name and this bridge to
 * JsCallTask with different integer arguments. The tracking methods and getDValue catch and print
 * their exceptions instead of throwing them back into the page.
 */
package com.solnevik.facialyoga.page.web

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.camera.camera2.internal.g_2
import androidx.camera.camera2.internal.h_2
import com.solnevik.core.utils.ext.findActivity
import com.solnevik.facialyoga.page.main.views.bottomtab.TabActionRunnable
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import org.json.JSONObject

class WebViewJsBridge(
    @JvmField val context: Context,
    @JvmField val webView: CommonWebView,
    val onBackCallback: (() -> Unit)?
) {
    /**
     * 埋点上报
     * type IM ：{"ui_path":"", "from_ui_path":""}
     * type CK ：{"element_path":""}
     * type ST ：{"name":""}
     * */
    @JavascriptInterface
    fun SSTrack(path: String, type: String, value: String) {
        // IM reports a screen launch, CK a click, and ST an event named by path that carries name.
        // Other types are only logged. A missing key or invalid JSON throws JSONException, which
        // also skips the log line.
        try {
            if (type.isNotEmpty() && type == "IM") {
                val to_ui_path = JSONObject(value).getString("ui_path")
                val from_ui_path = JSONObject(value).getString("from_ui_path")
                ThinkingDataReporter.trackUILaunch(to_ui_path, from_ui_path)
            }
            if (type.isNotEmpty() && type == "CK") {
                val click_path = JSONObject(value).getString("element_path")
                ThinkingDataReporter.trackUIClick(click_path, null)
            }
            if (type.isNotEmpty() && type == "ST") {
                val name = JSONObject(value).getString("name")
                ThinkingDataReporter.track(path) { params ->
                    params.put("name", name)
                }
            }
            Log.e("SSTrack", "path:$path type:$type  value:$value")
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Facebook 埋点
     * type CK ：{"button":""}
     * type ST ：{"name":""}
     * */
    @JavascriptInterface
    fun FBTrack(path: String, type: String, value: String) {
        try {
            //Facebook
            Log.e("SSTrack", "FB  path:$path type:$type  value:$value ")
            if (type.isNotEmpty() && type == "IM") {

            }
            if (type.isNotEmpty() && type == "CK") {
                val click_path = JSONObject(value).getString("button")
            }
            if (type.isNotEmpty() && type == "ST") {
                val eventName = JSONObject(value).getString("name")
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    @JavascriptInterface
    fun controlStateBar(isHide: String) {
        // Acts only when the context resolves to a WebActivity. The isHide string is passed to
        // TabActionRunnable unparsed, on the UI thread.
        context.findActivity()?.let {
            (it as? WebActivity)?.runOnUiThread(TabActionRunnable(it, isHide, 1))
        }
    }

    @JavascriptInterface
    fun back() {
        // Uses the constructor callback when one was given, otherwise finishes the activity found
        // from the context.
        onBackCallback?.let {
            it()
        } ?: kotlin.run {
            context.findActivity()?.finish()
        }
        Log.e("JSBridege", "onBack")
    }

    @JavascriptInterface
    fun getDValue(key: String, func: String?) {
        try {
            context.findActivity()?.runOnUiThread(
                h_2(
                    func,
                    27,
                    key,
                    this
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun getSystemStateBarHeight(callback: String?) {
        // A null or empty callback name leaves nothing to answer, so nothing is posted.
        if (callback.isNullOrEmpty()) return
        context.findActivity()?.runOnUiThread(JsCallTask(callback, this, 0))
    }

    @JavascriptInterface
    fun getUserInfo(callback: String?) {
        // As above, nothing is posted without a callback name.
        if (callback.isNullOrEmpty()) return
        context.findActivity()?.runOnUiThread(JsCallTask(callback, this, 1))
    }

    @JavascriptInterface
    fun refreshUserInfo() {
        context.findActivity()?.runOnUiThread(g_2(5))
    }
}
