package com.solnevik.facialyoga.page.my.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileVm: BaseViewModel() {

    val logOffResult = MutableLiveData<Any>()
    val userInfoResult = MutableLiveData<Any>()

    fun logOff() {
        // Runs on Dispatchers.IO inside viewModelScope, so the request is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            logOffRequest(this@ProfileVm)
        }
    }
    /**
     * type and modiInfo go unchanged to modiUserInfoRequest.
     */
    fun modiUserInfo(type:Int,modiInfo:String){
        viewModelScope.launch (Dispatchers.IO){
            modiUserInfoRequest(
                type,
                this@ProfileVm,
                modiInfo
            )
        }
    }
}
