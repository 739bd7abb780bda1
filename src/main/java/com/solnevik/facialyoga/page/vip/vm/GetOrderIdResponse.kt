/*
 * Creates an order by posting the given parameters as a JSON body to the getOrderId endpoint and
 * returns the server's response.
 */
package com.solnevik.facialyoga.page.vip.vm

import app.util.CommonUtils
import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.net.helper.ApiResponse
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun getOrderIdResponse(params: JSONObject): ApiResponse<JSONObject> {
    val response = runCatching {
        ApiServiceProvider.getApiService()
            .getOrderId(params.toJSONString().toRequestBody())
    }.getOrElse {
        // Any exception from the call is printed and turned into null. This function therefore
        // never throws from the request and returns a default-constructed ApiResponse instead.
        it.printStackTrace()
        null
    }
    // Same status 777 rule: report token expiry only when CommonUtils.initializer is set.
    if (response != null && response.status == 777 && CommonUtils.initializer != null) {
        ReportHelper.onTokenExpired()
    }
    return response ?: ApiResponse()
}
