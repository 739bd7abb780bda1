/*
 * Ignores its string argument and opens a privacy agreement dialog on the activity's context,
 * where declining does nothing and agreeing runs ProtocolDialogAgreeLambda for this activity.
 */
package com.solnevik.facialyoga.page.main

import com.solnevik.facialyoga.page.launcher.dialog.PrivacyAgreementDialog

internal class InitViewProtocolLambda1(activity: MainPreviewActivity) : (String) -> Unit {
    val activity: MainPreviewActivity = activity
    override fun invoke(it: String) {
        PrivacyAgreementDialog(activity.context).showWithCallbacks(
            ProtocolDialogNoop,
            ProtocolDialogAgreeLambda(activity)
        )
    }
}
