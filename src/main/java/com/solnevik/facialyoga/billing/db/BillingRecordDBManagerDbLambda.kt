/*
 * Each call reads the manager's dbHelper value and returns that helper's writable SQLiteDatabase.
 */
package com.solnevik.facialyoga.billing.db

import android.database.sqlite.SQLiteDatabase

internal class BillingRecordDBManagerDbLambda(
    private val manager: BillingRecordDBManager
) : Function0<SQLiteDatabase> {
    override fun invoke(): SQLiteDatabase = manager.dbHelper.value.writableDatabase
}
