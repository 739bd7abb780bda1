package com.solnevik.facialyoga.billing;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members; only its static initializer does anything.
 */
public final class BillingManagerFactory {


    // Touches the billing manager creator so it is loaded with this class.
    static {
        Intrinsics.checkNotNullParameter(BillingManagerFactoryRef.INSTANCE, "creator");
    }
}
