/*
 * Function object that ignores its Context and returns a new BillingManagerFactory.
 */
package com.solnevik.facialyoga.billing

import android.content.Context

internal object BillingManagerFactoryRef : Function1<Context, BillingManagerFactory> {
    override fun invoke(context: Context) = BillingManagerFactory()
}
