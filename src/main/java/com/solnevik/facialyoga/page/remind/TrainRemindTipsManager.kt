/*
 * Shows the training-reminder dialog only when no calendar reminder exists, counting shows per
 * time window in MMKV through AppConfig. run() skips its first call apart from setting a flag. It
 * then reads a day-window and show-limit config and shows RemindDialog one second later on the
 * main thread. Counters update at once, before the delayed dialog appears, and reset() removes all
 * three keys.
 */
package com.solnevik.facialyoga.page.remind

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.BaseApp
import com.solnevik.core.utils.AppConfig
import com.solnevik.facialyoga.page.my.vm.RemindDialog
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import calendar.CalendarHelper

class TrainRemindTipsManager {
    companion object {
        @JvmStatic
        val instance: TrainRemindTipsManager by lazy { TrainRemindTipsManager() }
    }

    /**
     * 训练提醒弹窗
     */
    fun run(context: Context?) {
        if (context == null) return
        val isOpen = CalendarHelper.hasRemind(BaseApp.instance)
        if (isOpen) return //已开启提醒
        //是否展示过提醒弹窗
        val isAutoOpen = AppConfig.mmkv().getBoolean("isAutoOpenTrainRemindDialog", false)
        // The first qualifying call only stores the flag, so the dialog can first appear on the
        // next call.
        if (!isAutoOpen) {
            AppConfig.put(true, "isAutoOpenTrainRemindDialog")
            return
        }
        //配置
        val json = try {
            JSON.parseObject(
                AppConfig.mmkv()
                    .getString("PUBLIC_CONFIG_TrainConfig", "{\"day\":1,\"times\":1}")
            )
        } catch (e: Exception) {
            // A malformed config gives an empty object, which the next check turns into an early
            // return.
            JSONObject()
        }
        if (json.isNullOrEmpty()) return
        val day = json.getIntValue("day")
        val times = json.getIntValue("times")
        //记录的最后弹窗多长时间内
        if (AppConfig.mmkv().decodeLong("lastShowTrainRemindMills") + day * 24L * 60 * 60 * 1000 < System.currentTimeMillis()) {
            //如果记录时间不在规定时间内，将弹窗次数归0
            AppConfig.put(0, "trainRemindTimes")
        }
        // With the default day 1 and times 1, a show at time T sets the count to 1, and calls
        // before T plus 24 hours return here. After that the window check zeroes the count, and
        // the dialog shows again.
        if (AppConfig.mmkv().getInt("trainRemindTimes", 0) >= times) {
            return
        }

        //显示弹窗
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            withContext(Dispatchers.Main) {
                ThinkingDataReporter.trackUILaunch("训练提醒弹窗", "首页")
                RemindDialog(context).configureAndShow()
            }
        }

        //更新上次弹窗时间
        if (AppConfig.mmkv().getInt("trainRemindTimes", 0) == 0) {
            AppConfig.put(System.currentTimeMillis(), "lastShowTrainRemindMills")
        }
        //更新弹窗次数
        AppConfig.put(
            AppConfig.mmkv().getInt("trainRemindTimes", 0) + 1,
            "trainRemindTimes"
        )
    }

    /** Forgets the auto-open record, so the rule starts again as on a first run (log-off). */
    fun reset() {
        AppConfig.mmkv().removeValueForKey("isAutoOpenTrainRemindDialog")
        AppConfig.mmkv().removeValueForKey("lastShowTrainRemindMills")
        AppConfig.mmkv().removeValueForKey("trainRemindTimes")
    }
}
