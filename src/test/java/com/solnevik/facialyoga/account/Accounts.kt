package com.solnevik.facialyoga.account

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.util.CommonUtils
import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.App
import com.solnevik.facialyoga.TestBackend
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.login.model.UserInfoModel
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.tauth.Tencent
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared steps of the account and VIP tests. */
object Accounts {
    /** Signed out, with what AppInitializer.init() sets up after consent, less the WeChat API
     *  object (the WeChat tests call AppInitializer.init()). */
    fun reset() {
        AccountManager.saveUserInfo(null)
        CommonUtils.initializer = ReportHelper
        App.instance!!.tencent = Tencent.createInstance("QQ_APP_ID_PLACEHOLDER", App.instance)
    }

    /** Signs in through the API the login screens call, saving what the server answered. */
    fun signIn(phone: String): UserInfoModel = runBlocking {
        val api = ApiServiceProvider.getApiService()
        api.getPhoneCode(JSONObject().apply { put("phone", phone) })
        val user = api.login(JSONObject().apply {
            put("ThreeId", phone); put("NickName", ""); put("Icon", ""); put("OpType", "phone")
            put("PhoneCode", TestBackend.get().lastCodeFor(phone))
        }).data!!
        AccountManager.saveUserInfo(user)
        user
    }

    /** Lets time pass: the looper's clock, and the wall clock that clickWithEffect's 300 ms gate reads. */
    fun later(ms: Long = 350) {
        Thread.sleep(minOf(ms, 350))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Registers a WeChat app that the open SDK accepts: the certificate that the SDK's own check
     *  compares with (read from its class), the API level and the pay entry that WeChat declares. */
    fun installWechat() {
        val check = javaClass.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!
            .readBytes().toString(Charsets.ISO_8859_1)
        val wechat = PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(Regex("308[0-9a-f]{600,}").find(check)!!.value))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply {
                    putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000D00)
                    putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity")
                }
            }
        }
        shadowOf(App.instance!!.packageManager).installPackage(wechat)
    }

    /** WeChat's answer as WeChat hands it to an entry activity: the response with WeChat's extras
     *  and the checksum that the SDK verifies, made by the SDK's own helper. */
    fun fromWechat(resp: BaseResp): Intent {
        val extras = Bundle()
        resp.toBundle(extras)
        val version = 0x27000D00
        val checksum = Class.forName("com.tencent.mm.opensdk.channel.a.b")
            .getMethod("a", String::class.java, Int::class.javaPrimitiveType, String::class.java)
            .invoke(null, null, version, "com.tencent.mm") as ByteArray
        return Intent().putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", checksum)
    }

    fun <T : Activity> start(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    fun find(v: View, test: (View) -> Boolean): View? {
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }

    fun Activity.popup(test: (View) -> Boolean) = find(window.decorView, test)
}
