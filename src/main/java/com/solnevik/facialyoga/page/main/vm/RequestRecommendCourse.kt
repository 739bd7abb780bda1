/*
 * Requests recommended courses by converting a QuryParm into a fastjson JSONObject, with
 * recommendType 1, pageIndex 0 and pageSize 10. Exceptions are caught and printed. Status 777
 * calls ReportHelper.onTokenExpired when CommonUtils.initializer is set, and failure returns a
 * default ApiResponse.
 */
package com.solnevik.facialyoga.page.main.vm

import app.util.CommonUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.page.main.model.RecommendCourse
import com.solnevik.net.helper.ApiResponse

/**
 * 加载推荐课程
 */
internal suspend fun requestRecommendCourse(): ApiResponse<RecommendCourse> {
    val result = runCatching {
        // Paging is fixed here, so callers cannot ask for later pages.
        val parm = QuryParm()
        parm.recommendType = 1
        parm.pageIndex = 0
        parm.pageSize = 10
        ApiServiceProvider.getApiService()
            .getRecommendCourse(JSON.toJSON(parm) as JSONObject)
    }
    val response: ApiResponse<RecommendCourse>? = if (result.isSuccess) {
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
