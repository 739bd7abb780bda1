package com.solnevik.facialyoga.billing;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

/**
 * Declares no members; only its static initializer has any effect.
 */
public final class BillingSuspendManagerHolder {

    // Creates the synchronized lazy for the suspend billing instance; the result is not kept.
    static {
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, BillingSuspendManagerCompanionInstance.INSTANCE);
    }
}
