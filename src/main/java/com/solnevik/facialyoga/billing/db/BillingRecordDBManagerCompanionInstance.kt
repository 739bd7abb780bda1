/*
 * No-argument function creating a new BillingRecordDBManager on each invocation.
 */
package com.solnevik.facialyoga.billing.db

internal object BillingRecordDBManagerCompanionInstance : Function0<BillingRecordDBManager> {
    override fun invoke() = BillingRecordDBManager()
}
