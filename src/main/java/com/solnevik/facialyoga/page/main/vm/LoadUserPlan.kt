/*
 * Fetches the user plan on the IO dispatcher and posts its data to headerLiveData.
 */
package com.solnevik.facialyoga.page.main.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.getUserPlan() {
    val response = withContext(Dispatchers.IO) {
        //个人计划
        requestUserPlan()
    }
    headerLiveData.postValue(response.data)
}
