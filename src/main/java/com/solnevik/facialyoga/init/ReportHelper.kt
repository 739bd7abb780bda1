/*
 * Assembles JSON property sets for analytics reporting from account state, locale, app language
 * and calendar reminders, and reacts to an expired login token by clearing activities above the
 * main screen and prompting sign-in. basicParams and userSetParams read current state on every
 * call and keep no state of their own. userSetParams wraps its object under the single key
 * userSet. Its calendar part runs only when READ_CALENDAR is granted.
 */
package com.solnevik.facialyoga.init

import android.Manifest
import android.text.format.DateFormat
import com.solnevik.core.BaseApp
import com.solnevik.core.utils.ActivityManager
import calendar.CalendarHelper
import com.bumptech.glide.ViewHelpers
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.facialyoga.language.LanguageManager
import com.solnevik.facialyoga.page.login.dialog.LoginDialog
import com.solnevik.facialyoga.page.login.manager.AccountManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import permission.PermissionHelper
import java.util.Locale

object ReportHelper {
    @JvmStatic
    fun basicParams(): JSONObject {
        val params = JSONObject()
        params.put("channel", ViewHelpers.channel(BaseApp.instance))
        // The value is a Chinese label for logged in or not logged in, chosen by
        // AccountManager.hasThreeId().
        params.put("login_status", if (AccountManager.hasThreeId()) "已登陆" else "未登录")
        // With no userInfo the value is null, and JSONObject.put with null removes the key instead
        // of storing null; age below behaves the same.
        params.put("gender", AccountManager.userInfo?.genderForReport)
        params.put("country", Locale.getDefault().country)
        params.put("age", AccountManager.userInfo?.intAge)
        params.put("hy", AccountManager.isMember())
        return params
    }

    fun userSetParams(): HashMap<String, JSONObject> {
        val params = JSONObject()
        params.put("country", Locale.getDefault().country)
        params.put("hy", AccountManager.isMember())
        params.put(
            "vip_expiration_date",
            AccountManager.userInfo?.memberInfo?.endTimeTs?.let {
                // Formats the member end timestamp as a yyyy-MM-dd date; without member info the
                // key is left out.
                DateFormat.format("yyyy-MM-dd", it).toString()
            }
        )
        params.put("gender", AccountManager.userInfo?.genderForReport)
        var warnSet = ""
        val app = BaseApp.instance
        if (PermissionHelper.isGranted(app, listOf(Manifest.permission.READ_CALENDAR))) {
            // Weekday of every reminder, followed by the time of the last one
            var lastTime = 0L
            // Ids are sorted by CalendarHelper.getWeek, with an unknown weekday counted as 0 so it
            // sorts first; lastTime ends as the entry with the highest weekday.
            CalendarHelper.eventWarmId(app)?.map { it.toLong() }?.sortedWith { o1, o2 ->
                (CalendarHelper.getWeek(o1)?.toInt() ?: 0) - (CalendarHelper.getWeek(o2)?.toInt()
                    ?: 0)
            }?.forEachIndexed { _, l ->
                lastTime = l
                // Weekday 1 maps to Sunday through 7 to Saturday; each name is appended after a
                // space, so weeks 2 and 4 give " 星期一 星期三" with a leading space.
                CalendarHelper.getWeek(l)?.let { week ->
                    val weekName = when (week) {
                        1 -> "星期天"
                        2 -> "星期一"
                        3 -> "星期二"
                        4 -> "星期三"
                        5 -> "星期四"
                        6 -> "星期五"
                        7 -> "星期六"
                        else -> ""
                    }
                    warnSet = "$warnSet $weekName"
                }
            }
            // lastTime stays 0 when there are no reminders, so no hour text is added; otherwise
            // the hour text follows the last name with no separator.
            if (lastTime.toInt() != 0) {
                warnSet += CalendarHelper.getHours(lastTime)
            }
        }
        params.put("warn_set", warnSet)

        // The current language code is normalized to a tag before being reported.
        params.put("language", LanguageManager.normalizeLanguageTag(LanguageManager.instance.value.languageCode))
        params.put("age", AccountManager.userInfo?.intAge)
        val userSet = HashMap<String, JSONObject>()
        userSet["userSet"] = params
        return userSet
    }

    /**
     * Finishes the activities above the main screen, then after one second shows the login dialog
     * on the top remaining activity.
     */
    @JvmStatic
    fun onTokenExpired() {
        ActivityManager.getInstance().finishAboveMain()
        CoroutineScope(Dispatchers.IO).launch {
            // The one-second wait runs on IO; building and showing the dialog switches to Main.
            delay(1000)
            withContext(Dispatchers.Main) {
                // lastElement throws when the activity stack is empty; that case yields null and
                // no dialog is shown.
                val activity = try {
                    ActivityManager.getInstance().activities.lastElement()
                } catch (e: Throwable) {
                    null
                }
                activity?.let {
                    LoginDialog(it).apply {
                        // The popup can be dismissed by back press or an outside touch, draws a
                        // shadow but no blur, and does not open the soft keyboard.
                        popupInfo = PopupInfo().apply {
                            isDismissOnBackPressed = true
                            isDismissOnTouchOutside = true
                            autoDismiss = true
                            hasShadowBg = true
                            hasBlurBg = false
                            atView = null
                            autoOpenSoftInput = false
                            isMoveUpToKeyboard = true
                            hasStatusBarShadow = false
                            hasStatusBar = true
                            hasNavigationBar = true
                            isLightNavigationBar = false
                            isLightStatusBar = false
                            navigationBarColor = -1
                        }
                        show()
                    }
                }
            }
        }
    }
}
