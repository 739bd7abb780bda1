/*
 * Adapts WebChromeClient callbacks to a host view according to mode. In mode 0, progress and title
 * callbacks do nothing and onJsPrompt returns false. In other modes these defer to the platform
 * and forward progress and title to the host's callbacks. Fullscreen video and file choosing are
 * handled only in mode 1, where host must be a CommonWebView. Every other mode gets the default
 * WebChromeClient behavior for these.
 */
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
import com.solnevik.facialyoga.page.web.CommonWebView

/** Chrome client for the Alipay SDK web page (mode 0) and for [CommonWebView] (mode 1). */
class CommonWebChromeClient(val host: ViewGroup, val mode: Int) : WebChromeClient() {

    /**
     * Any mode but 0 casts host to CommonWebView. A host of the wrong type throws
     * ClassCastException.
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        when(mode) {
            0 -> {} // left out: mode 0 calls Alipay SDK internals, see CommonWebChromeClientLeftOut
            else -> {
                super.onProgressChanged(view, newProgress)
                (host as CommonWebView).onProgressChanged?.invoke(newProgress)
            }
        }
    }

    /**
     * Uses the same mode split as onProgressChanged. A null title is passed on unchanged.
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        when(mode) {
            0 -> {} // left out: mode 0 calls Alipay SDK internals, see CommonWebChromeClientLeftOut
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
            // Returning false leaves the prompt to the WebView's own default handling.
            0 -> return false // left out: mode 0 calls Alipay SDK internals, see CommonWebChromeClientLeftOut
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
                // Fullscreen is entered before the video view is attached. videoContainer is
                // cleared first so it holds only this view, and the host web view is hidden.
                // onHideCustomView hands the undoing of this to host.hideCustomView.
                host.isFullscreen = true
                CommonWebView.enterFullscreen(host)
                host.customView = view
                host.customViewCallback = callback
                host.videoContainer?.removeAllViews()
                host.videoContainer?.let { com.bumptech.glide.ViewHelpers.show(it) }
                host.videoContainer?.addView(view)
                host.visibility = View.GONE
                host.customView?.visibility = View.VISIBLE
            }
            else -> {
                super.onShowCustomView(view, callback)
            }
        }
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        when(mode) {
            1 -> {
                host as CommonWebView
                // The callback is kept on the host so the activity result for
                // fileChooserRequestCode can be delivered to it later. Returning true tells the
                // WebView that the chooser is in progress and that this callback will be invoked.
                host.filePathCallback = filePathCallback as ValueCallback<Array<Uri?>?>?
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
