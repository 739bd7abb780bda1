/*
 * Sends an activation request built from device identifiers and, on a successful response, clears
 * AppPreferences.canUpOne. The JSON body is built on the calling thread and only the call runs on
 * Dispatchers.IO. Exceptions are printed and converted with toResponse, and status 777 triggers
 * ReportHelper.onTokenExpired when CommonUtils.initializer is set. Nothing is posted to a view
 * model, so the preference is the only visible result.
 */
package com.solnevik.facialyoga.page.detect.viewmodel

import com.solnevik.core.BaseApp
import com.solnevik.net.helper.toResponse
import app.util.CommonUtils
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.utils.DeviceUtils
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.utils.preference.AppPreferences
import com.solnevik.net.helper.ApiResponse
import device.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetActiviteCoroutine{

    suspend fun run() {

        // did, imei and androidid come from device helpers, the last two reading BaseApp.instance;
        // the remaining keys are sent as fixed strings.
        val object1 = JSONObject()
        object1.put("did", DeviceUtils.deviceId())
        object1.put(
            "imei",
            DeviceInfo.imei(BaseApp.instance)
        )
        object1.put("oaid", "")
        object1.put("androidid", DeviceInfo.androidId(BaseApp.instance))
        object1.put("cid", "Solnevik_Android")
        object1.put("model", "")
        object1.put("ua", "")
        object1.put("chn", "ChannelId")

        val apiServiceResult = withContext(Dispatchers.IO) {
            val result = runCatching {
                ApiServiceProvider.getApiService().getActivate(object1)
            }
            val response = if (result.isSuccess) {
                result.getOrNull()
            } else {
                result.exceptionOrNull()?.printStackTrace()
                result.exceptionOrNull()!!.toResponse<Any>()
            }
            if (response != null && response.status == 777 && CommonUtils.initializer != null) {
                ReportHelper.onTokenExpired()
            }
            response ?: ApiResponse<Any>()
        }

        // canUpOne changes only on success; a failed or thrown request leaves it as it was.
        if(apiServiceResult.isSuccess()){
            AppPreferences.canUpOne = false
        }
    }

}
