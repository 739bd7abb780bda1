package com.mivavik.fast.view.rounded

/** The four corner radii, in pixels. */
data class RoundedRadius(
    var roundedRadiusTopLeft: Float = 0f,
    var roundedRadiusTopRight: Float = 0f,
    var roundedRadiusBottomRight: Float = 0f,
    var roundedRadiusBottomLeft: Float = 0f
) {
    constructor(radius: Float) : this(radius, radius, radius, radius)

    /** Radii in the order Path.addRoundRect reads them (x and y per corner, clockwise from top left). */
    fun toRadii(): FloatArray = floatArrayOf(
        roundedRadiusTopLeft, roundedRadiusTopLeft,
        roundedRadiusTopRight, roundedRadiusTopRight,
        roundedRadiusBottomRight, roundedRadiusBottomRight,
        roundedRadiusBottomLeft, roundedRadiusBottomLeft
    )
}
