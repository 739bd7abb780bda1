/*
 * Shows a transformation comparison screen whose seek bar is animated from 0 to 100 by a coroutine
 * and toggled by a play button. initView wires the back button, the date labels and the seek bar
 * listener. setupListeners sets the bar's range and starts playback. startPlay and stopPlay share
 * the playing flag, the progress counter and job; job is lateinit, so startPlay must run before
 * stopPlay or onDestroy.
 */
package com.solnevik.facialyoga.page.tuibian

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.FragmentTuibianThreeBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.tuibian.vm.TuiBianViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewbinding.FragmentViewBindingDelegate

class StatisticTransformationExampleFragment : BaseFragment() {
    val binding by FragmentViewBindingDelegate(FragmentTuibianThreeBinding::class.java, this)
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_tuibian_three, container, false)
    private val viewModel by viewModels<TuiBianViewModel>()
    private var playing = false

    @JvmField
    var progress = 0
    private lateinit var job: Job
    override fun initView() {
        com.bumptech.glide.ViewHelpers.addStatusBarPadding(binding.container)
        activity?.filesDir?.let {
            viewModel.imageDir = it
        }

        binding.imgBack.clickWithEffect {
            activity?.finish()
        }

        binding.run {
            tvDetailDes.text=LanguageHolder.strings.z2
            // Dashes in both dates become dots, and the two dates are joined by one hyphen to show
            // the range.
            tvEndDate.text =
                String.format("%s-%s", TuiBianViewModel.getDateDaysAgo(30).replace("-", "."), TuiBianViewModel.getTodayDate().replace("-", "."))
            tvDateStart.text = TuiBianViewModel.getDateDaysAgo(30).replace("-", ".")

            // Moving the bar uncovers the "after" picture over the "before" one.
            seekBar.setOnSeekBarChangeListener(SeekBarProgressListener(this@StatisticTransformationExampleFragment, 0))
            imagePlay.clickWithEffect {
                if (playing) {
                    stopPlay()
                } else {
                    startPlay()
                }
            }
        }
    }

    override fun setupListeners() {
        binding.seekBar.max = 100
        // Playback starts as soon as the screen is set up, and a max of 100 matches the loop's
        // reset point.
        startPlay()
        binding.seekBar.isEnabled = true
        binding.imagePlay.isEnabled = true
        binding.imageDownLoad.isEnabled = true
    }

    fun startPlay() {
        playing = true
        // Advances the seek bar every 10 ms; after passing 100 it rewinds and stops.
        job = lifecycleScope.launch {
            delay(10)
            // The loop ends only by cancellation: after 100 is shown, progress becomes 101 and is
            // reset to 0, stopPlay cancels the job, and the next delay throws to end it.
            while (true) {
                binding.seekBar.progress = progress
                progress++
                if (progress > 100) {
                    progress = 0
                    stopPlay()
                }
                delay(10)
            }
        }

        binding.imagePlay.setImageResource(R.drawable.train_btn_stop)
    }

    fun stopPlay() {
        playing = false
        // Throws if startPlay has never assigned job.
        job.cancel()
        binding.imagePlay.setImageResource(R.drawable.train_btn_start)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
