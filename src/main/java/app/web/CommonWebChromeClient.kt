package app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alipay.sdk.m.x.d_2
import com.alipay.sdk.m.x.e_2
import com.solnevik.facialyoga.page.web.CommonWebView

/** Chrome client for the Alipay SDK web page (mode 0) and for [CommonWebView] (mode 1). */
class CommonWebChromeClient(val host: ViewGroup, val mode: Int) : WebChromeClient() {

    /**
     * Mode 0 casts host to e_2 and any other mode casts it to CommonWebView. A host of the wrong
     * type throws ClassCastException.
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        when(mode) {
            0 -> {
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
            else -> {
                super.onProgressChanged(view, newProgress)
                (host as CommonWebView).onProgressChanged?.invoke(newProgress)
            }
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        when(mode) {
            0 -> {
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
            else -> {
                super.onReceivedTitle(view, title)
                (host as CommonWebView).onReceivedTitle?.invoke(title)
            }
        }
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult
    ): Boolean {

        when(mode) {
            0 -> {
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
            else -> {
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }
        }
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        when(mode) {
            1 -> {
                super.onShowCustomView(view, callback)
                host as CommonWebView
                // The custom view replaces whatever the video container held. The web view itself
                // is hidden while it is shown.
                host.isFullscreen = true
                CommonWebView.enterFullscreen(host)
                host.customView = view
                host.customViewCallback = callback
                host.videoContainer?.removeAllViews()
                host.videoContainer?.let { com.bumptech.glide.c_2.P(it) }
                host.videoContainer?.addView(view)
                host.visibility = View.GONE
                host.customView?.visibility = View.VISIBLE
            }
            else -> {
                super.onShowCustomView(view, callback)
            }
        }
    }

    /**
     * Only images are offered. The callback is kept on host for the result returned under
     * fileChooserRequestCode. Returning true tells WebView that the callback will be invoked.
     * host.context must be an Activity, or the cast throws.
     */
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        when(mode) {
            1 -> {
                host as CommonWebView
                host.filePathCallback = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"

                val intentChooser = Intent.createChooser(intent, "File Chooser")

                (host.context as Activity).startActivityForResult(intentChooser, host.fileChooserRequestCode)
                return true;
            }
            else -> {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }
        }
    }

    override fun onHideCustomView() {
        when(mode) {
            1 -> {
                super.onHideCustomView()
                (host as CommonWebView).hideCustomView()
            }
            else -> {
                super.onHideCustomView()
            }
        }
    }
}
