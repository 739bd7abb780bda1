/*
 * A function object that returns a new anti-aliased Paint on each call.
 */
package com.mivavik.fast.view.rounded

import android.graphics.Paint

private object RoundedViewConfigPaint : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG)
    }
}
