package app.lottie.gradient

import android.graphics.Color

import app.anim.keyframes.GradientColors
import com.airbnb.lottie.parser.moshi.JsonReader
import util.ColorEvaluator
import util.FloatMath

import java.util.Arrays

/**
 * Reads a gradient given as a flat number list: color stops of four values (position, red, green,
 * blue in 0..1), optionally followed by opacity stops of two values (position, opacity). Color
 * stops become a GradientColors with opaque colors. When opacity stops follow, their positions are
 * merged with the color positions into one sorted list without duplicates. Each merged position
 * then gets a color interpolated from the color stops and an alpha from the opacity stops. A
 * stopCount of -1 is replaced from the data and kept in the field, so later parses on the same
 * instance reuse it.
 */
class GradientParser(var stopCount: Int = -1) : ValueParser<GradientColors> {

    /**
     * 解析渐变：每个颜色 stop 占 4 个值(坐标,R,G,B)，其后可跟透明度 stop(坐标,透明度)
     */
    override fun parse(reader: JsonReader, scale: Float): GradientColors {
        val array = mutableListOf<Float>()
        val isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
        if (isArray) reader.beginArray()

        while (reader.hasNext()) {
            array.add(reader.nextDouble().toFloat())
        }
        // Example: [1, r, g, b] becomes [0, r, g, b, 1, r, g, b], so the same color spans 0 to 1.
        if (array.size == 4 && array[0] == 1f) {
            // 只有一个颜色 stop 时扩展为 2个
            array[0] = 0.0f
            array.add(1f)
            array.add(array[1])
            array.add(array[2])
            array.add(array[3])
            stopCount = 2
        }
        if (isArray) reader.endArray()

        if (stopCount == -1) {
            // 每个颜色 stop 占 4 个值
            stopCount = array.size / 4
        }

        val positions = FloatArray(stopCount)
        val colors = IntArray(stopCount)

        var r = 0
        var g = 0
        var b = 0
        // 循环 =4格式 的数组以便解析处理
        for (i in 0 until stopCount * 4) {
            // 区间数: 0为区间1，1为区间2
            val section = i / 4
            // The array must hold at least stopCount * 4 values, or this read throws.
            val value = array[i]

            when (i % 4) {
                0 -> {
                    if (section > 0) {
                        // 确保与上一个区间的坐标不一样
                        val prevStop = positions[section - 1]
                        // A position not above the previous stored one is replaced by its own
                        // value plus 0.01; e.g. 0.5 after 0.5 gives 0.51.
                        if (prevStop >= value) {
                            positions[section] = value + 0.01f
                        } else {
                            // 保持
                            positions[section] = value
                        }
                    } else {
                        // 保持
                        positions[section] = value
                    }
                }
                // Channels scale from 0..1 to 0..255 by truncation, e.g. 0.5 gives 127; the color
                // is built once blue is read.
                1 -> r = (value * 255.0).toInt()
                2 -> g = (value * 255.0).toInt()
                3 -> {
                    b = (value * 255.0).toInt()
                    colors[section] = Color.argb(255, r, g, b)
                }
            }
        }

        var gradientColors = GradientColors(positions, colors)

        if (array.size > stopCount * 4) {
            // 有 alpha 通道
            val opacityStops = (array.size - stopCount * 4) / 2
            val originalPositions = FloatArray(opacityStops)
            val originalOpacities = FloatArray(opacityStops)

            var index = 0
            for (i in stopCount * 4 until array.size) {
                when (i % 2) {
                    0 -> originalPositions[index] = array[i]
                    1 -> {
                        originalOpacities[index] = array[i]
                        index++
                    }
                }
            }

            var newPositions = gradientColors.fractions
            var doubleCheckedIndex = 0
            if (newPositions.isEmpty()) {
                // 没有颜色stop。
                newPositions = originalPositions
            } else if (opacityStops != 0) {
                var newOpacityStopCount = newPositions.size + opacityStops

                val doubleCheckedPositions = FloatArray(newOpacityStopCount)
                var colorStopIndex = 0
                var opacityStopIndex = 0
                var i = 0
                // Merges the two sorted position lists in order, with NaN marking an exhausted
                // list so the other side is taken. An equal pair is written once and counted in
                // doubleCheckedIndex. Example: colors at [0, 1] and opacities at [0, 0.5, 1] give
                // [0, 0.5, 1] with two duplicates.
                while (i < newOpacityStopCount) {
                    val colorStopPosition = if (colorStopIndex < newPositions.size) newPositions[colorStopIndex] else Float.NaN
                    val opacityPosition = if (opacityStopIndex < originalPositions.size) originalPositions[opacityStopIndex] else Float.NaN
                    if (opacityPosition.isNaN() || colorStopPosition < opacityPosition) {
                        doubleCheckedPositions[i] = colorStopPosition
                        colorStopIndex++
                    } else if (colorStopPosition.isNaN() || opacityPosition < colorStopPosition) {
                        doubleCheckedPositions[i] = opacityPosition
                        opacityStopIndex++
                    } else {
                        doubleCheckedPositions[i] = colorStopPosition
                        colorStopIndex++
                        opacityStopIndex++
                        doubleCheckedIndex++
                    }
                    i++
                }
                // Drops the trailing slots left unused by duplicates.
                newOpacityStopCount -= doubleCheckedIndex
                newPositions =
                    if (doubleCheckedIndex != 0) Arrays.copyOf(doubleCheckedPositions, newOpacityStopCount) else doubleCheckedPositions
            }

            val newColors = IntArray(newPositions.size)
            for (i in newPositions.indices) {
                val position = newPositions[i]

                val colorStopIndex = Arrays.binarySearch(positions, position)
                var opacityStopIndex = Arrays.binarySearch(originalPositions, position)

                val opacity: Int
                val originalColors = gradientColors.colors
                // A position that is exactly a color stop keeps that stop's color, with alpha
                // taken from getOpacityAtPosition.
                if (colorStopIndex >= 0 && opacityStopIndex <= 0) {
                    // 位置对应于给定的颜色stop。
                    val color = originalColors[colorStopIndex]
                    opacity =
                        getOpacityAtPosition(position, originalPositions, originalOpacities)
                    newColors[i] = Color.argb(opacity, Color.red(color), Color.green(color), Color.blue(color))
                } else {
                    // 该位置是颜色stop之间的一个插值。
                    if (opacityStopIndex < 0) {
                        // A miss becomes its insertion point, the first opacity stop after the
                        // position, and that stop's opacity is used without blending. Example: 0.3
                        // among opacity stops [0, 0.5, 1] returns -2, giving index 1, the stop at
                        // 0.5.
                        opacityStopIndex = -opacityStopIndex - 1
                    }
                    opacity = (originalOpacities[opacityStopIndex] * 255).toInt()
                    var color = originalColors[0]
                    // Walks to the first color stop at or past the position, or to the last stop.
                    // Each channel is blended between that stop and the one before, with the
                    // fraction clamped to 0..1. Example: stops at 0 and 1 with position 0.5 give a
                    // fraction of 0.5.
                    if (originalColors.size >= 2 && position != positions[0]) {
                        var i1 = 1
                        while (true) {
                            if (i1 >= stopCount) {
                                throw IllegalArgumentException("Unreachable code.")
                            }
                            val rightStopPosition = positions[i1]
                            if (!(rightStopPosition < position) || i1 == stopCount - 1) {
                                // i1 是右侧颜色stop。
                                val leftStopPosition = positions[i1 - 1]
                                val intermediatePosition =
                                    ((position - leftStopPosition) / (rightStopPosition - leftStopPosition)).coerceIn(0f, 1f)
                                val c0 = originalColors[i1]
                                val c1 = originalColors[i1 - 1]

                                color = Color.argb(opacity,
                                    ColorEvaluator.evaluate(Color.red(c1), intermediatePosition, Color.red(c0)),
                                    ColorEvaluator.evaluate(Color.green(c1), intermediatePosition, Color.green(c0)),
                                    ColorEvaluator.evaluate(Color.blue(c1), intermediatePosition, Color.blue(c0)))
                                break
                            }
                            i1++
                        }
                    }
                    newColors[i] = color
                }
            }
            gradientColors = GradientColors(newPositions, newColors)
        }
        return gradientColors
    }

