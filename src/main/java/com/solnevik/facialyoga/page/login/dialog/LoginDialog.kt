/*
 * A bottom sheet that reports its launch, shows localized bind title and tips, and opens
 * FirebaseAuthActivity from the Google button. Its suspend login runs the login API on the IO
 * dispatcher and turns any thrown error into an empty ApiResponse. It then refreshes the host's
 * processing dialog on Main, and either toasts the failure message or reports a login event, saves
 * and refreshes the account, and dismisses itself.
 */
package com.solnevik.facialyoga.page.login.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import app.util.AppHelper
import app.util.CommonUtils
import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.databinding.DialogLoginBinding
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.login.FirebaseAuthActivity
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.login.model.UserInfoModel
import com.solnevik.net.helper.ApiResponse
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("ViewConstructor")
class LoginDialog(context: Context) : BottomPopupView(context) {
    /**
     * The binding attaches to popupImplView on first read, which happens in onCreate once the
     * popup's layout exists.
     */
    private val bindingLazy = lazy { DialogLoginBinding.bind(popupImplView) }
    private val binding by bindingLazy

    override fun onCreate() {
        ThinkingDataReporter.trackUILaunch("绑定弹窗", null)
        binding.tvTitle.setText(LanguageHolder.strings.bindDialogTitle)
        binding.tvTips.setText(LanguageHolder.strings.bindDialogTips)
        // Google sign-in belongs to FirebaseAuthActivity, which holds no sign-in logic yet.
        binding.btnLoginGoogle.clickWithEffect {
            context.startActivity(Intent(context, FirebaseAuthActivity::class.java))
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_login

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * 登录
     */
    suspend fun login(params: JSONObject) {
        val response = withContext(Dispatchers.IO) {
            try {
                loginApi(params)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }?.apply {
                // 777: token no longer valid
                if (status == 777 && CommonUtils.initializer != null)
                    ReportHelper.onTokenExpired()
            } ?: ApiResponse()
        }
        withContext(Dispatchers.Main) {
            (context as BaseActivity).refreshProcessingDialog()
        }
        if (!response.isSuccess()) {
            AppHelper.showToast(response.message)
            return
        }
        // The isNew flag picks the action label, so missing data or a null flag reports as a
        // returning user.
        ThinkingDataReporter.track("login", org.json.JSONObject().also(getLoginParams(response.data?.isNew == true)))
        //登录成功，保存用户信息
        AccountManager.saveUserInfo(response.data)
        AccountManager.refresh()
        // Dismissing touches views, so it switches back to Main after the account work.
        withContext(Dispatchers.Main) {
            dismiss()
        }
    }

    /**
     * 登录
     */
    private suspend fun loginApi(params: JSONObject): ApiResponse<UserInfoModel> {
        return ApiServiceProvider.getApiService().login(params)
    }

    /**
     * Returns a lambda, not a map, so the caller can apply it to a new JSONObject through also.
     */
    private fun getLoginParams(state: Boolean): (org.json.JSONObject) -> Unit = {
        it.put("action", if (state) "新建登录" else "老用户登录")
        it.put("login_channel", "谷歌")
    }
}
