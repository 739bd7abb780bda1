package com.solnevik.facialyoga.page.customize.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import com.solnevik.facialyoga.page.customize.model.CustomizeData
import com.solnevik.facialyoga.page.customize.model.SkipData
import com.solnevik.facialyoga.page.customize.model.StepData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomizeAnalysisViewModel : BaseViewModel() {

    val analysisState = MutableLiveData<StepData>()

    val skipState = MutableLiveData<Boolean>()

    val customizedData = MutableLiveData<CustomizeData>()

    /** The skip answer on success (the name is the one the wizard observes). */
    val errorState = MutableLiveData<SkipData>()

    /** Skip the wizard: api/CustomizedV2/Skip (customizedV2Skip). */
    fun skipCustomizedV2() {
        // Runs on the IO dispatcher, so LiveData updates here must use postValue; setValue throws
        // off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            customizedV2Skip()
        }
    }

    /**
     * Called when the analysis animation ends: requests the plan, api/CustomizedV2/StepTwo
     * (getDoCustomizedV2). The job is cancelled with viewModelScope when this ViewModel is cleared.
     */
    fun finishAnalysis() {
        viewModelScope.launch(Dispatchers.IO) {
            getDoCustomizedV2()
        }
    }

}
