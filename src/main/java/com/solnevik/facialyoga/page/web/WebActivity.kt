/*
 * Shows a URL from the intent inside a CommonWebView with a title bar and progress bar, and in
 * initView wires up the view's listeners, clients, video container and JavaScript bridge. A URL
 * that does not start with http is handed to another activity, and this one finishes. Back steps
 * through the WebView history first, file chooser results go back to the page's pending callback,
 * and onDestroy detaches and destroys the WebView. start and launch fill the three extras that the
 * lazy properties read.
 */
package com.solnevik.facialyoga.page.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import com.bumptech.glide.ViewHelpers
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.StatusBarConfig
import com.solnevik.core.utils.ext.findActivity
import com.solnevik.facialyoga.databinding.ActivityWebBinding
import com.solnevik.facialyoga.page.login.activity.LoginActivity
import com.solnevik.facialyoga.page.login.manager.AccountManager

class WebActivity : BaseActivity() {
    val mUrl: String? by lazy {
        intent.getStringExtra("extra_url")
    }
    private val mTitle: String? by lazy {
        intent.getStringExtra("extra_title")
    }
    val isHideStatusBar: Boolean by lazy {
        intent.getBooleanExtra("extra_hidestatusbar", false)
    }
    val binding by ActivityViewBindingDelegate(ActivityWebBinding::class.java)
    private val mWebView: CommonWebView by lazy {
        CommonWebView(this)
    }

    /**
     * Answers the page's pending file chooser. The uri of each clipData item is added, then
     * dataString if present. A cancelled result or missing data still answers with an empty array.
     * The callback is then cleared so it is answered only once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val webView = mWebView
        if (requestCode == webView.fileChooserRequestCode) {
            if (webView.filePathCallback == null) {
                return
            }
            if (requestCode != webView.fileChooserRequestCode) return
            val result = ArrayList<Uri?>()
            if (resultCode == Activity.RESULT_OK && data != null) {
                val clipData = data.clipData
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        val uri = item.uri
                        result.add(uri)
                    }
                }

                val dataString = data.dataString
                if (dataString != null) {
                    result.add(Uri.parse(dataString))
                }
            }

            webView.filePathCallback!!.onReceiveValue(result.toTypedArray())
            webView.filePathCallback = null
        }
    }


    /**
     * Rotating back to portrait only clears the fullscreen flag and does not call hideCustomView.
     * Decor fitting is switched off again so content keeps drawing under the system bars.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mWebView.isFullscreen = false
        }

        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onDestroy() {
        val webView = mWebView
        val parent = webView.parent as ViewGroup?
        parent?.removeView(webView)

        webView.stopLoading()
        webView.clearCache(true)
        webView.clearHistory()
        webView.setWebChromeClient(null)

        webView.removeAllViews()
        webView.destroy()

        super.onDestroy()
    }

    override fun initView() {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        if (isHideStatusBar) {
            ViewHelpers.setupStatusBar(this, StatusBarConfig()) { darkFont = false }
        }

        binding.stateBarName.text = mTitle

        //处理web
        val webView = mWebView
        // The lazily created WebView may already have a parent, so it is detached before being
        // added to this layout's container.
        val webContainer = binding.webContainer
        (webView.parent as ViewGroup?)?.removeView(webView)
        //将其添加到当前容器中
        webContainer.addView(webView)
        //处理state
        webView.onResume()

        webView.videoContainer = binding.videoContainer
        webView.webViewClient = webView.commonWebViewClient
        webView.webChromeClient = webView.commonChromeClient

        // Page scripts see the bridge as the global object facialyoga. Its back action leaves
        // video fullscreen first and closes the activity only when not fullscreen.
        webView.addJavascriptInterface(
            WebViewJsBridge(
                webView.context,
                webView
            ) {
                if (webView.isFullscreen) {
                    webView.hideCustomView()
                } else {
                    webView.context.findActivity()?.finish()
                }
            },  "facialyoga"
        )

        // A page title replaces the bar text only when the intent supplied no title.
        webView.onReceivedTitle = {
            val text = it
            if (mTitle.isNullOrEmpty() && !text.isNullOrEmpty()) {
                binding.stateBarName.text = text
            }

            if (text?.contains("万年历支付") == true && mTitle.isNullOrEmpty()) {
                binding.stateBarName.text = text
            }
        }

        // The progress bar is hidden once loading reaches 100, and loadPage shows it again for the
        // next load.
        webView.onProgressChanged = {
            val progress = it
            binding.progress.progress = progress
            if (progress == 100) ViewHelpers.gone(binding.progress)
        }

        // Each URL reported through this listener goes through loadPage, so it also gets
        // placeholder replacement and the nonavbar check.
        webView.shouldOverrideUrlLoading = {
            loadPage(it)
        }
        binding.titleGroup.onBackClick = {
            onBackPressed()
        }
        // A null or empty URL closes the page. A non-http URL opens through ACTION_VIEW: one
        // starting with facialyoga is limited to this app's package, and others start in a new
        // task. A failed launch is only logged, and the activity finishes either way.
        if (mUrl.isNullOrEmpty()) {
            finish()
        } else {
            if (!mUrl.orEmpty().startsWith("http")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    if (mUrl.orEmpty().startsWith("facialyoga")) {
                        intent.setPackage("com.solnevik.facialyoga")
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.setData(Uri.parse(mUrl))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                finish()
                return
            }
        }
        loadPage(mUrl)
    }

    /**
     * Shows the progress bar and loads the URL as returned by PlaceholderReplacer, falling back to
     * an empty string on null. It then hides the title bar when the query has nonavbar=1 or the
     * page was opened fullscreen. The query is read from the unreplaced url, and runCatching drops
     * any exception.
     */
    private fun loadPage(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }

        runCatching {
            ViewHelpers.show(binding.progress)
            mWebView.loadUrl(PlaceholderReplacer.replacePlaceholders(url) ?: "")

            if ((Uri.parse(url).getQueryParameter("nonavbar") == "1")
                || isHideStatusBar
            ) {
                ViewHelpers.gone(binding.titleGroup)
            } else {
                ViewHelpers.show(binding.titleGroup)
            }
        }

    }

    /**
     * Back moves through the WebView history first and leaves the activity only when there is no
     * page to return to.
     */
    override fun onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Opens [url] in the web page with [title] (empty: the page's own title). needLogin sends a
         * signed-out user to the login page instead; fullScreen hides the title bar and draws the
         * page under a light status bar.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            title: String? = null,
            url: String?,
            needLogin: Boolean = false,
            fullScreen: Boolean = false
        ) {
            if (needLogin && !AccountManager.isLoggedIn()) {
                context.startActivity(Intent(context, LoginActivity::class.java))
                return
            }
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("extra_url", url)
            intent.putExtra("extra_title", title)
            intent.putExtra("extra_hidestatusbar", fullScreen)
            context.startActivity(intent)
        }

        /** Same as [start] with a title and a url. */
        @JvmStatic
        fun launch(context: Context, title: String?, url: String?) = start(context, title, url)
    }
}
