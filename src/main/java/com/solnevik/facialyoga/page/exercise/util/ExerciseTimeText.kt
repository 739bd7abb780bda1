package com.solnevik.facialyoga.page.exercise.util

import java.util.Locale

/**
 * Training time as text: milliseconds to "mm:ss", or "HH:mm:ss" from one hour up.
 */
object ExerciseTimeText {
    @JvmStatic
    fun format(millis: Int): String {
        val totalSeconds = maxOf(millis, 0) / 1000
        val h = totalSeconds / 3600
        val m = (totalSeconds % 3600) / 60
        val s = totalSeconds % 60
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }
}
