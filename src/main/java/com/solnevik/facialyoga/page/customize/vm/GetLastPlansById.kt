/*
 * Fetches plan data for a given id and publishes it to analysisState, with the requested id
 * written into lastPlans. Like the other requests here, it runs on the IO dispatcher, prints any
 * exception and falls back to an empty ApiResponse. A failure or a missing payload posts true to
 * skipState.
 */
package com.solnevik.facialyoga.page.customize.vm

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.page.customize.model.StepData
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.CommonUtils

suspend fun CustomizeAnalysisViewModel.getLastPlansById(id:Int) {

    val jsonObj = JSONObject()
    jsonObj.put("id", id)

    fun setResult(it: ApiResponse<StepData>) {
        if (it.isSuccess()) {
            // Logs the lastPlans value as the server sent it, before it is overwritten below.
            Log.e("wzh", "getLastPlansById：${it.data?.lastPlans}")

            if (it.data != null) {
                // Replaces the server's lastPlans with the id that was requested, so observers see
                // the id they asked for.
                it.data?.lastPlans = id
                analysisState.postValue(it.data!!)
            }else{
                skipState.postValue(true)
            }
        } else {
            skipState.postValue(true)
        }
    }
    val responseEntity = withContext(Dispatchers.IO) {
        val response = kotlin.runCatching {
            ApiServiceProvider.getApiService().getLastPlansById(jsonObj.toJSONString().toRequestBody())
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
        // Status 777 means the login has expired
        if (response != null && response.status == 777 && CommonUtils.initializer != null) {
            ReportHelper.onTokenExpired()
        }
        // An empty response keeps setResult on its non-success path, without a crash.
        response ?: ApiResponse()
    }
    setResult(responseEntity)
}
