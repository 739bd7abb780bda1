/*
 * Does the same as the string-taking variant but takes a View, which it ignores: it shows the
 * privacy agreement dialog with a no-op decline and ProtocolDialogAgreeLambda on agree.
 */
package com.solnevik.facialyoga.page.main

import android.view.View
import com.solnevik.facialyoga.page.launcher.dialog.PrivacyAgreementDialog

internal class InitViewProtocolLambda2(activity: MainPreviewActivity) : (View) -> Unit {
    val activity: MainPreviewActivity = activity
    override fun invoke(it: View) {
        PrivacyAgreementDialog(activity.context).showWithCallbacks(
            ProtocolDialogNoop,
            ProtocolDialogAgreeLambda(activity)
        )
    }
}
