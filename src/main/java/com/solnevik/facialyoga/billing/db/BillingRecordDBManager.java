package com.solnevik.facialyoga.billing.db;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BillingRecordDBManager {
    /**
     * Kotlin's default lazy mode is synchronized, so the helper is built on the first getValue,
     * not during construction.
     */
    public final Lazy dbHelper = LazyKt.lazy(BillingRecordDBManager$dbHelper$2.INSTANCE);

    // Creates the synchronized lazy for the shared instance; the result is not kept.
    static {
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, BillingRecordDBManager$Companion$instance$2.INSTANCE);
    }

    public BillingRecordDBManager() {
        LazyKt.lazy(new BillingRecordDBManager$db$2(this));
    }
}
