/*
 * Fetches the check count on the IO dispatcher and turns any thrown exception into an ApiResponse.
 * Status 777 triggers ReportHelper, but only when CommonUtils.initializer is set. The callback
 * then gets a Boolean and the server message, back on the caller's dispatcher.
 */
package com.solnevik.facialyoga.page.check.vm

import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.net.helper.ApiResponse
import com.solnevik.net.helper.toResponse
import app.util.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkCountCallback(
    isSuccess: (Boolean?, String?) -> Unit
) {
    //放到IO线程
    val response = withContext(Dispatchers.IO) {
        val result = runCatching {
            ApiServiceProvider.getApiService().checkCount()
        }
        val apiResponse = if (result.isSuccess) {
            result.getOrNull()
        } else {
            result.exceptionOrNull()?.printStackTrace()
            // In this branch exceptionOrNull is never null, so the exception becomes a response
            // instead of propagating out of withContext.
            result.exceptionOrNull()!!.toResponse<Boolean>()
        }
        // 状态码777时交由ReportHelper处理
        if (apiResponse != null && apiResponse.status == 777 && CommonUtils.initializer != null) {
            ReportHelper.onTokenExpired()
        }
        apiResponse ?: ApiResponse<Boolean>()
    }

    // Null data counts as failure even when isSuccess() holds, so the callback then gets false
    // with the server message.
    if (response.data != null && response.isSuccess()) {
        isSuccess.invoke(response.data, response.message)
    } else {
        isSuccess.invoke(false, response.message)

    }

}
