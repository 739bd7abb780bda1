package com.solnevik.facialyoga

import android.annotation.SuppressLint
import android.content.Context
import com.solnevik.core.BaseApp
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * The application named by the manifest: BaseApp's activity stack, plus the objects the pages read
 * through App.instance and App.context.
 */
class App : BaseApp() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: App? = null

        @SuppressLint("StaticFieldLeak")
        @JvmField
        var context: Context? = null
    }

    /** WeChat's API object; LoginActivity names it wechatApi. */
    var wxApi: IWXAPI? = null
    val wechatApi: IWXAPI? get() = wxApi

    override fun onCreate() {
        instance = this
        context = applicationContext
        super.onCreate()
    }
}
