/*
 * Zero-argument function that always returns the last index given at construction.
 */
package com.yy.mobile.rollingtextview.strategy

import kotlin.jvm.internal.Lambda

internal class LastIdxCallback2  (lastIdx: Int): Lambda<Int>(0), () -> Int {
    val lastIdx :Int = lastIdx

    override fun invoke(): Int {
        return lastIdx
    }
}
