/*
 * Fetches the language configuration changed since the stored last-update time and caches it in
 * AppConfig. The request runs on the IO dispatcher. Any exception is printed and converted into a
 * response, and a null result becomes an empty ApiResponse, so the code after it always has a
 * response to read. When the payload carries a non-empty list, the new timestamp and the
 * re-serialized LanguageModel list are stored, and loadSystemConfig reloads from them.
 */
package com.solnevik.facialyoga.language

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.utils.AppConfig
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.language.model.LanguageModel
import app.util.CommonUtils
import com.solnevik.net.helper.ApiResponse
import com.solnevik.net.helper.toResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LanguageManager.upgrade() {
    val apiResponse = withContext(Dispatchers.IO) {
        val result = kotlin.runCatching {
            val lastUpdateTime = AppConfig.getInstance()
                .getLong("language_last_update_time")
            ApiServiceProvider.getApiService().languageConfig(lastUpdateTime)
        }
        val response = if (result.isSuccess) {
            result.getOrNull()
        } else {
            result.exceptionOrNull()?.printStackTrace()
            result.exceptionOrNull()?.toResponse<JSONObject>()
        }
        // Token expiry is reported only once CommonUtils.initializer is set.
        if (response != null && response.status == 777 && CommonUtils.initializer != null) {
            ReportHelper.onTokenExpired()
        }
        response ?: ApiResponse<JSONObject>()
    }
    val data = apiResponse.data

    // Missing or empty data leaves the stored timestamp and cached config unchanged.
    if (data != null && !data.isEmpty()) {
        val list = data.getString("list")
        if (!list.isNullOrEmpty()) {
            val lastUpdateTimeTs = data.getLongValue("lastUpdateTimeTs")
            // The timestamp is stored before the list is parsed, so it is saved even when parsing
            // yields no models.
            AppConfig.getInstance().put(lastUpdateTimeTs, "language_last_update_time")

            val results = JSON.parseArray(data.getString("list"), LanguageModel::class.java)
            if (!results.isNullOrEmpty()) {
                AppConfig.getInstance().put(JSON.toJSONString(results), "language_config")
                loadSystemConfig()
            }
        }
    }
}
