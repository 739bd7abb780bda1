/*
 * Fetches the find page's home data on the IO dispatcher and publishes it through homeData. Null
 * is posted when the request fails or the data has no mainTypeData. A status of 777 also reports
 * token expiry, but only when CommonUtils.initializer is set.
 */
package com.solnevik.facialyoga.page.find.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.CommonUtils
import com.solnevik.core.BaseViewModel
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.page.find.model.FindHomeModule
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FindViewModel :BaseViewModel(){

    /**
     * Observers must handle null, which means the load failed or returned no usable data.
     */
    val homeData = MutableLiveData<FindHomeModule>()

    fun getCheckHomeData() {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = withContext(Dispatchers.IO){
                // An exception is printed and becomes null, and the elvis then substitutes an
                // empty ApiResponse, so bean is never null afterwards.
                runCatching{ ApiServiceProvider.getApiService().findHomeList() }.onFailure {
                    it.printStackTrace()
                }.getOrNull()
            }?: ApiResponse<FindHomeModule>()
            if (bean?.status == 777) {
                if(CommonUtils.initializer!= null) {
                    ReportHelper.onTokenExpired()
                }
            }
            if(bean?.data?.mainTypeData!= null) {
                // postValue is needed because this coroutine runs off the main thread.
                homeData.postValue( bean?.data)
            }else{
                homeData.postValue( null)
            }
        }
    }

}
