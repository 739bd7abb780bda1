/*
 * Drives sign-in for the login screen. It asks the API for an SMS code, then sends login
 * parameters on the IO dispatcher. Progress is reported through the inherited liveData, and the
 * result through the loginSuccess flag. Phone login builds the parameter object and passes it to
 * the general login, which other channels can call directly with their own OpType. On success the
 * account is saved before analytics learn the user and the account is refreshed.
 */
package com.solnevik.facialyoga.page.login.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.AppHelper
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.BaseViewModel
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.net.helper.apiCallToResponse
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {
    /**
     * Holds false after a failed login and true after a success; values are posted from a
     * background coroutine.
     */
    val loginSuccess = MutableLiveData<Boolean>()

    fun getCode(phone: String) {
        val params = JSONObject()
        params["phone"] = phone
        // Only a successful request shows a toast; a failed code request gives no feedback here.
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiCallToResponse { ApiServiceProvider.getApiService().getPhoneCode(params) }
            if (response.isSuccess()) {
                AppHelper.showToast("短信已发送")
            }
        }
    }

    /** Phone login: the number goes as ThreeId, with the SMS code the server issued. */
    fun login(phone: String, code: String) {
        val params = JSONObject()
        params["ThreeId"] = phone
        params["NickName"] = ""
        params["Icon"] = ""
        params["OpType"] = "phone"
        params["PhoneCode"] = code
        login(params)
    }

    fun login(loginParam: JSONObject) {
        // LOADING is posted before the coroutine starts, so the screen can show progress at once.
        liveData.postValue(LoadStatus(LoadState.LOADING, null))
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiCallToResponse { ApiServiceProvider.getApiService().login(loginParam) }
            // On failure the server message is shown, then FAILED and false are posted, and the
            // coroutine returns without saving any account.
            if (!response.isSuccess()) {
                AppHelper.showToast(response.message)
                liveData.postValue(LoadStatus(LoadState.FAILED, null))
                loginSuccess.postValue(false)
                return@launch
            }
            // The account is stored before loginSuccess turns true, so observers reacting to it
            // can read the saved user.
            AccountManager.saveUserInfo(response.data)
            val user = response.data!!
            ThinkingDataReporter.onUserLogin(user.userId)
            loginSuccess.postValue(true)
            liveData.postValue(LoadStatus(LoadState.SUCCESS, null))
            ThinkingDataReporter.track("login", org.json.JSONObject().apply {
                put("action", if (response.data?.isNew == true) "新建登录" else "老用户登录")
                put(
                    "login_channel", when (loginParam.getString("OpType")) {
                        "wx" -> "微信"
                        "qq" -> "QQ"
                        "phone" -> "手机号"
                        else -> "手机号"
                    }
                )
            })
            AccountManager.refresh()
        }
    }
}
