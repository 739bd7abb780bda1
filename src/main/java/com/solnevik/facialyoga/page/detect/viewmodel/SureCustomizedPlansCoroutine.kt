/*
 * Confirms the customized plan with the given id and refreshes the signed-in user from the
 * server's reply. The request runs on Dispatchers.IO. On success, the reply's userInfo field is
 * parsed into UserInfoModel and saved through AccountManager; after refreshAsync calls back, the
 * current AccountManager.userInfo is posted to faceScoreData. A failed response, or any exception
 * while parsing or saving, posts true to detectV2Data instead.
 */
package com.solnevik.facialyoga.page.detect.viewmodel

import com.solnevik.net.helper.toResponse
import app.util.CommonUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.login.model.UserInfoModel
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

class SureCustomizedPlansCoroutine(
    private val viewModel: DetectViewModel,
    private val id: Int
){

    suspend fun run() {

        val object1 = JSONObject()
        object1.put("Id", id)

        val apiServiceResult = withContext(Dispatchers.IO) {
            val result = runCatching {
                val json = object1.toJSONString()
                val body = json.toRequestBody()
                ApiServiceProvider.getApiService().sureCustomizedPlans(body)
            }
            val response = if (result.isSuccess) {
                result.getOrNull()
            } else {
                result.exceptionOrNull()?.printStackTrace()
                result.exceptionOrNull()!!.toResponse<JSONObject>()
            }
            if (response != null && response.status == 777 && CommonUtils.initializer != null) {
                ReportHelper.onTokenExpired()
            }
            response ?: ApiResponse<JSONObject>()
        }


        if(apiServiceResult.isSuccess()){
            try {
                val data = apiServiceResult.data

                // When data is null, null is passed on to parseObject in place of the userInfo
                // string.
                val userInfoModel: UserInfoModel? = JSON.parseObject(data?.getString("userInfo"),UserInfoModel::class.java)
                AccountManager.saveUserInfo(userInfoModel)
                // The post happens inside the callback, so faceScoreData receives the user only
                // after refreshAsync finishes; postValue lets that callback run on any thread.
                AccountManager.refreshAsync {
                    viewModel.faceScoreData.postValue(AccountManager.userInfo)
                }
            }catch (e:Exception){
                viewModel.detectV2Data.postValue(true)
            }

        }else{
            viewModel.detectV2Data.postValue(true)
        }
    }

}
