/*
 * Loads the check home screen data on the IO dispatcher, with the same exception-to-response and
 * 777 handling as the other check calls. It then publishes the data to CheckHomeViewModel's fields
 * through postValue. The score list is trimmed to seven entries and mapped into SkinItem labels
 * using localized category names. Its first entry becomes the selected score, and nothing at all
 * is posted when the data is null.
 */
package com.solnevik.facialyoga.page.check.vm

import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.init.ReportHelper
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.check.module.CheckHomeModule
import com.solnevik.net.helper.ApiResponse
import com.solnevik.net.helper.toResponse
import app.util.CommonUtils
import com.solnevik.facialyoga.page.check.widget.SkinItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CheckHomeViewModel.loadHomeDataBlock() {
    val response = withContext(Dispatchers.IO) {
        val result = runCatching {
            ApiServiceProvider.getApiService().getCheckHomeList()
        }
        val apiResponse = if (result.isSuccess) {
            result.getOrNull()
        } else {
            result.exceptionOrNull()?.printStackTrace()
            result.exceptionOrNull()!!.toResponse<CheckHomeModule>()
        }
        // 状态码777时交由ReportHelper处理
        if (apiResponse != null && apiResponse.status == 777 && CommonUtils.initializer != null) {
            ReportHelper.onTokenExpired()
        }
        // A null result falls back to an empty ApiResponse, so the code below never has to handle
        // a null response.
        apiResponse ?: ApiResponse<CheckHomeModule>()
    }
    // Unlike the other check calls, status is not checked here: any non-null data is published.
    response.data?.let {
        // Only the first seven scores are kept. A list of 9 becomes 7, and this shortened list is
        // what homeData and skinItems see.
        if (it.scoreData != null && it.scoreData!!.size > 7) {
            it.scoreData = it.scoreData!!.subList(0, 7)
        }
        homeData.postValue(it)
        checkResult.postValue(it.lastCheckId)
        it.scoreData?.let {modelList->
            val data = modelList.map {

                // Unknown categories get an empty name, so their label is only the score part or
                // empty.
                val name = when (it.cate) {
                    "DarkEyeCircle" -> LanguageHolder.strings.darkEyeCircleName
                    "Wrinkle" -> LanguageHolder.strings.wrinkleName
                    "BlackHeads" -> LanguageHolder.strings.blackHeadsName
                    "Splash" -> LanguageHolder.strings.splashName
                    "Acne" -> LanguageHolder.strings.acneName
                    "Pore" -> LanguageHolder.strings.poreName
                    "Water" -> LanguageHolder.strings.waterName
                    else -> ""
                }
                // score.toInt() is used for both the test and the number, so a score of 0 or below
                // shows only the category name. A positive score 80 with the wrinkle name gives
                // "80 " followed by that name.
                SkinItem(
                    id = it.id,
                    name = if (it.score.toInt() > 0) String.format("%d %s",it.score.toInt(), name) else name
                )

            }.toMutableList()
            // An empty score list leaves skinItems unchanged rather than posting an empty list.
            if (data.isNotEmpty()) skinItems.postValue(data)
        }
        // Takes the first item of the trimmed list, and posts null when the list is empty or
        // scoreData is null.
        selectedScore.postValue(it.scoreData?.getOrNull(0))
    }
}
