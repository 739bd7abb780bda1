/*
 * Serializable envelope for backend replies, with fastjson mapping the "datas" and "msg" keys onto
 * data and message.
 */
package com.solnevik.net.helper

import com.alibaba.fastjson.annotation.JSONField
import retrofit2.HttpException
import java.io.Serializable

class ApiResponse<T> : Serializable {

    @JSONField(name = "datas")
    var data: T? = null

    var status: Int = 0

    @JSONField(name = "msg")
    var message: String = ""

    var throwable: Throwable? =null

    /**
     * A retrofit HttpException's HTTP code wins over status. For example, a 404 failure gives 404
     * even while status is 0.
     */
    fun getThrowCode(): Int {
        val throwable = this.throwable ?: return status
        return if (throwable is HttpException) {
            throwable.code()
        } else {
            status
        }

    }
    fun isSuccess(): Boolean {
        return status == 200
    }
}
