/*
 * Base for the app's screens: onCreate sets up the status bar, then runs the subclass hooks in a
 * fixed order. One lazily built ProcessingDialog serves showTip, showLoading and
 * refreshProcessingDialog, and onDestroy closes it if it is still up. The report methods remember
 * the keys they have seen, so each event reaches ThinkingDataReporter only once per page for this
 * activity's life.
 */
package com.solnevik.core

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.internal.g0_2
import app.util.AppHelper
import com.bumptech.glide.ViewHelpers
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupStatus
import com.solnevik.base.ReportInterface
import com.solnevik.core.event.LoginStateEvent
import com.solnevik.core.widget.ProcessingDialog
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import org.json.JSONObject
import com.solnevik.core.utils.StatusBarConfig

abstract class BaseActivity:AppCompatActivity(),ReportInterface {
    /**
     * Resolves to the activity itself.
     */
    private val contextLazy: Lazy<Context> = lazy { this }
    val context: Context by contextLazy

    /** The same as [context], under the name Java callers use. */
    fun getContext2(): Context = context
    /**
     * Built on first read with this activity as its context; onDestroy reads it too, so the dialog
     * is created there even if it was never shown.
     */
    private val processingDialogLazy = lazy {
        ProcessingDialog(context)
    }
    val processingDialog: ProcessingDialog by processingDialogLazy

    // Dismisses the loading dialog on the next message loop pass
    fun refreshProcessingDialog(){
        processingDialog.let {
            it.post(DismissTask(it))
        }

    }

    companion object{
        const val INITIAL_FLAG = 0

        /**
         * Shows the dialog with fixed text that an outside touch can't dismiss; it has no effect
         * if the dialog is already up.
         */
        @JvmStatic
        fun BaseActivity.showLoading() {
            showTip("Loading...", false)
        }
    }

    open fun initData() {}

    /** Registers the page's LiveData observers; runs before initData. */
    open fun observe() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewHelpers.setupStatusBar(this, StatusBarConfig()) {
            isNightMode=false
            barParams.apply {
                statusBarColor=0
                statusBarColorInt=-1
                statusBarColorRes=-1
            }
            fullScreen=true
        }
        // Subclass hooks run in this order: initView, observeLoginState, observe, initData, then
        // onReady.
        super.onCreate(savedInstanceState)
        initView()
        observeLoginState()
        observe()
        initData()
        onReady()
    }

    open fun onReady(){

    }

    override fun onDestroy() {
        super.onDestroy()
        if (processingDialog.popupStatus != PopupStatus.Dismiss){
            processingDialog.dismiss()
        }

    }



    open fun initView() {}

    open fun observeLoginState() {
        // Subscribes to the entry keyed by LoginStateEvent's full class name, with this activity
        // as lifecycle owner; an override that skips super drops this subscription.
        AppHelper.getOrCreateEntry(LoginStateEvent::class.java.name).observe(this, g0_2(this, 1))
    }

    fun showTip(tip: String, canceledOnTouchOutside: Boolean) {
        // Any state other than Dismiss, such as Show, makes the call return, so the dialog keeps
        // its old text and touch setting.
        if (processingDialog.popupStatus != PopupStatus.Dismiss) return
        processingDialog.apply {
            loadingText = tip
            dismissOnTouchOutside = canceledOnTouchOutside
            showDialog()
        }
    }

    /**
     * Keys carry the length of name before name plus pageId; a null pageId becomes "null". For
     * example, "click" and "home" give "5:clickhome", which "clickh" and "ome" don't match.
     */
    private val reportedOnce = mutableListOf<String?>()
    override fun reportEventOnceForPage(name: String, pageId: String?, params: JSONObject?) {
        val key = "${name.length}:$name$pageId"
        if(reportedOnce.contains(key)) {
            return
        }
        reportedOnce.add(key)
        ThinkingDataReporter.track(name,params)
    }

    /**
     * Stores pageId without the length prefix: the first call for a pageId returns true and later
     * ones return false, with null counting as one page.
     */
    override fun canReportEventOnceInPage(pageId: String?): Boolean {
        if(reportedOnce.contains(pageId)) {
            return false
        }
        reportedOnce.add(pageId)
        return true
    }

    override fun reportEventOnceForPage(name: String, pageId: String?, vararg value: Pair<String, String>) {
        val key = "${name.length}:$name$pageId"
        if(reportedOnce.contains(key)) {
            return
        }
        reportedOnce.add(key)
        // The pairs become a map first, so a repeated key keeps its last value: ("a","1") then
        // ("a","2") sends {"a":"2"}.
        ThinkingDataReporter.track(name, JSONObject(mapOf(*value)))
    }
    /**
     * Dismisses the held popup, if there is one, when run; refreshProcessingDialog posts one onto
     * the dialog's own queue.
     */
    internal class DismissTask(
        val popup:BasePopupView?
    ):Runnable{
        override fun run() {
            popup?.dismiss()
        }
    }
}
