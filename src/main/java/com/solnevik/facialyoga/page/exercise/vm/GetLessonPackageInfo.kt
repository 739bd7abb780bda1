/*
 * Fetches lesson package info on Dispatchers.IO, using the same exception fallback and 777
 * token-expired handling as the training request. liveData becomes SUCCESS in either case. On
 * success, videoCacheState receives the reply data, which cacheVideoFiles later searches for the
 * following lesson; on failure it gets null, and a toast shows the server message.
 */
package com.solnevik.facialyoga.page.exercise.vm

import com.alibaba.fastjson.JSONObject
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.AppHelper
import app.util.CommonUtils

internal suspend fun ExerciseViewModel.requestLessonPackageInfo(
    params: JSONObject
) {
    val result = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            ApiServiceProvider.getApiService()
                .getLessonPackageInfo(params)
        }.apply {
            if (this.isFailure) {
                this.exceptionOrNull()?.printStackTrace()
            }
        }.getOrNull()?.apply {
            if (this.status == 777) {
                if (CommonUtils.initializer != null) {
                    ReportHelper.onTokenExpired()
                }
            }
        } ?: ApiResponse()
    }
    liveData.postValue(
        LoadStatus(
            LoadState.SUCCESS,
            null
        )
    )
    if (result.isSuccess()) {
        videoCacheState.postValue(result.data)
    } else {
        // Posting null clears any older lesson list, so next-lesson preloading is skipped until a
        // later success.
        videoCacheState.postValue(null)
        AppHelper.showToast(result.message)
    }
}
