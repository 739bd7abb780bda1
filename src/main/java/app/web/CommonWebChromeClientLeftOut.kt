// The parts of CommonWebChromeClient that call library internals no published version has (mode 0:
// the Alipay SDK's H5 page com.alipay.sdk.m.x.e_2 / d_2 and androidx.activity.h_2), left out of the build.
package app.web

import android.view.ViewGroup
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.WebView
import com.alipay.sdk.m.x.d_2
import com.alipay.sdk.m.x.e_2

/** Mode 0 of [CommonWebChromeClient]: the Alipay SDK web page. */
class CommonWebChromeClientLeftOut(val host: ViewGroup, val mode: Int) {

    /**
     * Mode 0 casts host to e_2 and any other mode casts it to CommonWebView. A host of the wrong
     * type throws ClassCastException.
     */
    fun onProgressChanged0(view: WebView?, newProgress: Int) {
                (host as e_2).run {
                    if (f.b) {
                        // Above 90 the bar becomes INVISIBLE. A later lower value shows it again
                        // only if it was INVISIBLE, so a bar set GONE stays hidden.
                        if (newProgress > 90) {
                            d.visibility = View.INVISIBLE
                        }else {
                            if (d.visibility == View.INVISIBLE) {
                                d.visibility = View.VISIBLE
                            }
                            d.progress = newProgress
                        }
                    }else {
                        d.visibility = View.GONE
                    }
                }
    }

    fun onReceivedTitle0(view: WebView?, title: String?) {
                val sdkView = host as e_2
                (sdkView.g as d_2).run {
                    synchronized(this) {
                        // A title starting with "http", or one the current url ends with, is not
                        // shown. A null title throws here.
                        if (!title!!.startsWith("http") && !sdkView.url.endsWith(title)) {
                            i.title.text = title
                        }
                    }
                }
    }

    fun onJsPrompt0(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult
    ): Boolean {
                (host as e_2).run {
                    ((g as d_2)).run {
                        synchronized(this) {
                            // In mode 0 every prompt is cancelled and true is returned, so the
                            // page never receives a prompt value. Only a message starting "<head>"
                            // that contains "sdk_result_code:" triggers further work.
                            if (message!!.startsWith("<head>") && message.contains("sdk_result_code:")) {
                                // the page reported its result code; continue on the UI thread
                                a.runOnUiThread(androidx.activity.h_2(this, 11))
                            }
                            result.cancel()
                        }
                    }
                }
                return true
    }
}
