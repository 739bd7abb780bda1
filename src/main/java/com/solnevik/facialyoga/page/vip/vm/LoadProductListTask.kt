/*
 * Loads the VIP product listing. The payGoods array is published through productLiveData, while
 * exitPayGoods is kept in productList.
 */
package com.solnevik.facialyoga.page.vip.vm

import app.util.AppHelper
import com.alibaba.fastjson.JSON
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.facialyoga.page.vip.model.PayProductModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PayProductViewModel.loadProductListTask() {
    //加载项目数据
    val response = withContext(Dispatchers.IO) { getPayProductResponse() }
    // SUCCESS is posted before the result is checked, so the loading state ends even when the
    // request fails. Failures only show the server message.
    liveData.postValue(LoadStatus(LoadState.SUCCESS, null))
    if (response.isSuccess()) {
        val newProductList = JSON.parseArray(response.data?.getString("payGoods"), PayProductModel::class.java)
        val extralProductList = JSON.parseArray(response.data?.getString("exitPayGoods"), PayProductModel::class.java)
        productLiveData.postValue(newProductList)
        // If exitPayGoods is missing or fails to parse to a list, productList is set to an empty
        // list instead of null.
        productList = extralProductList ?: mutableListOf()
    } else {
        AppHelper.showToast(response.message)
    }
}
