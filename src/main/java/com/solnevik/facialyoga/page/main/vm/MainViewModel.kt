package com.solnevik.facialyoga.page.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel(){

    val headerLiveData = MutableLiveData<Any>()//Header数据
    val courseLiveData = MutableLiveData<Any>()//所有课程
    val planLiveData = MutableLiveData<Any>()

    var pageIndex = 0

    var courseLoading = false
    var recommendLoading = false


    /**
     * 加载课程数据
     */
    fun loadCourses(type: Int, page: Int) {
        // Types above 2 return before courseLoading is set, so no load starts and the flag is left
        // as it was.
        if (type > 2) {
            return
        }
        // The flag is raised here, on the caller's thread, before the coroutine starts.
        courseLoading = true

        viewModelScope.launch(Dispatchers.IO) {
            getAllCourse(type, page)
        }
    }


    /**
     * 加载顶部栏Banner
     */
    fun loadHeader() {
        // LOADING is posted before the launch, so observers see it ahead of any result.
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
        // No LOADING state is posted for the user plan.
        viewModelScope.launch(Dispatchers.IO) {
            getUserPlan()
        }
    }

}
