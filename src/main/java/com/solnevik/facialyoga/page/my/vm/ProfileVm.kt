/*
 * Sends two account requests, log-off and a single-field user-info edit, each launched on the IO
 * dispatcher in viewModelScope. Each call wraps its API call with apiCallToResponse and posts the
 * whole ApiResponse, success or failure, to its LiveData. An edit also calls
 * AccountManager.refresh before posting its result.
 */
package com.solnevik.facialyoga.page.my.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.BaseViewModel
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.net.helper.ApiResponse
import com.solnevik.net.helper.apiCallToResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.lifecycle.viewModelScope

/**
 * 个人信息
 */
class ProfileVm : BaseViewModel() {

    // 修改用户信息 (the result ModiNickNameActivity and the profile rows wait for)
    val userInfoLiveData = MutableLiveData<ApiResponse<Any>>()

    // 注销账号
    var logOffLiveData = MutableLiveData<ApiResponse<Any>>()

    // The second declaration's names for the two results above; the screens observe those.
    val logOffResult = MutableLiveData<Any>()
    val userInfoResult = MutableLiveData<Any>()

    // 注销账号
    fun logOff( ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiCallToResponse {
                ApiServiceProvider.getApiService().logOff()
            }
            // The result is posted whatever its outcome, and postValue is required because this
            // runs on an IO thread.
            logOffLiveData.postValue(result)
        }
    }

    // 修改用户信息  // 0:nickname 1:headImg 2:gender 3:age
    fun modiUserInfo(type: Int, modiInfo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any type other than 0, 1 or 2, for example 3 or 7, falls through to IntAge, so an
            // unexpected type edits the age.
            val modiKey = if (type == 0) {
                "NickName"
            } else if (type == 1) {
                "icon"
            } else if (type == 2) {
                "gender"
            } else {
                "IntAge"
            }
            // The body holds exactly one key, so type 0 with "Ann" sends {"NickName":"Ann"}.
            val userPost = JSONObject().apply {
                put(modiKey, modiInfo)
            }
            val result = apiCallToResponse {
                ApiServiceProvider.getApiService().modiUserInfo(
                    userPost.toJSONString().toRequestBody()
                )
            }
            // Runs even when the request failed, and always before observers receive the result.
            AccountManager.refresh()
            userInfoLiveData.postValue(result)
        }
    }

}
