/*
 * Factory that returns a new ActivityManager on every invoke.
 */
package com.solnevik.core.utils

internal object ActivityManagerInstanceInitializer : () -> ActivityManager {
    override fun invoke(): ActivityManager = ActivityManager()
}
