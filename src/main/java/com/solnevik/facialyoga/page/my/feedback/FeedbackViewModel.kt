package com.solnevik.facialyoga.page.my.feedback

import androidx.lifecycle.MutableLiveData
import com.solnevik.core.BaseViewModel
import com.solnevik.net.helper.ApiResponse

/**
 * Feedback page state: liveData carries the load status, responseLiveData the FeedBack answer
 * (see feedBack in FeedbackSubmit.kt).
 */
class FeedbackViewModel : BaseViewModel() {
    val responseLiveData = MutableLiveData<ApiResponse<Any>>()
}
