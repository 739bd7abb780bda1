/*
 * Sends the payment-success notification to the server and returns its Boolean response.
 * clientNotifyTask uses that response to choose between success, retry and failure.
 */
package com.solnevik.facialyoga.page.vip.vm

import app.util.CommonUtils
import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.net.helper.ApiResponse
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun paySuccessNotifyResponse(params: JSONObject): ApiResponse<Boolean> {
    val response = runCatching {
        ApiServiceProvider.getApiService()
            .paySuccessNotify(params.toJSONString().toRequestBody())
    }.getOrElse {
        // Exceptions are printed and mapped to null, and a default ApiResponse is returned in
        // their place. clientNotifyTask then sees a network error as an unsuccessful response and
        // may retry.
        it.printStackTrace()
        null
    }
    // Status 777 triggers the token-expired report, but only once CommonUtils.initializer is set.
    if (response != null && response.status == 777 && CommonUtils.initializer != null) {
        ReportHelper.onTokenExpired()
    }
    return response ?: ApiResponse()
}
