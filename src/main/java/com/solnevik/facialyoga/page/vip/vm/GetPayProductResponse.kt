/*
 * Fetches the purchasable product listing for loadProductListTask. A thrown exception is printed
 * and replaced by a default ApiResponse.
 */
package com.solnevik.facialyoga.page.vip.vm

import app.util.CommonUtils
import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.net.helper.ApiResponse

internal suspend fun getPayProductResponse(): ApiResponse<JSONObject> {
    val response = runCatching {
        ApiServiceProvider.getApiService().getPayProduct()
    }.getOrElse {
        it.printStackTrace()
        null
    }
    // Status 777 reports an expired token, only once CommonUtils.initializer is set.
    if (response != null && response.status == 777 && CommonUtils.initializer != null) {
        ReportHelper.onTokenExpired()
    }
    // Because nothing is rethrown, callers judge the result by isSuccess() rather than by catching
    // errors.
    return response ?: ApiResponse()
}
