/*
 * Fetches the latest check result on Dispatchers.IO and publishes its data to the view model's
 * customizedPlansData. A thrown call is printed and turned into an ApiResponse by toResponse, and
 * a null response becomes an empty ApiResponse, so a failure ends in a posted value rather than an
 * exception.
 */
package com.solnevik.facialyoga.page.detect.viewmodel

import com.solnevik.net.helper.toResponse
import app.util.CommonUtils
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.page.detect.model.LastDetectData
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckResultDidCoroutine(private val viewModel: DetectViewModel){

    suspend fun run() {
        val apiServiceResult = withContext(Dispatchers.IO) {
            val result = runCatching {
                ApiServiceProvider.getApiService().checkResultDid()
            }
            val response = if (result.isSuccess) {
                result.getOrNull()
            } else {
                result.exceptionOrNull()?.printStackTrace()
                result.exceptionOrNull()!!.toResponse<LastDetectData>()
            }
            // ReportHelper handles a 777 status only when a response arrived and
            // CommonUtils.initializer is non-null; otherwise the status is ignored here.
            if (response != null && response.status == 777 && CommonUtils.initializer != null) {
                ReportHelper.onTokenExpired()
            }
            response ?: ApiResponse<LastDetectData>()
        }

        // postValue hands the data to the main thread, so this line works whichever dispatcher run
        // resumes on, and observers of customizedPlansData receive the data even when the request
        // failed.
        viewModel.customizedPlansData.postValue(apiServiceResult.data)
    }

}
