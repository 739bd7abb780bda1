package com.mivavik.fast.view.rounded

import android.graphics.Canvas
import android.view.View

/**
 * What every rounded view offers; the drawing itself lives in helper.RoundedViewHelper, which each
 * view calls with itself.
 */
interface RoundedView2 {
    /** The view's own config. */
    val _config: RoundedConfig

    /** When set, used instead of _config (e.g. for a pressed look). */
    var _temporarilyConfig: RoundedConfig?

    /** Inset of the clip and border from the view's edges. */
    val defaultDrawOffset: Float

    /** False turns the clipping off. */
    val enableRoundedRadius: Boolean

    val roundedView: View

    fun clipRoundedPath(canvas: Canvas, roundedConfig: RoundedConfig, offset: Float)

    fun drawRoundedBorder(canvas: Canvas, roundedConfig: RoundedConfig, offset: Float)

    /** A null radius keeps the corner as it is. */
    fun setRoundedRadii(topLeft: Float?, topRight: Float?, bottomRight: Float?, bottomLeft: Float?)
}
