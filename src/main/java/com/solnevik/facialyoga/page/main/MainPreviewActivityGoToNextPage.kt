/*
 * Routes the launch screen onward. After an optional pause, it switches to the UI thread and opens
 * the main screen for users with a plan and a user id, or the customize screen otherwise, and
 * finishes the current activity in both cases.
 */
package com.solnevik.facialyoga.page.main

import android.content.Intent
import com.solnevik.facialyoga.page.customize.activity.CustomizeActivity
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.utils.preference.AppPreferences
import kotlinx.coroutines.delay

internal suspend fun goToNextPageLaunch(
    mainPreviewActivity: MainPreviewActivity,
    isDelay: Boolean,
    flags: Boolean
) {
    if (isDelay) {
        // Suspends the coroutine for 1.5 seconds without blocking a thread.
        delay(1500L)
    }
    with(mainPreviewActivity) {
        runOnUiThread {
            // A null userInfo or userId makes the comparison false, so planId 3 with no user info
            // still goes to the customize screen.
            if (AppPreferences.planId > 0 && AccountManager.userInfo?.userId?.isEmpty() == false) {
                val intent = mainPreviewActivity.intent
                val main = Intent(mainPreviewActivity, MainActivity::class.java)
                if (intent != null) {
                    // Clears the existing task so the launch screen is not left behind, and
                    // carries the incoming extras over to the main screen.
                    main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    main.putExtras(intent)
                }
                startActivity(main)
                finish()
            } else {
                CustomizeActivity.start(this, if (flags) "注销后开屏" else "开屏", false);
                finish()
            }
        }
    }
}
