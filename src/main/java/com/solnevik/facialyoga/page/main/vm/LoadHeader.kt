/*
 * Loads main-page data in sequence: user plan to headerLiveData, recommended courses to
 * courseLiveData, then getAllCourse for the paged course list.
 */
package com.solnevik.facialyoga.page.main.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.getHeaderData(pageIndex: Int, pageSize: Int) {
    val data = withContext(Dispatchers.IO) {
        //个人计划
        requestUserPlan()
    }
    headerLiveData.postValue(data.data)
    val recommendData = withContext(Dispatchers.IO) {
        requestRecommendCourse()
    }
    courseLiveData.postValue(recommendData.data)
    getAllCourse(pageIndex, pageSize)
}
