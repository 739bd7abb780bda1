/*
 * Shows a five-second countdown overlay with a voice clip. start() shows the view, stores the
 * callback, releases and re-prepares the StarrySky sound pool, then plays the clip and starts the
 * TickTimer. Each tick updates the label. At zero the tick runs the callback, marks the view
 * finished and hides it.
 */
package com.solnevik.facialyoga.page.exercise.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lzx.starrysky.StarrySky
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.ViewExerciseReadyCountDownBinding

class ExerciseReadyCountDownView (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val countdownTimer = TickTimer(5000) {
        // Integer seconds minus one: 5000 shows 4, 4500 shows 3, 1000 shows 0 and so "Go", and 0
        // also shows "Go" and finishes.
        val curCount = it / 1000 - 1
        if (curCount <= 0) {
            binding.tvReadyCountDown.text = "Go"
        } else {
            binding.tvReadyCountDown.text = "$curCount"
        }
        if (it <= 0) {
            // onFinish runs before isFinished is set.
            onFinish?.invoke()
            isFinished = true
            com.bumptech.glide.ViewHelpers.gone(this)
        }
    }
    private var onFinish: (() -> Unit)? = null
    var isFinished = false
        private set
    /**
     * Inflated into this view on first access, which is the first tick.
     */
    private val binding: ViewExerciseReadyCountDownBinding by lazy {
        ViewExerciseReadyCountDownBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun start(cb: (() -> Unit)?) {
        com.bumptech.glide.ViewHelpers.show(this)
        onFinish = cb
        val player = StarrySky.soundPool()
        // When there is no sound pool, the view stays shown, the timer never starts and the
        // callback is not run.
        if (player != null) {
            // release the previous sound pool before playing the countdown voice
            player.release()
            player.prepareForRaw(arrayListOf(R.raw.ready_countdown)) {
                it.playSound()
                // The timer starts only after the clip is prepared, so the label and the voice
                // begin together.
                countdownTimer.startTimer()
            }
        }
    }

}
