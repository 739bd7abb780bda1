/*
 * Notifies the backend that a purchase completed, and then either refreshes the account and
 * reports success, or schedules another attempt. Results reach observers only through payResult
 * and liveData. Each retry is launched on viewModelScope, so a pending retry is cancelled if the
 * ViewModel is cleared.
 */
package com.solnevik.facialyoga.page.vip.vm

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.vip.model.PayProductModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//通知业务服务端
internal suspend fun PayProductViewModel.clientNotifyTask(orderId: String, originalJson: String?, product: PayProductModel?, retries: Int = 3) {
    val params = JSONObject().apply {
        put("orderId", orderId)
        put("payid", JSON.parseObject(originalJson)?.getString("orderId"))
        put("Ticks", originalJson)
        put("PayType", 0)
    }

    // This runs on IO. paySuccessNotifyResponse does not rethrow request errors, so a failed call
    // arrives here as an unsuccessful response.
    val response = withContext(Dispatchers.IO) { paySuccessNotifyResponse(params) }
    if (response.isSuccess()) {
        AccountManager.refresh()
        payResult.postValue(1)
        liveData.postValue(LoadStatus(LoadState.SUCCESS, null))
    } else if (originalJson != null&&originalJson.isNotEmpty()&&retries > 0){//充值成功,服务端授权失败，重新通知
        liveData.postValue(LoadStatus(LoadState.LOADING, null))
        // Each retry is a new coroutine that starts one second later with retries lowered by one.
        // With the default of 3, the notify call runs at most four times before the else branch
        // posts 2.
        viewModelScope.launch(Dispatchers.IO) {
            delay(1000)
            clientNotifyTask(orderId,originalJson,product,retries - 1)
        }
    }else {
        // Also reached once the retries run out. 2 marks a failed payment, the same value
        // payTask posts when no order id comes back.
        payResult.postValue(2)
    }
}
