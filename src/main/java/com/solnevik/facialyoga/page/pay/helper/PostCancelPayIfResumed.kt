/*
 * Posts a cancel PayResult with status "-10" to the activity, but only if the activity is not
 * destroyed and the helper's resumed flag is still set when this runs.
 */
package com.solnevik.facialyoga.page.pay.helper

import com.solnevik.facialyoga.page.pay.SDKPayActivity
import paysdk.PayResult

/**
 * 状态已恢复，才投递取消状态
 */
internal fun postCancelPayIfResumed(
    activity: SDKPayActivity,
    helper: WechatPayResumeHelper
) {
    if (!activity.isDestroyed)
        if (helper.resumed) {
            activity.postPayResult(
                PayResult(null).apply {
                    memo = "cancel pay"
                    resultStatus = "-10" // 取消码
                }
            )
        }
}
