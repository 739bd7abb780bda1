package app.startup

import app.util.CommonUtils
import cn.thinkingdata.analytics.TDAnalytics
import com.solnevik.facialyoga.App
import com.solnevik.facialyoga.AppConstants
import com.solnevik.facialyoga.ConfigUpdateLauncher
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.language.LanguageManager
import com.solnevik.facialyoga.language.upgrade
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import com.lzx.starrysky.StarrySky
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts the SDKs and background refreshes that may run only after the user has accepted the
 * privacy agreement. Later calls for the same application do nothing.
 */
object AppInitializer {

    private const val TD_APP_ID = "TD_APP_ID_PLACEHOLDER"
    private const val TD_SERVER_URL = "https://td.example"
    private const val QQ_APP_ID = "QQ_APP_ID_PLACEHOLDER"

    private var initializedApp: App? = null

    @Synchronized
    fun init() {
        val app = App.instance ?: return
        if (initializedApp === app) return
        initializedApp = app

        TDAnalytics.init(app, TD_APP_ID, TD_SERVER_URL)
        ThinkingDataReporter.superPropertiesProvider = ReportHelper
        ThinkingDataReporter.updateSuperProperties()
        // From here on a 777 answer leads to the token-expired handling.
        CommonUtils.initializer = ReportHelper

        app.wxApi = WXAPIFactory.createWXAPI(app, AppConstants.WX_APP_ID, true).also {
            it.registerApp(AppConstants.WX_APP_ID)
        }

        app.tencent = Tencent.createInstance(QQ_APP_ID, app)
        StarrySky.init(app)

        ConfigUpdateLauncher.launch()
        CoroutineScope(Dispatchers.IO).launch {
            LanguageManager.instance.value.upgrade()
        }
    }
}
