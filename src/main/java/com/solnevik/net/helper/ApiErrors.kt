package com.solnevik.net.helper

import retrofit2.HttpException

/**
 * A failed call as the app's result: an HTTP error keeps its code and message (the throwable is
 * kept, so ApiResponse.getThrowCode reads the code again); anything else, such as no connection,
 * is status -1 with the error's message.
 */
fun Throwable.toApiResult(): ApiResult = when (this) {
    is HttpException -> ApiResult(code(), message(), this)
    else -> ApiResult(-1, message ?: javaClass.simpleName, this)
}

@Suppress("UNCHECKED_CAST")
fun <T> Throwable.toResponse(): ApiResponse<T> = toApiResult().toApiResponse() as ApiResponse<T>
