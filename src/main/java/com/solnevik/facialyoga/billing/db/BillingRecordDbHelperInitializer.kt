package com.solnevik.facialyoga.billing.db

import androidx.fragment.app.l0_2
import dbhelper.BillingRecordDbHelper

internal object BillingRecordDbHelperInitializer : Function0<BillingRecordDbHelper> {
    override fun invoke(): BillingRecordDbHelper {
        return BillingRecordDbHelper(
            l0_2.H(),
            "BillingRecord.db",
            null,
            1
        ).apply {
            // orderId is unique, so a second row for the same order id is rejected by SQLite.
            createSql =
                "create table record (id integer primary key autoincrement,userId text,orderId text unique,productId text ,extra text,status integer)"
        }
    }
}
