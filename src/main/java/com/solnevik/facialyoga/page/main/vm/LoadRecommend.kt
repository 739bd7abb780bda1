/*
 * Fetches recommended courses on the IO dispatcher and posts SUCCESS to liveData, even after a
 * failed request, then the response data to courseLiveData.
 */
package com.solnevik.facialyoga.page.main.vm

import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载推荐
 */
internal suspend fun MainViewModel.getRecommendCourse() {
    //加载推荐
    val data = withContext(Dispatchers.IO) {
        requestRecommendCourse()
    }
    liveData.postValue(LoadStatus(LoadState.SUCCESS, null))
    courseLiveData.postValue(data.data)
}
