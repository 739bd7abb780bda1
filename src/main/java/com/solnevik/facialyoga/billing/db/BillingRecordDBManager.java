package com.solnevik.facialyoga.billing.db;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

import dbhelper.BillingRecordDbHelper;

public final class BillingRecordDBManager {
    /**
     * Kotlin's default lazy mode is synchronized, so the helper is built on the first getValue,
     * not during construction.
     */
    public final Lazy<BillingRecordDbHelper> dbHelper = LazyKt.lazy(BillingRecordDbHelperInitializer.INSTANCE);

    // Creates the synchronized lazy for the shared instance; the result is not kept.
    static {
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, BillingRecordDBManagerCompanionInstance.INSTANCE);
    }

    public BillingRecordDBManager() {
        LazyKt.lazy(new BillingRecordDBManagerDbLambda(this));
    }
}
