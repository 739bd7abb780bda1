/*
 * No-argument function returning a new BillingSuspendManagerHolder on each invocation.
 */
package com.solnevik.facialyoga.billing

internal object BillingSuspendManagerCompanionInstance : Function0<BillingSuspendManagerHolder> {
    override fun invoke() = BillingSuspendManagerHolder()
}
