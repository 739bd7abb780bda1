package com.solnevik.facialyoga.page.check.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import com.solnevik.facialyoga.page.check.module.CheckHomeModule
import com.solnevik.facialyoga.page.check.module.CheckResultModule
import com.solnevik.facialyoga.page.check.module.ScoreData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads and results run on the IO dispatcher; callers get results through these LiveData fields or
 * callbacks, not return values.
 */
class CheckHomeViewModel: BaseViewModel() {

    val homeData =  MutableLiveData<CheckHomeModule>()
    val selectedScore =  MutableLiveData<ScoreData>()

    val checkCount = MutableLiveData<Pair<Long, Boolean>>()

    val checkResult = MutableLiveData<CheckResultModule>()

    fun getCheckHomeData() {
        viewModelScope.launch(Dispatchers.IO) {
            loadHomeDataTask(this@CheckHomeViewModel)
        }
    }

    /**
     * Searches only data already in homeData, so nothing is posted before home data loads or when
     * no item has this id.
     */
    fun selectScore(id: Int) {
        val data = homeData.value?.scoreData?.firstOrNull { it.id == id }
        if (data != null) {
            // postValue lets this run from any thread.
            selectedScore.postValue(data)
        }
    }

    fun getCheckResult(score: Int, complete: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            loadCheckResultTask(complete, score)
        }
    }

    fun checkCount(callback: (Long, Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            checkCountTask(callback)
        }
    }
}
