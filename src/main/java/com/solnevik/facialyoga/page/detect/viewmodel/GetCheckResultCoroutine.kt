/*
 * Asks the server for the check result of the record named by the constructor's id and posts the
 * returned DetectData to the view model's activiteData. The id goes into a one-key JSON object
 * that is serialized into the request body inside runCatching. A serialization or network failure
 * therefore takes the same toResponse path as a server error.
 */
package com.solnevik.facialyoga.page.detect.viewmodel

import com.solnevik.net.helper.toResponse
import app.util.CommonUtils
import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.page.detect.model.DetectData
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

class GetCheckResultCoroutine(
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
                ApiServiceProvider.getApiService().getCheckResult(body)
            }
            val response = if (result.isSuccess) {
                result.getOrNull()
            } else {
                result.exceptionOrNull()?.printStackTrace()
                result.exceptionOrNull()!!.toResponse<DetectData>()
            }
            // Status 777 only calls ReportHelper.onTokenExpired; the response is still returned
            // and its data posted below.
            if (response != null && response.status == 777 && CommonUtils.initializer != null) {
                ReportHelper.onTokenExpired()
            }
            response ?: ApiResponse<DetectData>()
        }

        viewModel.activiteData.postValue(apiServiceResult.data)
    }

}
