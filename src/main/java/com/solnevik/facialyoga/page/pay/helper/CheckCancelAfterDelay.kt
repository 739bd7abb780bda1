/*
 * Waits 1.5 seconds in the calling coroutine, then switches to the main dispatcher so that
 * postCancelPayIfResumed reads the activity state and posts its result on the UI thread;
 * onResumeBlock wraps this sequence as a coroutine block.
 */
package com.solnevik.facialyoga.page.pay.helper

import com.solnevik.facialyoga.page.pay.SDKPayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 延迟后检测支付是否已取消
 */
internal suspend fun checkCancelAfterDelay(
    activity: SDKPayActivity,
    helper: WechatPayResumeHelper
) {
    delay(1500)
    // 检查 Activity 当前状态
    withContext(Dispatchers.Main) {
        postCancelPayIfResumed(activity, helper)
    }
}

/**
 * The block WechatPayResumeHelper.onResume launches.
 */
fun onResumeBlock(
    activity: SDKPayActivity,
    helper: WechatPayResumeHelper
): suspend CoroutineScope.() -> Unit = {
    checkCancelAfterDelay(activity, helper)
}
