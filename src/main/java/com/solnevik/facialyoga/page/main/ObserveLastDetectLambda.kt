/*
 * Stores the latest detection result in preferences and the account manager, then moves on to the
 * next page whether or not a result arrived.
 */
package com.solnevik.facialyoga.page.main

import com.solnevik.facialyoga.page.detect.model.LastDetectData
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.utils.preference.AppPreferences

internal class ObserveLastDetectLambda(activity: MainPreviewActivity) :
    (LastDetectData?) -> Unit {
    val activity: MainPreviewActivity = activity
    override fun invoke(data: LastDetectData?) {
        if (data == null) {
            activity.goToNextPage(false)
        } else {
            AppPreferences.setDetectId(data.id)
            AppPreferences.planId = data.planId
            // The plan id is stored even when it is zero, but the detected flag is set only for
            // positive ids.
            if (data.planId > 0) {
                AppPreferences.setDetected()
            }
            // A problem list of [a, b] is stored as "a,b", and a null list is stored as an empty
            // string.
            val problemStr = data.problem?.joinToString(separator = ",") ?: ""
            AppPreferences.highRiskPlace = problemStr
            AccountManager.saveUserInfo(data.userInfo)
            if (data.isAllow != true) {
            }
            activity.goToNextPage(false)
        }
    }

}
