/*
 * Starts product loading and payment on IO-dispatcher coroutines in viewModelScope, so the work is
 * cancelled when the ViewModel is cleared. Each call first posts a LOADING status on the inherited
 * liveData so observers can react.
 */
package com.solnevik.facialyoga.page.vip.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseActivity
import com.solnevik.core.BaseViewModel
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.facialyoga.page.vip.model.PayProductModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PayProductViewModel : BaseViewModel() {
    var productList = mutableListOf<PayProductModel>()
    val productLiveData = MutableLiveData<List<PayProductModel>>()
    val payResult = MutableLiveData<Int>()

    fun loadProducts() {
        // postValue lets the status be set from any thread, and observers receive it later on the
        // main thread.
        liveData.postValue(LoadStatus(LoadState.LOADING, null))
        viewModelScope.launch(Dispatchers.IO) {
            loadProductListTask()
        }
    }


    fun pay(activity: BaseActivity, payMethod: String, product: PayProductModel?, type: String?) {
        liveData.postValue(LoadStatus(LoadState.LOADING, null))
        viewModelScope.launch(Dispatchers.IO) {
            payTask(product, type, payMethod, activity)
        }
    }
}
