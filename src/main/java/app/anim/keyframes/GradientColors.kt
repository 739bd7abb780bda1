/*
 * Holds a gradient as ascending fractions paired with colors, and resamples it at new positions.
 * Each requested position is binary-searched in fractions, so fractions must be sorted. An exact
 * hit takes that color, and a position outside the range clamps to the first or last color. Any
 * other position blends its two neighbouring colors by p.
 */
package app.anim.keyframes

import util.ColorEvaluator

import java.util.Arrays

/**
 * 渐变颜色＝由小数坐标(offset 范围0~1)与对应颜色 组成。
 */
class GradientColors(val fractions: FloatArray, val colors: IntArray) {
    /**
     * 取给定坐标处的颜色：坐标与已有坐标相同时返回原颜色，否则在 2个颜色间插值
     */
    fun interpolate(positions: FloatArray): GradientColors {
        val targetColors = IntArray(positions.size)
        for (i in positions.indices) {
            val position = positions[i]
            val insertionPoint = Arrays.binarySearch(fractions, position)
            val targetColor: Int
            targetColor = if (insertionPoint >= 0) {
                colors[insertionPoint]
            } else {
                val index = -(insertionPoint + 1)
                if (index == 0) {
                    // 在开始坐标左边
                    colors[0]
                } else if (index == colors.size) {
                    colors[colors.size - 1]
                } else {
                    // 2个颜色间区域
                    val leftPosition = fractions[index - 1]
                    val rightPosition = fractions[index]
                    // Example: with neighbours at 0.2 and 0.6, position 0.3 gives p = 0.1 / 0.4 =
                    // 0.25.
                    val p = (position - leftPosition) / (rightPosition - leftPosition)
                    ColorEvaluator.evaluate(colors[index - 1], p, colors[index])
                }
            }
            targetColors[i] = targetColor
        }
        return GradientColors(positions, targetColors)
    }

}
