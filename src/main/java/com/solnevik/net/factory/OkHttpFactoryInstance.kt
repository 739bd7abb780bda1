/*
 * Function object that builds a new OkHttpFactory on every invocation.
 */
package com.solnevik.net.factory

internal object OkHttpFactoryInstance : () -> OkHttpFactory {
    override fun invoke(): OkHttpFactory {
        return OkHttpFactory()
    }

}
