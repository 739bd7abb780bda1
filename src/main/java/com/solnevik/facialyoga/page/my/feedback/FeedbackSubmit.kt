/*
 * Sends the user's feedback text to the server and publishes the outcome to the view model's
 * LiveData. requestFeedBack wraps the text in a JSON object under "content" and calls the API on
 * the IO dispatcher. It turns any thrown error into an empty ApiResponse, so callers never get
 * null. feedBack then posts a SUCCESS load status followed by the response.
 */
package com.solnevik.facialyoga.page.my.feedback

import com.alibaba.fastjson.JSONObject
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.CommonUtils

suspend fun FeedbackViewModel.feedBack(content: String) {
    val apiResponse = requestFeedBack(content)
    // The load state is posted without checking the response; the response posted next carries the
    // actual result.
    liveData.postValue(LoadStatus(LoadState.SUCCESS, null))
    responseLiveData.postValue(apiResponse)

}

private suspend fun requestFeedBack(content: String) = withContext(Dispatchers.IO) {
    val data: ApiResponse<Any>? = try {
        val jsonObject = JSONObject()
        jsonObject["content"] = content
        val byteArrayBody = jsonObject.toJSONString().toRequestBody()
        ApiServiceProvider.getApiService().feedBack(byteArrayBody)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
    // A 777 status reports an expired token, but only when CommonUtils.initializer is set.
    if (data != null && data.status == 777) {
        CommonUtils.initializer?.let {
            ReportHelper.onTokenExpired()
        }
    }
    data ?: ApiResponse()
}
