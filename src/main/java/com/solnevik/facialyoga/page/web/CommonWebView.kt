/*
 * Sets up a WebView with JavaScript, DOM storage, zoom and autoplaying media, and switches the
 * hosting Activity in and out of an immersive landscape fullscreen mode for custom views such as
 * HTML5 video. customView, customViewCallback, videoContainer and filePathCallback are internal
 * state shared with the chrome client and WebActivity, and hideCustomView tears that state down.
 * The progress, title and URL listeners are public wrappers over private backing lambdas. The two
 * clients are built as properties but take effect only once a caller assigns them to webViewClient
 * and webChromeClient.
 */
package com.solnevik.facialyoga.page.web

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.bumptech.glide.ViewHelpers
import app.web.CommonWebChromeClient

class CommonWebView(context: Context) : WebView(context) {

    /**
     * The setter of an is-prefixed property is named setFullscreen on the JVM, which would clash
     * with the private setFullscreen(Boolean) below, so it gets a different JVM name.
     */
    @set:JvmName("setFullscreenFlag")
    var isFullscreen = false

    internal var customView: View? = null
    internal var filePathCallback: ValueCallback<Array<Uri?>?>? = null
    internal var customViewCallback: WebChromeClient.CustomViewCallback? = null
    internal var videoContainer: FrameLayout? = null
    /**
     * WebActivity.onActivityResult compares against this code to route a file chooser result back
     * into filePathCallback.
     */
    val fileChooserRequestCode = 10000

    private var progressChangedListener: ((Int) -> Unit)? = null
        set(value) {
            field = value
        }

    public var onProgressChanged: ((Int) -> Unit)?
        get() {
            return progressChangedListener
        }
        set(value) {
            progressChangedListener = value
        }


    private var receivedTitleListener: ((String?) -> Unit)? = null
        set(value) {
            field = value
        }

    public var onReceivedTitle: ((String?) -> Unit)?
        get() {
            return receivedTitleListener
        }
        set(value) {
            receivedTitleListener = value
        }

    private var urlLoadingListener: ((String?) -> Unit)? = null
        set(value) {
            field = value
        }

    public var shouldOverrideUrlLoading: ((String?) -> Unit)?
        get() {
            return urlLoadingListener
        }
        set(value) {
            urlLoadingListener = value
        }

    init {
        settings.apply {
            loadWithOverviewMode = false
            saveFormData = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_DEFAULT //允许缓存
            useWideViewPort = true // 扩大比例的缩放
            javaScriptEnabled = true
            domStorageEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW //兼容https和http
            textZoom = 100
            setInitialScale(100)
            loadsImagesAutomatically = true
            // Lets pages start media playback without a user tap.
            mediaPlaybackRequiresUserGesture = false
        }
    }


    fun enterFullscreen() {
        setFullscreen(true)
    }

    /**
     * Tells WebView the custom view is gone through its callback, then restores portrait and the
     * system bars, shows the page, empties the video container and hides it, and clears both
     * references. A second call therefore only resets the window state.
     */
    internal fun hideCustomView() {
        if (customViewCallback != null) {
            customViewCallback?.onCustomViewHidden()
        }

        setFullscreen(false)
        if (customView != null) {
            customView?.setVisibility(View.GONE)
        }
        this.visibility = View.VISIBLE

        videoContainer?.removeAllViews()
        videoContainer?.let { ViewHelpers.gone(it) }

        customView = null
        customViewCallback = null
    }


    /**
     * Empty scripts are ignored. Other scripts run through evaluateJavascript with no result
     * callback, and runCatching swallows any exception.
     */
    fun runScript(script: String) {
        if (script.isEmpty()) {
            return
        }

        kotlin.runCatching {
            this.evaluateJavascript(script, null)
        }
    }

    val commonWebViewClient = CommonWebViewClient(context, this)
    val commonChromeClient = CommonWebChromeClient(this, 1)


    companion object {
        @JvmStatic
        fun enterFullscreen(webView: CommonWebView) {
            webView.setFullscreen(true)
        }
    }

    /**
     * Acts only when the context is an Activity; otherwise isFullscreen is left unchanged.
     * Entering sets sticky immersive flags that hide the status and navigation bars and lay
     * content under them, and forces landscape. Leaving resets the flags and forces portrait
     * rather than the earlier orientation.
     */
    private fun setFullscreen(fullscreen: Boolean) {
        if (context is Activity) {
            val activity = context as Activity
            val window = activity.window
            if (fullscreen) {
                isFullscreen = true

                window.decorView.systemUiVisibility =
                    ((View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            } else {
                isFullscreen = false
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }
}
