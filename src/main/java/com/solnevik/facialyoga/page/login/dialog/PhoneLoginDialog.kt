/*
 * Shows a bottom popup for signing in with a phone number and an SMS code. The captcha button
 * posts the typed phone to getPhoneCode, and the login button posts phone and code to login while
 * the hosting BaseActivity shows a loading tip. Both requests run on the IO dispatcher in the
 * popup's lifecycleScope, turn exceptions into an empty ApiResponse and pass status 777 to
 * ReportHelper. A successful login is tracked, stored through AccountManager and closes the popup,
 * so the host context must be a BaseActivity.
 */
package com.solnevik.facialyoga.page.login.dialog

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.util.AppHelper
import app.util.CommonUtils
import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.databinding.DialogLoginPhoneBinding
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.login.model.UserInfoModel
import com.solnevik.net.helper.ApiResponse
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhoneLoginDialog(context: Context) : BottomPopupView(context) {

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Binding is deferred, so it wraps popupImplView on first access from onCreate rather than at
     * construction.
     */
    private val bindingLazy = lazy {
        DialogLoginPhoneBinding.bind(popupImplView)
    }

    private val Binding get() = bindingLazy.value

    override fun getImplLayoutId(): Int = R.layout.dialog_login_phone

    override fun onCreate() {
        val binding = Binding

        binding.tvGetCaptcha.clickWithEffect {
            val phone = binding.etNum.text.toString()
            val params = JSONObject()
            params["phone"] = phone
            lifecycleScope.launch(Dispatchers.IO) {
                // Any exception from the call is printed and replaced by a new ApiResponse, so the
                // code after this block always has an object to check.
                val apiResponse = withContext(Dispatchers.IO) {
                    (runCatching { ApiServiceProvider.getApiService().getPhoneCode(params) }
                        .onFailure {
                            it.printStackTrace()
                        }.getOrNull() ?: ApiResponse<JSONObject>()).apply {
                        //状态码777时交给ReportHelper处理
                        if (status == 777) {
                            // Without an initializer the status 777 handling is skipped and the
                            // response is returned unchanged.
                            if (CommonUtils.initializer == null) return@apply
                            ReportHelper.onTokenExpired()
                        }
                    }
                }

                // Only a successful response shows a toast, and failures give no message here.
                if (apiResponse.isSuccess()) {
                    AppHelper.showToast("短信已发送")
                }
            }
        }

        binding.tvLogin.clickWithEffect {
            // Only the code field is checked, and the phone is sent as typed.
            if (binding.etCaptcha.text.isEmpty()) {
                AppHelper.showToast("请输入验证码")
                return@clickWithEffect
            }

            val code = binding.etCaptcha.text.toString()
            val phone = binding.etNum.text.toString()

            val flag = defaultFlag
            val params = JSONObject()
            // The phone number serves as ThreeId with an empty nickname and icon, and OpType marks
            // the phone channel.
            params["ThreeId"] = phone
            params["NickName"] = ""
            params["Icon"] = ""
            params["OpType"] = "phone"
            params["PhoneCode"] = code
            (context as BaseActivity).showTip("Loading...", false)

            lifecycleScope.launch(Dispatchers.IO) {
                val apiResponse = withContext(Dispatchers.IO) {
                    (runCatching { ApiServiceProvider.getApiService().login(params) }.onFailure {
                        it.printStackTrace()
                    }.getOrNull() ?: ApiResponse<UserInfoModel>()).apply {
                        //状态码777时交给ReportHelper处理
                        if (status == 777) {
                            if (CommonUtils.initializer == null) return@apply
                            ReportHelper.onTokenExpired()
                        }
                    }
                }

                // This runs before the success check, so the host's processing dialog is refreshed
                // whether or not login succeeded.
                withContext(Dispatchers.Main) {
                    (context as BaseActivity).refreshProcessingDialog()
                }
                if (apiResponse.isSuccess().not()) {
                    AppHelper.showToast(apiResponse.message)
                    return@launch
                }

                ThinkingDataReporter.track("login", org.json.JSONObject().apply {
                    // A null data counts as a returning user, since only isNew() == true picks the
                    // new-user label.
                    put("action", if (apiResponse.data?.isNew() == true) "新建登录" else "老用户登录")
                    put("login_channel", "手机号")
                })

                AccountManager.saveUserInfo(apiResponse.data)
                AccountManager.refresh()

                withContext(Dispatchers.Main) {
                    // Dismissal is UI work, so it switches to Main, and a failed login returned
                    // earlier and leaves the popup open.
                    dismiss()
                }
            }
        }
    }

}
