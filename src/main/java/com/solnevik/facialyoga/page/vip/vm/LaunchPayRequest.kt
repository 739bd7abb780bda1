/*
 * Builds a YLPayRequest from the chosen product, the order-creation response and the current user,
 * then starts it from the given activity. payTask calls this on the main dispatcher only after an
 * order id has been returned.
 */
package com.solnevik.facialyoga.page.vip.vm

import android.app.Activity
import com.solnevik.core.BaseApp
import app.util.AppHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.pay.YLPayRequest
import com.solnevik.facialyoga.page.vip.model.PayProductModel
import com.solnevik.net.helper.ApiResponse
import device.DeviceInfo

internal fun PayProductViewModel.launchPayRequest(
    product: PayProductModel?,
    response: ApiResponse<JSONObject>,
    payMethod: String?,
    posId: String?,
    activity: Activity
) {
    // Each response.data!! throws if data is null. That exception, like any other thrown while
    // building or starting the request, is caught below and shown as a toast.
    try {
        YLPayRequest.newRequest()
            .setDisplayMoney(product?.price)//支付的价格
            .setPaySource(product?.title)//支付来源
            .setPayPartnerId(response.data!!.getString("parterId"))//合伙人、渠道ID
            .setPayGoodsId(response.data!!.getString("goodsId"))//支付的商品
            .setPayParterUserid(AccountManager.userInfo?.userId)//合伙人账号的ID
            .setPayExtraData(response.data!!.getString("orderId"))//透传参数
            .setPayMethod(payMethod)
            .setPosId(posId)
            .setProductJson(JSON.toJSONString(product))
            .setOrderJson(response.data?.toJSONString())
            .setMchCode(response.data!!.getString("mchCode"))//商户号
            .setUserId(AccountManager.userInfo?.userId)
            .setRequestCode(1000)
            .setAppVersion(DeviceInfo.appVersion(BaseApp.instance))
            .request(activity)
    } catch (e: Exception) {
        // Nothing is posted to liveData or payResult here, so the screen keeps the SUCCESS state
        // that payTask posted.
        AppHelper.showToast("会员开通失败，请稍后重试")
    }
}
