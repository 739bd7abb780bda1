/*
 * Downloads the face score list and caches it as a JSON string under the faceScore key of the app
 * preferences. The request runs on Dispatchers.IO with the same handling as the other request
 * classes: exceptions become responses through toResponse, and status 777 calls
 * ReportHelper.onTokenExpired. No view model is touched.
 */
package com.solnevik.facialyoga.page.detect.viewmodel

import com.solnevik.net.helper.toResponse
import app.util.CommonUtils
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.page.detect.model.FaceScoreData
import com.solnevik.facialyoga.utils.preference.getPrefs
import com.solnevik.net.helper.ApiResponse
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetFaceScoreCoroutine{

    suspend fun run() {

        val apiServiceResult = withContext(Dispatchers.IO) {
            val result = runCatching {
                ApiServiceProvider.getApiService().getFaceScore()
            }
            val response = if (result.isSuccess) {
                result.getOrNull()
            } else {
                result.exceptionOrNull()?.printStackTrace()
                result.exceptionOrNull()!!.toResponse<List<FaceScoreData>>()
            }
            if (response != null && response.status == 777 && CommonUtils.initializer != null) {
                ReportHelper.onTokenExpired()
            }
            response ?: ApiResponse<List<FaceScoreData>>()
        }

        if(apiServiceResult.isSuccess()){
            // On failure the stored faceScore value is left as it was.
            val data = apiServiceResult.data!!
            getPrefs().putString("faceScore", JSON.toJSONString(data))
        }
    }

}
