package com.solnevik.facialyoga

import android.annotation.SuppressLint
import android.content.Context
import app.startup.AppInitializer
import com.solnevik.core.BaseApp
import com.solnevik.facialyoga.language.LanguageManager
import com.solnevik.facialyoga.utils.preference.AppPreferences
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import com.tencent.tauth.Tencent

/**
 * The application named by the manifest: BaseApp's activity stack, plus the objects the pages read
 * through App.instance and App.context.
 */
open class App : BaseApp() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: App? = null

        @SuppressLint("StaticFieldLeak")
        @JvmField
        var context: Context? = null
    }

    /** WeChat's API object; LoginActivity names it wechatApi. */
    @JvmField
    var wxApi: IWXAPI? = null
    val wechatApi: IWXAPI? get() = wxApi

    /** QQ's SDK object, made with the other SDKs after privacy consent. */
    var tencent: Tencent? = null

    override fun onCreate() {
        instance = this
        context = applicationContext
        super.onCreate()
        MMKV.initialize(this)
        LanguageManager.instance.value.loadSystemConfig()
        // The SDKs start only once the user has accepted the privacy agreement.
        if (AppPreferences.isAgreeProtocol) {
            AppInitializer.init()
        }
    }
}
