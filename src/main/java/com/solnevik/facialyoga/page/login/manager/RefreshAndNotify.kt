/*
 * Refreshes the account, then passes the outcome to an optional callback.
 */
package com.solnevik.facialyoga.page.login.manager

internal suspend fun refreshAndNotify(callback: ((Boolean) -> Unit)?) {
    val refreshed = AccountManager.refresh()
    callback?.invoke(refreshed)
}
