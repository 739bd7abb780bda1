package com.mivavik.fast.view.rounded

import android.graphics.Color

/** Corners, background and border of a rounded view. */
class RoundedConfig {
    @JvmField
    var roundedRadius = RoundedRadius()

    /** Filled inside the rounded clip before the content; transparent draws nothing. */
    @JvmField
    var backgroundColor = Color.TRANSPARENT

    @JvmField
    var strokeColor = Color.TRANSPARENT

    /** 0 draws no border. */
    @JvmField
    var strokeWidth = 0f

    /** Both above 0 make the border dashed. */
    @JvmField
    var strokeDashWidth = 0f

    @JvmField
    var strokeDashGap = 0f
}
