/*
 * Fetches the user's plan list without request parameters, handled like the other request helpers.
 * Caught exceptions are printed, and status 777 triggers ReportHelper.onTokenExpired if
 * CommonUtils.initializer is set. Failures return a default ApiResponse.
 */
package com.solnevik.facialyoga.page.main.vm

import app.util.CommonUtils
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.page.main.model.UserPlanItem
import com.solnevik.net.helper.ApiResponse

/**
 * 获取个人计划专辑
 */
internal suspend fun requestUserPlan(): ApiResponse<List<UserPlanItem>> {
    val result = runCatching {
        ApiServiceProvider.getApiService().getUserPlan()
    }
    val response: ApiResponse<List<UserPlanItem>>? = if (result.isSuccess) {
        result.getOrNull()
    } else {
        result.exceptionOrNull()?.printStackTrace()
        null
    }
    if (response!=null&&response.status==777&&CommonUtils.initializer!=null){
        ReportHelper.onTokenExpired()
    }
    return response ?: ApiResponse()
}
