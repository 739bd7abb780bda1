/*
 * Loads the user's recently trained lesson packages from the API and publishes the list through
 * data for observers to display.
 */
package com.solnevik.facialyoga.page.my.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.page.main.model.LessonPackage
import com.solnevik.net.helper.apiCallToResponse
import kotlinx.coroutines.launch

class MyViewModel : BaseViewModel() {

    var data = MutableLiveData<List<LessonPackage>>()

    fun getUserTrainRecently() {
        // Launched in viewModelScope, so the request is cancelled once the ViewModel is cleared
        // and nothing is posted afterwards.
        viewModelScope.launch {
            val result = apiCallToResponse {
                ApiServiceProvider.getApiService().getUserTrainRecently()
            }
            // A response with no data posts nothing, so observers keep their previous list and get
            // no empty or error signal.
            if (result.data != null) {
                data.postValue(result.data!!)
            }
        }
    }
}
