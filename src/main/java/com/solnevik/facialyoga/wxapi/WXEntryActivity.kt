/*
 * Handles WeChat SDK callbacks: onCreate and onNewIntent pass the current intent to the app's
 * wxApi, which calls back onResp or onReq on this activity. A successful authorization response is
 * exchanged for an access token with an asynchronous OkHttp GET, whose reply goes to
 * WxPayCallback. Error responses show a toast and close the screen, and a successful share does
 * the same. The screen also closes when viewModel.loginSuccess emits; only a true value toasts and
 * posts a LoginStateEvent first.
 */
package com.solnevik.facialyoga.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.util.AppHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.solnevik.facialyoga.App
import com.solnevik.facialyoga.AppConstants
import com.solnevik.facialyoga.page.login.vm.LoginViewModel
import okhttp3.Call
import okhttp3.Request
import com.solnevik.core.event.LoginStateEvent
import com.solnevik.net.factory.OkHttpFactory

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    companion object {
        /**
         * Compared with errCode below, so token exchange and the share toast run only for
         * error-free responses.
         */
        const val NO_ERROR = 0

        /**
         * WeChat's OAuth host; the system property facialyoga.wechat.api.url points it elsewhere
         * (a local stand-in in runs and tests).
         */
        @JvmStatic
        val apiUrl: String
            get() = System.getProperty("facialyoga.wechat.api.url", "https://api.weixin.qq.com")!!.trimEnd('/')
    }

    val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen stays until the backend login answers, so its viewModelScope lives that long.
        viewModel.loginSuccess.observe(this) { success ->
            if (success) {
                AppHelper.showToast("登录成功")
                AppHelper.getOrCreateEntry(LoginStateEvent::class.java.name).post(LoginStateEvent(true))
            }
            // Runs for false as well, so a failed backend login still closes the screen, just
            // without the toast or event.
            finish()
        }
        App.instance?.wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent pointing at the newest WeChat intent, not the one that first launched
        // the activity.
        setIntent(intent)
        App.instance?.wxApi?.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        Log.e("wzh", "返回：$resp")
        // Stays empty only for ERR_OK. Any other code toasts and finishes here, and the type
        // checks below then skip because errCode is not NO_ERROR.
        var result = ""
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                result = "操作取消"
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                result = "请求被拒绝"
            }
            else -> {
                result = "未知错误"
            }
        }
        if (result.isNotEmpty()) {
            AppHelper.showToast(result)
            finish()
        }
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                if (resp.errCode == NO_ERROR) {
                    // Safe as a cast here because the SDK delivers COMMAND_SENDAUTH responses as
                    // SendAuth.Resp.
                    val resp = resp as SendAuth.Resp
                    val code = resp.code
                    //拿到了微信返回的code,立马再去请求access_token
                    val url =
                        "$apiUrl/sns/oauth2/access_token?appid=${AppConstants.appId}&secret=${AppConstants.appSecret}&code=$code&grant_type=authorization_code"
                    val builder: Request.Builder = Request.Builder().url(url).get()
                    val call: Call = OkHttpFactory.instance.createClient().newCall(builder.build())
                    // Returns at once, and the activity stays open while the request runs on
                    // OkHttp's threads.
                    call.enqueue(WxPayCallback(this, 0))
                }
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                if (resp.errCode == NO_ERROR) {
                    AppHelper.showToast("分享成功")
                    finish()
                }
            }
        }
    }

    /**
     * Incoming requests are only logged, with no other handling.
     */
    override fun onReq(req: BaseReq) {
        Log.e("wzh", "openid = ${req.openId}")
    }


}
