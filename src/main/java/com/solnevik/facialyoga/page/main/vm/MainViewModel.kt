/*
 * Holds the main page's LiveData and starts each load in viewModelScope on Dispatchers.IO, so the
 * coroutines end when the ViewModel is cleared. Header and recommend loads first post a LOADING
 * status to the inherited liveData, while course loads raise courseLoading instead. refresh resets
 * pageIndex and starts only the header load. Today's date and weekday are also formatted here in
 * the app's language.
 */
package com.solnevik.facialyoga.page.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.language.LanguageManager
import com.solnevik.facialyoga.page.main.model.RecommendCourse
import com.solnevik.facialyoga.page.main.model.UserPlanItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class MainViewModel : BaseViewModel(){

    val headerLiveData = MutableLiveData<List<UserPlanItem>?>()//Header数据
    val courseLiveData = MutableLiveData<RecommendCourse?>()//所有课程
    val planLiveData = MutableLiveData<List<Any>?>()

    var pageIndex = 0

    /**
     * Set to true by loadMore and loadCourses before their coroutine starts; isLoading reads it,
     * while hasMore reads recommendLoading.
     */
    var courseLoading = false
    var recommendLoading = false

    /** A page of courses is being loaded. */
    val isLoading get() = courseLoading

    /** The last page came back full, so another may follow. */
    val hasMore get() = recommendLoading

    /** The next page to ask for. */
    val page get() = pageIndex

    /**
     * 加载下一页课程
     */
    fun loadMore(page: Int, pageSize: Int) {
        courseLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            getAllCourse(page, pageSize)
        }
    }

    /**
     * 重新加载：计划、推荐和第一页课程
     */
    fun refresh() {
        pageIndex = 0
        loadHeader()
    }

    /** Today's date: "M月dd日" for Chinese, else a short month in the given language, e.g. Mar.05. */
    fun getCurrentData(isChinese: Boolean): String {
        // The tag is computed even when isChinese is true, where it goes unused; for Chinese the
        // pattern yields e.g. 3月05日 for the fifth of March.
        val tag = LanguageManager.normalizeLanguageTag(LanguageManager.instance.value.languageCode)
        return (if (isChinese) SimpleDateFormat("M月dd日", Locale.CHINESE)
        else SimpleDateFormat("MMM.dd", Locale.forLanguageTag(tag))).format(Date())
    }

    /** Today's weekday in the app's language. */
    fun getCurrentWeek(): String = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
        // DAY_OF_WEEK runs from SUNDAY to SATURDAY, so the else branch takes SATURDAY, the one
        // value left.
        Calendar.SUNDAY -> LanguageHolder.strings.sunday
        Calendar.MONDAY -> LanguageHolder.strings.monday
        Calendar.TUESDAY -> LanguageHolder.strings.tuesday
        Calendar.WEDNESDAY -> LanguageHolder.strings.wednesday
        Calendar.THURSDAY -> LanguageHolder.strings.thursday
        Calendar.FRIDAY -> LanguageHolder.strings.friday
        else -> LanguageHolder.strings.saturday
    }


    /**
     * 加载课程数据
     */
    fun loadCourses(type: Int, page: Int) {
        // Any type above 2, e.g. 3, returns at once without touching courseLoading; 2, 0 and
        // negative values go on.
        if (type > 2) {
            return
        }
        courseLoading = true

        viewModelScope.launch(Dispatchers.IO) {
            getAllCourse(type, page)
        }
    }


    /**
     * 加载顶部栏Banner
     */
    fun loadHeader() {
        // postValue lets the status be set from any thread; the LOADING status is queued before
        // getHeaderData is called with 0 and 12.
        liveData.postValue(LoadStatus(LoadState.LOADING, null))
        viewModelScope.launch(Dispatchers.IO) {
            getHeaderData(0, 12)
        }
    }


    /**
     * 加载推荐课程
     */
    fun loadRecommend() {
        liveData.postValue(LoadStatus(LoadState.LOADING, null))
        viewModelScope.launch(Dispatchers.IO) {
            getRecommendCourse()
        }
    }


    /**
     * 加载用户计划
     */
    fun loadUserPlan() {
        // Unlike loadHeader and loadRecommend, no LOADING status is posted first.
        viewModelScope.launch(Dispatchers.IO) {
            getUserPlan()
        }
    }

}
