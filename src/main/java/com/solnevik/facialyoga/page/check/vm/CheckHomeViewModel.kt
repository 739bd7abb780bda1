package com.solnevik.facialyoga.page.check.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import com.solnevik.facialyoga.page.check.module.CheckHomeModule
import com.solnevik.facialyoga.page.check.module.ScoreData
import com.solnevik.facialyoga.page.check.widget.SkinItem
import com.solnevik.facialyoga.page.detect.model.DetectData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads and results run on the IO dispatcher; callers get results through these LiveData fields or
 * callbacks, not return values.
 */
class CheckHomeViewModel: BaseViewModel() {

    val homeData =  MutableLiveData<CheckHomeModule>()
    val selectedScore =  MutableLiveData<ScoreData>()

    val skinItems = MutableLiveData<MutableList<SkinItem>>()

    /** The id of the last detection result (lastCheckId), 0 when there is none. */
    val checkResult = MutableLiveData<Int>()

    fun loadHomeData() {
        viewModelScope.launch(Dispatchers.IO) {
            loadHomeDataBlock()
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

    // The request itself runs on IO inside the callback functions; the callbacks come back on the
    // main thread, where callers hide the loading dialog, show a dialog or start a page.
    fun loadCheckResult(id: Int, complete: (DetectData?) -> Unit) {
        viewModelScope.launch {
            checkResultCallback(id, complete)
        }
    }

    fun checkCount(callback: (Boolean?, String?) -> Unit) {
        viewModelScope.launch {
            checkCountCallback(callback)
        }
    }
}
