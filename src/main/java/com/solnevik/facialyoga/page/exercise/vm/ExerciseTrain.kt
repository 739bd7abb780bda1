/*
 * Sends exercise training parameters to the server and routes the reply by the complete flag. The
 * call runs on Dispatchers.IO; any exception is printed and replaced by a default ApiResponse, so
 * the code after it always has a response object. liveData is then set to SUCCESS whatever the
 * outcome. A successful reply either publishes its data through trainResult or, when complete is
 * false, posts an ExerciseFinishNotifyTimeEvent.
 */
package com.solnevik.facialyoga.page.exercise.vm

import com.alibaba.fastjson.JSONObject
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.event.ExerciseFinishNotifyTimeEvent
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.AppHelper
import app.util.CommonUtils

internal suspend fun ExerciseViewModel.exerciseTrainRequest(
    params: JSONObject,
    complete: Boolean
) {
    val result = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            ApiServiceProvider.getApiService()
                .exerciseTrain(params)
        }.apply {
            if (this.isFailure) {
                this.exceptionOrNull()?.printStackTrace()
            }
        }.getOrNull()?.apply {
            // Status 777 triggers token-expired handling, but only when CommonUtils.initializer
            // exists.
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
        if (complete) {
            trainResult.postValue(result.data)
        } else {
            AppHelper.getOrCreateEntry(ExerciseFinishNotifyTimeEvent::class.java.name)
                .post(ExerciseFinishNotifyTimeEvent())
        }
    } else {
        // When complete is false, a failed reply changes nothing beyond liveData.
        if (complete) {
            trainResult.postValue(null)
        }
    }
}
