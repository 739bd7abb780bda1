/*
 * Sends a skip request for the customization step and routes the reply into the view model's
 * LiveData. The body carries fixed placeholder fields rather than stored user choices. The call
 * runs on the IO dispatcher, and a thrown exception is printed and turned into an empty
 * ApiResponse. A successful reply with data is posted to errorState; a failed reply or one without
 * data posts true to skipState.
 */
package com.solnevik.facialyoga.page.customize.vm

import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.page.customize.model.SkipData
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.CommonUtils

suspend fun CustomizeAnalysisViewModel.customizedV2Skip() {
    val jsonObj = JSONObject()
    jsonObj.put("TcId", 0)
    jsonObj.put("AgeYear", 0)
    jsonObj.put("Effects", null)
    jsonObj.put("Gender", "female")
    jsonObj.put("Parts", null)
    jsonObj.put("NickName", "")

    // Runs after withContext returns; postValue lets observers receive the value on the main
    // thread.
    fun setResult(it: ApiResponse<SkipData>) {
        if (it.isSuccess()) {
            if (it.data != null) {
                errorState.postValue(it.data!!)
            } else {
                skipState.postValue(true)
            }
        } else {
            skipState.postValue(true)
        }
    }

    val responseEntity = withContext(Dispatchers.IO) {
        val response = kotlin.runCatching {
            ApiServiceProvider.getApiService().customizedStepSkip(jsonObj.toJSONString().toRequestBody())
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
        // Status 777 means the login has expired
        if (response != null && response.status == 777 && CommonUtils.initializer != null) {
            ReportHelper.onTokenExpired()
        }
        // The fallback means setResult always gets a non-null response, even when the request
        // threw.
        response ?: ApiResponse()
    }
    setResult(responseEntity)
}
