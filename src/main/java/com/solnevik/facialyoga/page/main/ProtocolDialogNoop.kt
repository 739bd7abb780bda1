/*
 * A callback that does nothing, used as the decline action of the privacy dialog.
 */
package com.solnevik.facialyoga.page.main

internal object ProtocolDialogNoop : () -> Unit {
    override fun invoke() {
    }
}
