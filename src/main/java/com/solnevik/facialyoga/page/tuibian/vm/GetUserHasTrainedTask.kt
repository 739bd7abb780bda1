/*
 * Asks the API on the IO dispatcher whether the user trained today. A non-null answer is posted to
 * dateLiveData. The coroutine is tied to viewModelScope.
 */
package com.solnevik.facialyoga.page.tuibian.vm

import androidx.lifecycle.viewModelScope
import app.util.CommonUtils
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetUserHasTrainedTask(private val viewModel: TuiBianViewModel) {
    fun run() {
        viewModel.viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                val result = runCatching {
                    ApiServiceProvider.getApiService().getUserTrainedToday()
                }
                val response: ApiResponse<Boolean>? = if (result.isSuccess) {
                    result.getOrNull()
                } else {
                    result.exceptionOrNull()?.printStackTrace()
                    null
                }
                // Status 777 triggers the token-expiry report, but only once
                // CommonUtils.initializer is set.
                if (response != null && response.status == 777) {
                    if (CommonUtils.initializer != null) {
                        ReportHelper.onTokenExpired()
                    }
                }
                // A failed call yields a default ApiResponse, and only a non-null data value is
                // ever posted.
                response ?: ApiResponse()
            }
            response.data?.let {
                viewModel.dateLiveData.postValue(it)
            }
        }
    }

}
