/*
 * Makes a nullable lambda callable; a null lambda runs nothing.
 */
package com.solnevik.facialyoga.page.login.manager

internal class CheckBindAction(private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
