/*
 * Factory function that builds a new LanguageManager on every invocation.
 */
package com.solnevik.facialyoga.language

internal object LanguageManagerInitializer : () -> LanguageManager {

    override fun invoke(): LanguageManager = LanguageManager()
}
