package com.solnevik.facialyoga.page.customize.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomizeAnalysisViewModel : BaseViewModel() {

    val analysisState = MutableLiveData<SimpleState>()

    val skipState = MutableLiveData<SimpleState>()

    val customizedData = MutableLiveData<CustomizedList>()

    val errorState = MutableLiveData<SimpleState>()

    fun customizedV2Skip() {
        // Runs on the IO dispatcher, so LiveData updates here must use postValue; setValue throws
        // off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * The job is cancelled with viewModelScope when this ViewModel is cleared.
     */
    fun getDoCustomizedV2() {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

}
