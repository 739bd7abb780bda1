/*
 * Function object returning the fixed first index it was built with.
 */
package com.yy.mobile.rollingtextview.strategy

import kotlin.jvm.internal.Lambda

internal class FirstIdxCallback3(firstIdx: Int): Lambda<Int>(0), () -> Int {
    val firstIdx = firstIdx
    override fun invoke(): Int {
        return firstIdx
    }

}
