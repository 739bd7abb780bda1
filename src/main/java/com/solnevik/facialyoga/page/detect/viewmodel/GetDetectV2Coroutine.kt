/*
 * Reads a face photo from path and sends it as a base64 data URI to getDoCustomizedV2. When a
 * result arrives, it stores the returned user info before posting the data to checkResultData.
 * File reading and encoding run on the caller's dispatcher, and only the request runs on
 * Dispatchers.IO. The encoded string is also logged and written to a private file named lmnTxt
 * through App.context.
 */
package com.solnevik.facialyoga.page.detect.viewmodel

import android.content.Context
import android.util.Log
import com.solnevik.net.helper.toResponse
import app.util.CommonUtils
import com.alibaba.fastjson.JSONObject
import com.google.android.gms.common.util.Base64Utils
import com.solnevik.facialyoga.App
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.page.detect.model.DetectData
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.net.helper.ApiResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

class GetDetectV2Coroutine(
    private val viewModel: DetectViewModel,
    private val path:String
){

    suspend fun run() {

        val object1 = JSONObject()

        val file = File(path)
        // A missing file leaves this empty, and the request is still sent with FaceImage set to
        // it.
        var encodeForRequest = ""
        if (!file.exists()) {
            System.out.println("File does not exist!")
        } else {
            encodeForRequest = Base64Utils.encode(file.readBytes())
            // Line breaks are stripped from the encoder output so the data URI is one continuous
            // string. The prefix declares JPEG whatever format the file actually holds.
            encodeForRequest = "data:image/jpeg;base64," + encodeForRequest.replace("\n", "").replace("\r", "")

            Log.e("lmn","图片base64::"+encodeForRequest)

            // Only IOException is caught, and the request below runs whether or not the write
            // succeeded.
            try {
                val openFileOutput: FileOutputStream = App.context!!.openFileOutput("lmnTxt", Context.MODE_PRIVATE)
                openFileOutput.use { it.write(encodeForRequest.toByteArray(Charsets.UTF_8)) }
                System.out.println("写入文件成功！")
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

        }

        object1.put("FaceImage", encodeForRequest)

        val apiServiceResult = withContext(Dispatchers.IO) {
            val result = runCatching {
                val json = object1.toJSONString()
                val body = json.toRequestBody()
                ApiServiceProvider.getApiService().getDoCustomizedV2(body)
            }
            val response = if (result.isSuccess) {
                result.getOrNull()
            } else {
                result.exceptionOrNull()?.printStackTrace()
                result.exceptionOrNull()!!.toResponse<DetectData>()
            }
            if (response != null && response.status == 777 && CommonUtils.initializer != null) {
                ReportHelper.onTokenExpired()
            }
            response ?: ApiResponse<DetectData>()
        }
        // Runs only when the request brought a result, before checkResultData is posted, so a
        // failed detection leaves the stored user alone.
        apiServiceResult.data?.let {
            AccountManager.saveUserInfo(it.userInfo)
            AccountManager.refresh()
        }

        // Null data is posted as well, so observers of checkResultData also hear about failures.
        viewModel.checkResultData.postValue(apiServiceResult.data)
    }

}
