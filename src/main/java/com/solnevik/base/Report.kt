/*
 * Loads analytics modules listed in the application's manifest meta-data and sends each event to
 * all of them. Any key starting with REPORT_MODULE_ names a class that is created by reflection
 * and initialised with the application. init must run first. Until then, or when no module loads,
 * the report calls return without logging. The once-variants remember keys for the life of the
 * process. The page variant lets a context implementing ReportInterface handle the event itself.
 */
package com.solnevik.base

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

object Report {
    private var context: Application? = null
    /**
     * Filled only by init, in the order the meta-data keys are iterated.
     */
    private val reportModule = ArrayList<BaseReportModule>()


    @JvmStatic
    fun init(context: Application) {
        this.context = context
        // Clearing first means a second init reloads the modules instead of adding duplicates.
        reportModule.clear()
        //取出所有的统计模块
        val metaData = getApplicationMetaData(context) ?: return
        for (key in metaData.keySet()) {
            if (TextUtils.isEmpty(key)) continue
            if (key.startsWith("REPORT_MODULE_")) {
                val className = metaData.getString(key)
                if (TextUtils.isEmpty(className)) continue
                try {
                    // 将className转化为类，然后新建实例
                    val module = Class.forName(className).newInstance() as BaseReportModule
                    module.init(context)
                    reportModule.add(module)
                } catch (e: Throwable) {
                    Log.e("初始化", key, e)
                }
            }
        }

    }

    @JvmStatic
    private fun getApplicationMetaData(context: Context): Bundle? {
        try {
            val pm = context.packageManager
            val ai = pm.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            return ai.metaData
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return null
    }

    @JvmStatic
    fun reportEvent(name: String, params: HashMap<String, Any>?) {
        if (reportModule.isEmpty()) {
            return
        }
        // An empty map reaches the modules as null, the same as a missing one.
        if (params == null || params.isEmpty()) {
            for (reportModule in reportModule) {
                reportModule.report(name, null)
            }
            Log.i("Report-APP", "event:$name")
            return
        }
        Log.i("Report-APP", "event:$name    params:$params")
        for (reportModule in reportModule) {
            // runCatching keeps one failing module from stopping the rest.
            runCatching {
                reportModule.report(name, params)
            }
        }
    }

    @JvmStatic
    fun reportEvent(name: String, vararg value: Pair<String, Any>) {
        if (reportModule.isEmpty()) {
            return
        }
        if (value.isEmpty()) {
            for (reportModule in reportModule) {
                reportModule.report(name, null)
            }
            Log.i("Report-APP", "event:$name")
            return
        }

        val paramsList = HashMap<String, Any>()
        // Later pairs overwrite earlier ones with the same key: ("a",1),("a",2) gives {a=2}.
        value.toSet().forEach {
            paramsList[it.first] = it.second
        }

        Log.i("Report-APP", "event:$name    params:$paramsList")
        for (reportModule in reportModule) {
            runCatching {
                reportModule.report(name, paramsList)
            }
        }
    }

    /**
     * Never cleared, so each key blocks its event until the process ends.
     */
    private val mAnalyticsList = mutableListOf<String>()

    @JvmStatic
    fun reportEventOnce(name: String, eventName: String? = name, vararg value: Pair<String, String>) {
        // The key carries the length of name, so name "ab" with eventName "c" differs from "a" with "bc".
        val key = "${name.length}:$name$eventName"
        // With the default eventName, name "open" gives the key "4:openopen".
        if (mAnalyticsList.contains(key)) return
        mAnalyticsList.add(key)
        reportEvent(name, *value)
    }

    @JvmStatic
    fun reportEventOnceForPage(context: Context?, name: String, eventName: String? = name, vararg value: Pair<String, String>) {
        // Contexts that are not ReportInterface, including null, fall back to the process-wide
        // once-list.
        if (context != null && context is ReportInterface) {
            context.reportEventOnceForPage(name, eventName, *value)
            return
        }
        reportEventOnce(name, eventName, *value)
        return
    }
}