    companion object {
        /**
         * Returns the opacity at a position as 0..255. The first stop's opacity is used when there
         * is a single stop or the position is at or before the first stop. Otherwise a forward
         * scan finds the right-hand stop, and the last stop's opacity is used at or past it; any
         * other position blends linearly between the neighbouring stops. Example: opacities 0.2 at
         * 0 and 1 at 1 give 0.6 at 0.5, which becomes 153.
         */
        private fun getOpacityAtPosition(position: Float,
                                         originalPositions: FloatArray, originalOpacities: FloatArray): Int {
            if (originalPositions.size < 2 || position <= originalPositions[0]) {
                return (originalOpacities[0] * 255).toInt()
            }
            var i = 1
            while (i < originalPositions.size) {
                val rightOpacityPosition = originalPositions[i]
                if (rightOpacityPosition < position && i != originalPositions.size - 1) {
                    i++
                    continue
                }
                // i 是右侧的不透明度颜色stop。
                val opacity: Float
                if (rightOpacityPosition <= position) {
                    opacity = originalOpacities[i]
                } else {
                    val leftOpacityPosition = originalPositions[i - 1]
                    opacity = FloatMath.lerp(
                        originalOpacities[i - 1], originalOpacities[i],
                        (position - leftOpacityPosition) / (rightOpacityPosition - leftOpacityPosition)
                    )
                }
                return (opacity * 255).toInt()
            }
            throw IllegalArgumentException("Unreachable code.")
        }
    }
}
