/*
 * Requests one page of lessons from the API service, sending PageIndex and PageSize as a JSON
 * body. Any exception thrown while building or sending the request is caught by runCatching and
 * printed. A failed call yields a default ApiResponse instead of null.
 */
package com.solnevik.facialyoga.page.main.vm

import app.util.CommonUtils
import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.page.main.model.AllCourse
import com.solnevik.net.helper.ApiResponse
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun requestAllCourse(pageIndex: Int, pageSize: Int): ApiResponse<AllCourse> {
    val result = runCatching {
        val mBody = JSONObject()
        mBody["PageIndex"] = pageIndex
        mBody["PageSize"] = pageSize
        ApiServiceProvider.getApiService()
            .getAllLessons(mBody.toJSONString().toRequestBody())
    }
    val response: ApiResponse<AllCourse>? = if (result.isSuccess) {
        result.getOrNull()
    } else {
        result.exceptionOrNull()?.printStackTrace()
        null
    }
    // 777: token no longer valid
    if (response != null && response.status == 777 && CommonUtils.initializer != null) {
        // Runs only when CommonUtils.initializer is set, and the response is still returned to the
        // caller.
        ReportHelper.onTokenExpired()
    }
    return response ?: ApiResponse()
}
