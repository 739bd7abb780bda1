/*
 * Fetches user info like fetchMemberInfo: a thrown error is printed and replaced by a default
 * ApiResponse, so callers never see an exception.
 */
package com.solnevik.facialyoga.page.login.manager

import app.util.CommonUtils
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.page.login.model.UserInfoModel
import com.solnevik.net.helper.ApiResponse

/**
 * 获取用户信息
 */
suspend fun fetchUserInfo(): ApiResponse<UserInfoModel> = runCatching {
    ApiServiceProvider.getApiService().getUserInfo()
}.onFailure {
    it.printStackTrace()
}.getOrNull().also {
    if (it != null) {
        // Status 777 reports token expiry, only when CommonUtils.initializer exists.
        if (it.status == 777 && CommonUtils.initializer != null) {
            ReportHelper.onTokenExpired()
        }
    }
} ?: ApiResponse()
