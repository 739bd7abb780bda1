/*
 * Plays a sequence of downloaded images as a timed slideshow whose position is shown and
 * controlled by a SeekBar. initData copies the companion's pendingImages into the view model,
 * recreates a per-user, per-day directory, and starts sequential downloads into it. A true
 * progress value then sets the SeekBar range, enables the controls and starts playback.
 * currentIndex is shared by the SeekBar listener and the playback coroutine, so a drag changes
 * where playback continues. imageDir, set in initView, must be non-null before the initData
 * coroutine runs, because it is read with !!.
 */
package com.solnevik.facialyoga.page.tuibian

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.util.AppHelper
import app.util.ContextScope
import com.solnevik.core.BaseFragment
import com.solnevik.core.LoadState
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.FragmentTuibianTwoBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.tuibian.vm.StatisticTransformationtViewModel
import com.solnevik.facialyoga.page.tuibian.vm.TuiBianViewModel
import com.bumptech.glide.gone
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewbinding.FragmentViewBindingDelegate
import java.io.File

class StatisticTransformationFragment : BaseFragment() {
    companion object {
        /**
         * Draws the image at index only when it is inside imageList. With 5 images, index 5 does
         * nothing.
         */
        fun showImageAt(fragment: StatisticTransformationFragment, index: Int) {
            if (index < fragment.viewModel.imageList.size) {
                ContextScope.loadImage(fragment.binding.imageTuibian, fragment.viewModel.imageList[index], false)
            }
        }
        /**
         * Shared across instances and read in initData. Null skips both the list copy and the
         * download. An empty list skips the copy but still starts the download.
         */
        var pendingImages: ArrayList<String>? = null
    }

    val binding by FragmentViewBindingDelegate(FragmentTuibianTwoBinding::class.java, this)

    private val viewModelDelegate: StatisticTransformationtViewModel by viewModels()
    private val viewModel: StatisticTransformationtViewModel get() = viewModelDelegate
    private val pathList = ArrayList<String>()
    /**
     * Decides whether the play button pauses or starts playback.
     */
    private var isPlaying = false
    /**
     * Created by startPlay and cancelled by pausePlay and onDestroy.
     */
    private lateinit var job: Job
    /**
     * Written by both the SeekBar listener and the playback loop, so both share one position.
     */
    private var currentIndex = 0
    
    override fun initData() {
        viewModel.let { vm ->
            // 初始化图片列表（如果有预加载数据）
            pendingImages?.takeIf { it.isNotEmpty() }?.let {
                vm.sourceImageList.clear()
                vm.sourceImageList.addAll(it)
            }
            lifecycleScope.launch {
                // The path is imageDir/userId/today's date, so each user gets one folder per day.
                val dir = viewModel.imageDir!!.absolutePath+"/"+AccountManager.getUserId()+"/"+TuiBianViewModel.getTodayDate()
                val file = File(dir)
                if(file.exists()){
                    // File.delete removes a plain file or an empty directory, and mkdirs then
                    // creates the full path.
                    file.delete()
                }
                file.mkdirs()
                vm.outputFile = file
                pendingImages?.let { images ->
                    vm.downloadImagesSequentially(
                        requireContext(),
                        images,
                        file
                    )
                }

            }

        }
        viewModel.progress.observe(this) { success ->
            if (success) {
                // A max of size - 1 makes each SeekBar progress value an index into imageList. For
                // example, 10 images give 0..9.
                binding.seekBar.max = viewModel.imageList.size -1
                binding.llDownLoaidng.gone()
                binding.llLoading.gone()
                binding.seekBar.isEnabled = true
                binding.imagePlay.isEnabled = true
                binding.imageDownLoad.isEnabled = true
                startPlay()
            }else{
                AppHelper.showToast("load error")
            }
        }
        // The controls stay disabled until progress reports success.
        binding.seekBar.isEnabled = false
        binding.imagePlay.isEnabled = false
        binding.imageDownLoad.isEnabled = false
    }


    override fun initView() {
        com.bumptech.glide.ViewHelpers.addStatusBarPadding(binding.container)
        // 设置目录
        activity?.let {
            it.filesDir?.let { dir ->
                viewModel.apply {
                    imageDir = dir
                }
            }
        }
        binding.imgBack.clickWithEffect {
            activity?.finish()
        }

        binding.apply {

            tvTrainTime.text = LanguageHolder.strings.trainTimeText
            tvTrainInterval.text = LanguageHolder.strings.trainIntervalText
            tvDetailDes.text = LanguageHolder.strings.detailDescText
            tvEndDate.text = TuiBianViewModel.getTodayDate().replace("-", ".")
            // The range runs from 29 days ago through today, 30 days inclusive, with hyphens shown
            // as dots.
            tvDateTotal.text = String.format("%s-%s", TuiBianViewModel.getDateDaysAgo(29).replace("-", "."), TuiBianViewModel.getTodayDate().replace("-", "."))
            tvDateStart.text = TuiBianViewModel.getDateDaysAgo(29).replace("-", ".")
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // This fires both for user drags and when startPlay sets progress, so
                    // currentIndex always follows the bar.
                    currentIndex = progress
                    showImageAt(this@StatisticTransformationFragment, progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            // 设置播放按钮点击事件
            imagePlay.clickWithEffect {
                if (isPlaying) {
                    pausePlay()
                } else {
                    startPlay()
                }
            }
        }
        // 设置下载按钮点击事件
        binding.imageDownLoad.clickWithEffect {
            ThinkingDataReporter.trackUIClick("蜕变播放页-下载", null)
            viewModel.outputFile?.let {
                // Builds a video from the day's output directory. The callback records the
                // download event.
                viewModel.createVideoFromImages(it.absolutePath){
                    ThinkingDataReporter.trackEvent("download_amt", null)
                }
            }
        }
        // Maps the view model's load status to showing or hiding the loading indicator.
        viewModel.liveData.observe(this) { success ->
            when (success.status) {
                LoadState.SUCCESS -> {
                    dismissLoading()
                }
                LoadState.FAILED -> {
                    dismissLoading()
                }
                LoadState.LOADING -> {
                    showLoading()
                }
                else -> {
                }
            }
        }
    }

    fun startPlay() {
        ThinkingDataReporter.trackUIClick("蜕变播放页-播放", null)
        isPlaying = true

        // Waits one second, then advances one image per second.
        job = lifecycleScope.launch {
            // 延迟1秒后开始播放
            delay(1000)
            while (true) {
                // Setting progress triggers onProgressChanged, which shows the same image and
                // writes the same index back.
                binding.seekBar.progress = currentIndex
                showImageAt(this@StatisticTransformationFragment,currentIndex)
                currentIndex++
                if(currentIndex > viewModel.imageList.size - 1){
                    currentIndex = 0
                    pausePlay()
                }
                delay(1000)
            }
        }
        // The button shows the stop icon while playing.
        binding.imagePlay.setImageResource(R.drawable.icon_stop)
    }

    fun pausePlay() {
        ThinkingDataReporter.trackUIClick("蜕变播放页-暂停", null)
        isPlaying = false
        // Cancelling stops the loop at its next delay, and currentIndex keeps the position for
        // resuming.
        job.cancel()
        binding.imagePlay.setImageResource(R.drawable.icon_play)
    }

    override fun onFirstResume() {
        // Reports the page launch once, on the first resume.
        ThinkingDataReporter.trackUILaunch("蜕变播放页", null)
    }



    override fun onDestroy() {
        super.onDestroy()
        // Playback may never have started, e.g. when loading failed
        if (this::job.isInitialized) {
            job.cancel()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_tuibian_two, container, false)
    }

}
