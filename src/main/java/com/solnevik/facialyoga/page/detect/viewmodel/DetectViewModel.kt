/*
 * Holds the detect page's LiveData outputs and starts each task on the IO dispatcher inside
 * viewModelScope, so clearing the ViewModel cancels running work. The check-result, detect V2 and
 * customized-plans tasks receive this ViewModel, while the activity and face-score tasks are given
 * no reference here.
 */
package com.solnevik.facialyoga.page.detect.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import com.solnevik.facialyoga.page.detect.model.DetectData
import com.solnevik.facialyoga.page.detect.model.LastDetectData
import com.solnevik.facialyoga.page.login.model.UserInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetectViewModel : BaseViewModel() {
    val checkResultData = MutableLiveData<DetectData?>()
    val activiteData = MutableLiveData<DetectData?>()
    val detectV2Data = MutableLiveData<Boolean>()
    val faceScoreData = MutableLiveData<UserInfoModel?>()
    val customizedPlansData = MutableLiveData<LastDetectData?>()

    fun checkResultDid() {
        viewModelScope.launch(Dispatchers.IO) {
            CheckResultDidCoroutine(this@DetectViewModel).run()
        }
    }

    fun fetchActivite() {
        viewModelScope.launch(Dispatchers.IO) {
            GetActiviteCoroutine().run()
        }
    }

    /**
     * Nothing is returned here; the path goes to the detect task, so callers must observe the
     * LiveData fields for any outcome.
     */
    fun detectV2(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            GetDetectV2Coroutine(this@DetectViewModel, path).run()
        }
    }

    fun fetchFaceScore() {
        viewModelScope.launch(Dispatchers.IO) {
            GetFaceScoreCoroutine().run()
        }
    }

    fun sureCustomizedPlans(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            SureCustomizedPlansCoroutine(this@DetectViewModel, id).run()
        }
    }
}
