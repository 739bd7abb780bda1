/*
 * Runs suspend network calls inside coroutineScope and turns thrown errors into return values.
 * apiCall gives null, apiCallToJson converts the throwable to a JSON result, and apiCallToResponse
 * converts it to an ApiResponse and reports token expiry.
 */
package com.solnevik.net.helper

import app.util.CommonUtils
import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.init.ReportHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * A call that returns null and a call that throws both yield null, so callers cannot tell them
 * apart.
 */
suspend inline fun <T> apiCall(crossinline call: suspend CoroutineScope.() -> T?) = coroutineScope {
    try {
        call()
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

suspend inline fun apiCallToJson(crossinline call: suspend CoroutineScope.() -> JSONObject?): JSONObject? {
    return coroutineScope {
        try {
            call()
        } catch (e: Throwable) {
            e.printStackTrace()
            e.toApiResult().toJson()
        }
    }
}

suspend inline fun <T> apiCallToResponse(crossinline call: suspend CoroutineScope.() -> ApiResponse<T>): ApiResponse<T> {
    return coroutineScope {
        val result = runCatching { call() }
        val response = if (result.isSuccess) {
            result.getOrNull()
        } else {
            result.exceptionOrNull()?.apply {
                printStackTrace()
            }?.toResponse<T>()
        }
        // 状态码 777 表示 token 失效
        if (response != null && response.status == 777 && CommonUtils.initializer != null) {
            ReportHelper.onTokenExpired()
        }
        // Falls back to an empty response with status 0, so isSuccess() is false.
        response ?: ApiResponse()
    }
}
