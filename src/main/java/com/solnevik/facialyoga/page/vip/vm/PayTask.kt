/*
 * Creates an order for the chosen product and, if the server returns an order id, opens the
 * payment flow. Only a non-empty orderId lets the flow continue.
 */
package com.solnevik.facialyoga.page.vip.vm

import android.app.Activity
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.facialyoga.page.vip.model.PayProductModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PayProductViewModel.payTask(
    product: PayProductModel?,
    posId: String?,
    payMethod: String?,
    activity: Activity
) {
    //创建订单
    val params = JSONObject()
    params.put("GoodsId", product?.goodsId)
    params.put("OrderName", product?.title)
    params.put("posid", posId)
    val response = withContext(Dispatchers.IO) { getOrderIdResponse(params) }
    val orderId = response.data?.getString("orderId")
    val goodsId = response.data?.getString("goodsId")
    val parterId = response.data?.getString("parterId")
    if (orderId.isNullOrEmpty()) {//订单ID为空，也算支付失败的一种场景
        // Posting 2 together with FAILED lets observers show a failed payment without any payment
        // UI having been opened.
        payResult.postValue(2)
        liveData.postValue(LoadStatus(LoadState.FAILED, null))
        return
    } else {
        liveData.postValue(LoadStatus(LoadState.SUCCESS, null))
    }

    // launchPayRequest starts its request from the activity and may show a toast, so it is
    // switched to the main dispatcher after the IO call returns.
    withContext(Dispatchers.Main) {
        launchPayRequest(product, response, payMethod, posId, activity)
    }
}
