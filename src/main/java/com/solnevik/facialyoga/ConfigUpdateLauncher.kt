/*
 * Fetches public config entries in a fire-and-forget IO coroutine and stores each one in AppConfig
 * under PUBLIC_CONFIG_ plus its code. A request that throws becomes an empty ApiResponse, so the
 * isSuccess check decides whether anything is stored.
 */
package com.solnevik.facialyoga

import com.alibaba.fastjson.JSON
import app.util.CommonUtils
import com.solnevik.core.utils.AppConfig
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ConfigUpdateLauncher {
    fun launch() {
        CoroutineScope(Dispatchers.IO).launch {
            val response = withContext(Dispatchers.IO) {
                val response = try {
                    ApiServiceProvider.getApiService().getConfig()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                // Status 777 triggers ReportHelper.onTokenExpired, but only once
                // CommonUtils.initializer is set.
                if (response != null && response.status == 777 && CommonUtils.initializer != null) {
                    ReportHelper.onTokenExpired()
                }
                response ?: ApiResponse()
            }
            if(!response.isSuccess()) return@launch
            try {
                val data = response.data
                if(data.isNullOrEmpty()) return@launch
                for (item in data){
                    // Round-trips the item through a JSON string so that any element type can be
                    // read as an object; an item with code x is stored under PUBLIC_CONFIG_x.
                    val itemObject = JSON.parseObject(JSON.toJSONString(item))
                    val config = itemObject.getString("config")
                    AppConfig.put(config , "PUBLIC_CONFIG_" + itemObject.getString("code"))
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
