/*
 * Loads pages of recommended lessons from the API and hands them to observers through LiveData.
 * All three loaders follow one path: fill a QuryParm, turn it into a fastjson JSONObject, call
 * getRecommendCourse on the IO dispatcher, and fall back to an empty ApiResponse when the call
 * throws. getRecommendCourse and getRecommendCoursePart post to courseList and append a trailing
 * text item when a page is short. getRecommendCourseClean posts the bare list to coursePartList.
 * The loaders share the paging fields page, hasMore and loading, and they take pageIndex as an
 * argument rather than reading page.
 */
package com.solnevik.facialyoga.page.specialparts.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.CommonUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.BaseViewModel
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.main.model.LessonPackage
import com.solnevik.facialyoga.page.main.model.RecommendCourse
import com.solnevik.facialyoga.page.main.vm.QuryParm
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpecialPartVm : BaseViewModel() {

    /**
     * Only getRecommendCourse posts here: SUCCESS when data came back, FAILED otherwise.
     */
    val liveData = MutableLiveData<LoadStatus>()

    /**
     * This class only resets it to false, after a page with data is posted; a call that fails or
     * brings no data leaves it as it was.
     */
    var loading = false

    /**
     * Typed Any because a short page gets LanguageHolder.strings.t appended after its
     * LessonPackage items.
     */
    val courseList = MutableLiveData<ArrayList<Any>>()

    val coursePartList = MutableLiveData<ArrayList<LessonPackage>?>()

    // Fewer items than this in a page means the list has ended
    var pageLimit = 20

    /**
     * The two courseList loaders increment it only after a full page. getRecommendCourseClean
     * increments it after every call.
     */
    var page = 1

    var hasMore = true

    fun getRecommendCourse(
        type: Int,
        pageSize: Int,
        pageIndex: Int,
        from: List<String>
    ) {
        viewModelScope.launch {
            val apiResponse: ApiResponse<RecommendCourse> = withContext(Dispatchers.IO) {
                // An exception here is printed and turned into a null result, so the coroutine
                // never fails from a network or serialization error.
                val result = runCatching {
                    //推荐内容
                    val queryParam = QuryParm()
                    queryParam.recommendType = type
                    queryParam.pageSize = pageSize
                    queryParam.pageIndex = pageIndex
                    queryParam.parts = from
                    val params: JSONObject = JSON.toJSON(queryParam) as JSONObject
                    ApiServiceProvider.getApiService().getRecommendCourse(params)
                }
                result.exceptionOrNull()?.printStackTrace()
                val apiResponse = result.getOrNull()
                // Status 777 calls ReportHelper.onTokenExpired, but only once
                // CommonUtils.initializer is set; the response is still returned and handled
                // below.
                if (apiResponse!=null && apiResponse.status == 777) {
                    if (CommonUtils.initializer != null) {
                        ReportHelper.onTokenExpired()
                    }
                }
                // The empty fallback has no data, so the code below treats a thrown call like an
                // empty answer.
                apiResponse ?: ApiResponse()
            }

            // Posted for every finished call, before the data is checked: a call that threw or
            // brought no data (the empty fallback response included) ends as FAILED.
            liveData.postValue(LoadStatus(if (apiResponse.data != null) LoadState.SUCCESS else LoadState.FAILED, null))

            apiResponse.data?.lessonPackage?.let { list ->
                val arrayList = ArrayList<Any>(list)
                val itemCount = list.size
                // Compared against pageLimit, not the pageSize argument. With pageLimit 20, 13
                // items set hasMore false and post 14 entries. Exactly 20 items move page from 1
                // to 2 and keep hasMore true.
                if (itemCount < pageLimit) {
                    hasMore = false
                    arrayList.add(LanguageHolder.strings.t)
                } else {
                    page += 1
                    hasMore = true
                }
                loading = false
                courseList.postValue(arrayList)
            }
        }
    }

    fun getRecommendCourseClean(
        type: Int,
        pageSize: Int,
        pageIndex: Int,
        parts: List<String>?
    ) {
        viewModelScope.launch {
            val apiResponse: ApiResponse<RecommendCourse> = withContext(Dispatchers.IO) {
                val result = runCatching {
                    //推荐内容
                    val queryParam = QuryParm()
                    queryParam.recommendType = type
                    queryParam.pageSize = pageSize
                    queryParam.pageIndex = pageIndex
                    // When parts is null, the field keeps whatever value QuryParm gives it by
                    // default.
                    if (parts != null) {
                        queryParam.parts = parts
                    }
                    val params: JSONObject = JSON.toJSON(queryParam) as JSONObject
                    ApiServiceProvider.getApiService().getRecommendCourse(params)
                }
                result.exceptionOrNull()?.printStackTrace()
                val apiResponse = result.getOrNull()
                if (apiResponse!=null && apiResponse.status == 777) {
                    if (CommonUtils.initializer != null) {
                        ReportHelper.onTokenExpired()
                    }
                }
                apiResponse ?: ApiResponse()
            }
            // Uses the pageSize argument. With pageSize 10, 10 items keep hasMore true and 9 set
            // it false; a response with no data leaves hasMore unchanged.
            apiResponse.data?.lessonPackage?.let { list ->
                hasMore = list.size >= pageSize
            }
            // Posts null when the response carried no lessons, so observers must handle a null
            // list.
            coursePartList.postValue(apiResponse.data?.lessonPackage?.let { ArrayList(it) })
            // Runs after failed calls too, so page advances even when nothing was loaded.
            page++
        }
    }

    /**
     * Same request and paging as getRecommendCourse, except that no load status is posted to
     * liveData.
     */
    fun getRecommendCoursePart(type: Int, pageSize: Int, pageIndex: Int, from: List<String>) {
        viewModelScope.launch {
            val apiResponse: ApiResponse<RecommendCourse> = withContext(Dispatchers.IO) {
                val result = runCatching {
                    //推荐内容
                    val queryParam = QuryParm()
                    queryParam.recommendType = type
                    queryParam.pageSize = pageSize
                    queryParam.pageIndex = pageIndex
                    queryParam.parts = from
                    val params: JSONObject = JSON.toJSON(queryParam) as JSONObject
                    ApiServiceProvider.getApiService().getRecommendCourse(params)
                }
                result.exceptionOrNull()?.printStackTrace()
                val apiResponse = result.getOrNull()
                if (apiResponse!=null && apiResponse.status == 777) {
                    if (CommonUtils.initializer != null) {
                        ReportHelper.onTokenExpired()
                    }
                }
                apiResponse ?: ApiResponse()
            }

            apiResponse.data?.lessonPackage?.let { list ->
                val arrayList = ArrayList<Any>(list)
                val itemCount = list.size
                if (itemCount < pageLimit) {
                    hasMore = false
                    arrayList.add(LanguageHolder.strings.t)
                } else {
                    page += 1
                    hasMore = true
                }
                loading = false
                courseList.postValue(arrayList)
            }
        }
    }
}
