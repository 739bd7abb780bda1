/*
 * Decides where the app goes at startup: until agreement is stored it shows a privacy dialog, then
 * it initializes the app, starts detect fetches and routes onward. AppPreferences and the
 * DetectViewModel hold the shared state. routeOnLaunch either routes at once when a detect id and
 * a plan id are both stored, or asks the view model to check. In that case the customizedPlansData
 * observer stores the answer and then routes. goToNextPage picks the target only from the stored
 * plan id and the logged-in user id, so whatever was written before it runs decides the screen.
 */
package com.solnevik.facialyoga.page.launcher

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.solnevik.core.BaseApp
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.tencent.mmkv.MMKV
import com.solnevik.core.BaseActivity
import com.solnevik.facialyoga.databinding.ActivityLauncherBinding
import com.solnevik.facialyoga.page.customize.activity.CustomizeActivity
import com.solnevik.facialyoga.page.detect.viewmodel.DetectViewModel
import com.solnevik.facialyoga.page.launcher.dialog.PrivacyAgreementDialog
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.main.MainActivity
import com.solnevik.facialyoga.page.main.MainPreviewActivity
import com.solnevik.facialyoga.utils.preference.AppPreferences
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import app.startup.AppInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LauncherActivity : BaseActivity() {
    private val bidding by ActivityViewBindingDelegate(ActivityLauncherBinding::class.java)

    private val detectViewModel by viewModels<DetectViewModel>()

    override fun initData() {
        // MMKV is initialized here, before any AppPreferences value is read below.
        MMKV.initialize(BaseApp.instance)
        if (!AppPreferences.isAgreeProtocol) {
            PrivacyAgreementDialog(context)
                .showWithCallbacks({
                    startActivity(Intent(this@LauncherActivity, MainPreviewActivity::class.java))
                    finish()
                }) {
                    AppPreferences.isAgreeProtocol = true
                    routeOnLaunch()
                }
        } else {
            routeOnLaunch()
        }
    }

    override fun initView() {
        installSplashScreen()
        // These flags and the transparent bar colors let the layout draw behind the status and
        // navigation bars.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = Color.TRANSPARENT
        bidding
        ThinkingDataReporter.trackUILaunch("启动页", null)
        AccountManager.refreshAsync(null)
    }

    override fun observe() {
        super.observe()

        // A null result still routes onward; goToNextPage then finds no stored plan id and opens
        // the customization screen.
        detectViewModel.customizedPlansData.observe(this, Observer { customizedData ->
            if (customizedData == null) {
                goToNextPage(false)
                return@Observer
            }
            AppPreferences.setDetectId(customizedData.id)
            AppPreferences.planId = customizedData.planId
            // The device is marked as detected only when a real plan exists, e.g. planId 0 stores
            // the ids but leaves that mark unset.
            if (customizedData.planId > 0) {
                AppPreferences.setDetected()
            }
            // Problems are stored as one comma-joined string, e.g. ["a","b"] becomes "a,b"; a null
            // list is stored as "".
            AppPreferences.highRiskPlace = customizedData.problem?.joinToString(",") ?: ""
            AccountManager.saveUserInfo(customizedData.userInfo)
            customizedData.isAllow
            goToNextPage(false)
        })
    }

    private fun routeOnLaunch() {
        AppInitializer.init()
        if (AppPreferences.isCanUpOne()) {
            detectViewModel.fetchActivite()
        }
        detectViewModel.fetchFaceScore()

        // Both ids must be positive to skip the server check; if either is 0, checkResultDid is
        // called and the observer above does the routing.
        val id = AppPreferences.getDetectId()
        val customizedId = AppPreferences.planId
        if (id > 0  && customizedId > 0 ) {// 已检测 有方案 直接进入主界面
            goToNextPage(true)
        } else { // 未检测 || 没有方案  查检测&方案 根据结果 判断 要进入主界面 || 定制方案
            detectViewModel.checkResultDid()
        }
    }

    private fun goToNextPage(isDelay : Boolean) {
        // Read before the coroutine starts, so the label passed to CustomizeActivity reflects how
        // this launch was started.
        val isAfterLogout = (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0
        // The 1500 ms wait runs off the main thread, and the navigation is posted back with
        // runOnUiThread because starting activities needs the UI thread.
        lifecycleScope.launch (Dispatchers.Default) {
            if (isDelay) {
                delay(1500)
            }
            runOnUiThread {
                if (AppPreferences.planId > 0 && !TextUtils.isEmpty(AccountManager.userInfo?.userId)) { // 方案id存在 主界面
                    val launcherIntent = intent
                    val mainIntent = Intent(this@LauncherActivity, MainActivity::class.java)
                    // CLEAR_TOP and CLEAR_TASK start MainActivity in a fresh task, and the
                    // launcher's extras are passed on to it.
                    launcherIntent?.let {
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        mainIntent.putExtras(it)
                    }
                    startActivity(mainIntent)
                    finish()
                } else { // 否则定制方案页
                    val createFrom = if (isAfterLogout) "注销后开屏" else "开屏"
                    CustomizeActivity.start(this@LauncherActivity, createFrom, false)
                    finish()
                }
            }
        }
    }

    /**
     * super is not called, so the back key does nothing while this screen is showing.
     */
    override fun onBackPressed() {

    }

}
