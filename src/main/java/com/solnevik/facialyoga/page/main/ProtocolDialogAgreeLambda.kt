/*
 * Runs after the user accepts the privacy agreement. It records acceptance, initializes MMKV and
 * app startup, and starts view-model fetches. It then navigates directly when a detect id and plan
 * already exist, or asks the view model to check results.
 */
package com.solnevik.facialyoga.page.main

import com.solnevik.core.BaseApp
import com.tencent.mmkv.MMKV
import com.solnevik.facialyoga.utils.preference.AppPreferences
import app.startup.AppInitializer

internal class ProtocolDialogAgreeLambda(activity: MainPreviewActivity) : () -> Unit {
    val activity: MainPreviewActivity = activity
    override fun invoke() {
        AppPreferences.isAgreeProtocol = true
        MMKV.initialize(BaseApp.instance)
        AppInitializer.init()
        if (AppPreferences.isCanUpOne()) {
            activity.viewModel.fetchActivite()
        }
        activity.viewModel.fetchFaceScore()
        if (AppPreferences.getDetectId() > 0 && AppPreferences.planId > 0) {
            activity.goToNextPage(true)
        } else {
            activity.viewModel.checkResultDid()
        }
    }
}
