/*
 * Builds the helper for the billing record database: file BillingRecord.db, schema version 1,
 * using the app-wide BaseApp instance as context.
 */
package com.solnevik.facialyoga.billing.db

import com.solnevik.core.BaseApp
import dbhelper.BillingRecordDbHelper

internal object BillingRecordDbHelperInitializer : Function0<BillingRecordDbHelper> {
    override fun invoke(): BillingRecordDbHelper {
        return BillingRecordDbHelper(
            BaseApp.instance,
            "BillingRecord.db",
            null,
            1
        ).apply {
            // orderId is declared unique, so a second row with the same order id breaks that
            // constraint.
            createSql =
                "create table record (id integer primary key autoincrement,userId text,orderId text unique,productId text ,extra text,status integer)"
        }
    }
}
