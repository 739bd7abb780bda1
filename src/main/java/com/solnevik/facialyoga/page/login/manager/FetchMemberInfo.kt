/*
 * Fetches member info from the API service without ever throwing: any failure prints its stack
 * trace and yields an empty ApiResponse instead.
 */
package com.solnevik.facialyoga.page.login.manager

import app.util.CommonUtils
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.page.login.model.UserMemberInfo
import com.solnevik.net.helper.ApiResponse

/**
 * 获取会员信息
 */
suspend fun fetchMemberInfo(): ApiResponse<UserMemberInfo> = runCatching {
    ApiServiceProvider.getApiService().getMemberInfo()
}.onFailure {
    it.printStackTrace()
}.getOrNull().also {
    if (it != null) {
        // Status 777 triggers token-expiry reporting, skipped while CommonUtils.initializer is null.
        if (it.status == 777 && CommonUtils.initializer != null) {
            ReportHelper.onTokenExpired()
        }
    }
} ?: ApiResponse()
