/*
 * Requests the stored result of one check, sending its id as a JSON request body on the IO
 * dispatcher. It hands the resulting DetectData to the callback on the caller's dispatcher.
 * Exceptions become responses, and status 777 triggers ReportHelper, as in the other check calls.
 */
package com.solnevik.facialyoga.page.check.vm

import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.page.detect.model.DetectData
import com.solnevik.net.helper.ApiResponse
import com.solnevik.net.helper.toResponse
import app.util.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun checkResultCallback(
    id: Int,
    onSucess: (DetectData?) -> Unit,
) {
    val param = JSONObject()
    // The key is case sensitive, so id 5 is sent as the body {"Id":5}.
    param["Id"] = id
    //放到IO线程
    val response = withContext(Dispatchers.IO) {
        val result = runCatching {
            ApiServiceProvider.getApiService()
                .getCheckResult(param.toJSONString().toRequestBody())
        }
        val apiResponse = if (result.isSuccess) {
            result.getOrNull()
        } else {
            result.exceptionOrNull()?.printStackTrace()
            // On failure exceptionOrNull is never null here, so the error is converted rather than
            // rethrown.
            result.exceptionOrNull()!!.toResponse<DetectData>()
        }
        // 状态码777时交由ReportHelper处理
        if (apiResponse != null && apiResponse.status == 777 && CommonUtils.initializer != null) {
            ReportHelper.onTokenExpired()
        }
        apiResponse ?: ApiResponse<DetectData>()
    }
    // A success passes data as it is, which may still be null, and any failure passes null. The
    // callback therefore cannot tell an empty success from an error.
    if (response.isSuccess()) {
        onSucess.invoke(response.data)
    } else {
        onSucess.invoke(null)
    }
}
