/*
 * Requests recommended courses for the given body parts and publishes the returned lesson packages
 * as a mutable list in lessonInfo. Unlike the other requests, it sets no load status and shows no
 * error. lessonInfo gets null whenever the reply has no data or no lessonPackage.
 */
package com.solnevik.facialyoga.page.exercise.vm

import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.CommonUtils

internal suspend fun ExerciseViewModel.getRecommendCourses(
    parts: MutableList<String>
) {
    val result = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            val body = JSONObject().apply {
                // The body asks for the first page (index 0) with at most two courses, recommend
                // type 0, and the parts list as given.
                put("PageIndex", 0)
                put("PageSize", 2)
                put("RecommendType", 0)
                put("Parts", parts)
            }
            ApiServiceProvider.getApiService()
                .getRecommendCourse(body)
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
    lessonInfo.postValue(result.data?.lessonPackage?.toMutableList())
}
