/*
 * Selector mapping a file to its last-modified time in epoch milliseconds.
 */
package com.solnevik.facialyoga.page.tuibian

import java.io.File

internal object LastModifiedSelector : (File) -> Long {
    override fun invoke(obj: File): Long {
        return obj.lastModified()
    }
}
