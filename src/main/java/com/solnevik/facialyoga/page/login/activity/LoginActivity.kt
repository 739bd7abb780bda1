/*
 * Runs the login screen, where the user must tick the agreement row before the phone, WeChat or QQ
 * button will act; until then each shows a toast. Phone login opens another activity. WeChat login
 * sends an authorization request through the app's WeChat API and closes this screen. QQ login
 * starts the Tencent SDK, whose result comes back through onActivityResult to tencentListener.
 * Separately, the view model's liveData drives the loading dialog, and its loginSuccess either
 * shows a failure toast or posts a login event, starts any stored launch intent and finishes.
 */
package com.solnevik.facialyoga.page.login.activity

import android.content.Intent
import android.os.Build
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.google.gson.Gson
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.Tencent
import com.solnevik.core.BaseActivity
import com.solnevik.core.LoadState
import com.solnevik.core.event.LoginStateEvent
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.App
import com.solnevik.facialyoga.databinding.ActivityLoginBinding
import com.solnevik.facialyoga.page.login.manager.WXTokenModel
import com.solnevik.facialyoga.page.login.vm.LoginViewModel
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import com.zackratos.ultimatebarx.ultimatebarx.addNavigationBarBottomPadding
import app.util.AppHelper

class LoginActivity : BaseActivity() {

    val binding by ActivityViewBindingDelegate(ActivityLoginBinding::class.java)
    val viewModel by viewModels<LoginViewModel>()
    /**
     * Intent supplied by whoever opened this screen; it is started only after a successful login,
     * and when it is absent the screen simply closes.
     */
    val whenLaunchIntent: Intent? by lazy {
        intent.getParcelableExtra("whenLaunchIntent")
    }

    private val from: String? by lazy {
        intent.getStringExtra("from")
    }

    /**
     * Starts false for each new activity instance and is changed only by the agreement row; all
     * three login buttons check it first.
     */
    var agreed = false
    var tencentListener: QQLoginListener? = null

    override fun initView() {
        ThinkingDataReporter.trackUILaunch("登录界面", null)
        // Fails fast when the QQ SDK instance is missing
        App.instance?.tencent!!
        // The callback parses the SDK's JSON as WXTokenModel, so that class must expose
        // access_token, expires_in and openid under matching keys. Token and open id are stored on
        // the shared Tencent instance before UserInfo is built, because UserInfo reads them back
        // through qqToken.
        tencentListener = QQLoginListener().apply {
            loginCallback = { jsonObject ->
                val gson = Gson()
                val wTokenModel = gson.fromJson(jsonObject.toString(), WXTokenModel::class.java)
                App.instance?.tencent!!.setAccessToken(wTokenModel.access_token, wTokenModel.expires_in.toString())
                App.instance?.tencent!!.setOpenId(wTokenModel.openid)
                val userInfo = UserInfo(context, App.instance?.tencent!!.qqToken)
                userInfo.getUserInfo(QQUserInfoListener(gson, this@LoginActivity, wTokenModel, App.instance?.tencent!!))
            }
        }
        binding.ctlProtocol.addNavigationBarBottomPadding()
        binding.btnPhoneLogin.clickWithEffect {
            if (!agreed) {
                AppHelper.showToast("请勾选同意用户协议、隐私政策、服务条款")
                return@clickWithEffect
            }
            startActivity(Intent(this, PhoneLoginActivity::class.java))
        }
        binding.tvWxLogin.clickWithEffect {
            if (!agreed) {
                AppHelper.showToast("请勾选同意用户协议、隐私政策、服务条款")
                return@clickWithEffect
            }
            if (!App.instance!!.wechatApi!!.isWXAppInstalled) {
                AppHelper.showToast("您还未安装微信客户端！")
            } else {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                App.instance!!.wechatApi?.sendReq(req)
                // This screen closes as soon as the request is sent, so it does not wait here for
                // WeChat's reply.
                finish()
            }
        }
        binding.tvQqLogin.clickWithEffect {
            if (!agreed) {
                AppHelper.showToast("请勾选同意用户协议、隐私政策、服务条款")
                return@clickWithEffect
            }
            // The SDK may collect device data only once the agreement is ticked.
            Tencent.setIsPermissionGranted(true, Build.MODEL)
            App.instance!!.tencent!!.login(this, "all", tencentListener)
        }
        binding.ctlProtocol.clickWithEffect {
            // Each tap flips the flag, and the check icon's selected state follows it: false
            // becomes true, and a second tap makes it false again.
            agreed = !agreed
            binding.ivCheck.isSelected = agreed
        }
        binding.stateBar.onBackClick = { finish() }
        // The spans use fixed offsets into the protocol text, for example 13 until 17, which
        // covers four characters because the end is exclusive. Changing that text means these
        // offsets must be moved to match.
        val protocolText = SpannableString(binding.tvProtocol.text)
        val yonghuxieyi = AgreementSpan(this, 0)
        val yinsi = AgreementSpan(this, 1)
        protocolText.setSpan(yonghuxieyi, 13, 17, 33)
        protocolText.setSpan(yinsi, 18, 22, 33)
        binding.tvProtocol.text = protocolText
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()//必须设置这行代码，保证点击的事件重新onTouchEvent
    }

    override fun observe() {
        super.observe()
        // The loading dialog is shown on LOADING; SUCCESS and FAILED both refresh it, so either
        // outcome clears the loading state.
        viewModel.liveData.observe(this, Observer { loadStatusLiveData ->
            when (loadStatusLiveData.status) {
                LoadState.LOADING -> {
                    showLoading()
                }

                LoadState.SUCCESS -> {
                    refreshProcessingDialog()
                }

                LoadState.FAILED -> {
                    refreshProcessingDialog()
                }
            }
        })

        viewModel.loginSuccess.observe(this, Observer { success ->
            if (!success) {
                AppHelper.showToast("登录失败，请重试~")
            } else {
                // The event is posted before finish so that listeners elsewhere learn of the login
                // even when no launch intent is waiting.
                AppHelper.getOrCreateEntry(LoginStateEvent::class.java.name).post(LoginStateEvent(true))
                whenLaunchIntent?.also {
                    startActivity(it)
                }
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the Tencent SDK; only the one request and result code pair
        // checked below is also given to handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, tencentListener)
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, tencentListener)
            }
        }
    }
}
