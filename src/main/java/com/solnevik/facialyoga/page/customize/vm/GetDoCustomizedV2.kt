/*
 * Builds a customization request from values saved in AppPreferences and the chosen effects and
 * parts, then sends it and routes the reply. The request runs on the IO dispatcher inside
 * runCatching, so a network or parsing exception is printed and becomes an empty ApiResponse
 * instead of propagating. The token-expired hook fires before the result is handled. Successful
 * data goes to customizedData; anything else posts true to skipState.
 */
package com.solnevik.facialyoga.page.customize.vm

import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.AppConstants
import com.solnevik.facialyoga.page.customize.model.CustomizeData
import com.solnevik.facialyoga.page.customize.model.EffectData
import com.solnevik.facialyoga.page.customize.model.PlaceData
import com.solnevik.facialyoga.utils.preference.AppPreferences
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.CommonUtils

suspend fun CustomizeAnalysisViewModel.getDoCustomizedV2() {
    val jsonObj = JSONObject()

    jsonObj.put("TcId", AppPreferences.getDetectId())
    jsonObj.put("AgeYear", AppPreferences.customizeAge)
    // EffectData and PlaceData each convert a value from AppConstants into the form sent to the
    // server.
    jsonObj.put("Effects", EffectData().getEffectEn(AppConstants.EFFECT))
    jsonObj.put("Gender", AppPreferences.customizeGender)
    jsonObj.put("Parts", PlaceData().getPlaceEn(AppConstants.PART))
    jsonObj.put("NickName", AppPreferences.customizeName)

    fun setResult(it: ApiResponse<CustomizeData>) {
        if (it.isSuccess()) {
            if (it.data != null) {
                // The null check above is what makes the non-null assertion here hold.
                customizedData.postValue(it.data!!)
            } else {
                skipState.postValue(true)
            }
        } else {
            // Failed and empty replies are handled the same way, so observers of skipState cannot
            // tell them apart.
            skipState.postValue(true)
        }
    }

    val responseEntity = withContext(Dispatchers.IO) {
        val response = kotlin.runCatching {
            ApiServiceProvider.getApiService().getDoCustomizedStepTwo(jsonObj.toJSONString().toRequestBody())
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
        // Status 777 means the login has expired
        if (response != null && response.status == 777 && CommonUtils.initializer != null) {
            // This runs only when the response parsed, its status matches, and
            // CommonUtils.initializer is set. The response still goes to setResult afterwards.
            ReportHelper.onTokenExpired()
        }
        response ?: ApiResponse()
    }
    setResult(responseEntity)
}
