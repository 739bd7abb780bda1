package com.solnevik.facialyoga.page.detect.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each call runs its task on Dispatchers.IO in viewModelScope, so it is cancelled when the
 * ViewModel is cleared. Updates to these LiveData fields from those tasks need postValue, not
 * setValue.
 */
class DetectViewModel : BaseViewModel() {
    val checkResultData = MutableLiveData<CheckResultModel?>()
    val activiteData = MutableLiveData<String>()
    val detectV2Data = MutableLiveData<DetectResultModel>()
    val faceScoreData = MutableLiveData<FaceScoreModel>()
    val customizedPlansData = MutableLiveData<SureCustomizedPlansModel>()

    fun checkResultDid() {
        viewModelScope.launch(Dispatchers.IO) {
            checkResultDidTask()
        }
    }

    fun fetchActivite() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchActiviteTask()
        }
    }

    fun detectV2(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            detectV2Task(path)
        }
    }

    fun fetchFaceScore() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchFaceScoreTask()
        }
    }

    fun sureCustomizedPlans(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            sureCustomizedPlansTask(type)
        }
    }
}
