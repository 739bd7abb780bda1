/*
 * Plays a local exercise clip full screen in a TextureView, muted, next to a separate background
 * audio manager and a TickTimer that shows the time left as mm:ss. setVideoSource resets the
 * player and prepares it asynchronously. Once it is prepared, the frame is fitted to the view and
 * playback starts, but on the first prepare only if the activity's ready countdown has finished.
 * The completion listener replays the clip until loopCount reaches repeatCount. Pause, resume and
 * toggle keep the video, the audio, the countdown, the icon and the activity's voice player and
 * timer in step.
 */
package com.solnevik.facialyoga.page.exercise.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.widget.ImageView
import android.widget.TextView
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.page.exercise.ExerciseMainListener
import com.solnevik.facialyoga.page.exercise.util.ExerciseAudioPlayerManager

class LocalVideoPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : TextureView(context, attrs), TextureView.SurfaceTextureListener {

    /**
     * The player is built on first use. Its listeners read this view's fields, so they see
     * whatever setVideoSource and the bind calls last stored.
     */
    private val mediaPlayerLazy = lazy {
        MediaPlayer().apply {
            setScreenOnWhilePlaying(true)
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build()
            )

            setOnPreparedListener {
                setVolume(0F, 0F)
                it.start()
                // Starting and then pausing at once leaves the player Paused, so a later start()
                // in startPlayback can resume it.
                it.pause()

                // 这里修正视频的拉伸问题
                applyAspectRatio(it.videoWidth, it.videoHeight)

                // On the first prepare the activity is told it may resume, and playback waits
                // unless readyCountDown has finished. Later prepares start playing at once.
                exerciseController?.apply {
                    if (firstPlay) {
                        activity.shouldResume = true
                        if (activity.binding.readyCountDown.isFinished) {
                            activity.binding.videoPlayer.startPlayback()
                        }
                    } else {
                        activity.binding.videoPlayer.startPlayback()
                    }
                }
                firstPlay = false
            }

            setOnCompletionListener {
                // 总时长小于等于0时不做处理
                if (it.duration <= 0) return@setOnCompletionListener

                // With repeatCount 2 the clip ends with loopCount 0, then 1, and is replayed each
                // time. It stops when loopCount is 2, after three plays. With -1 it never stops.
                if (loopCount >= repeatCount && repeatCount != -1) {
                    exerciseController?.onCompletion()
                    playPauseIcon?.setImageResource(R.drawable.exercise_player_state_play)
                    countdownTimer?.stopTimer()
                } else {
                    loopCount += 1
                    seekTo(0)
                    start()
                }
            }

            setOnErrorListener { _, _, _ ->
                exerciseController?.onError()
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                true
            }
        }
    }
    private val audioManagerLazy = lazy { ExerciseAudioPlayerManager() }
    private val exerciseAudioPlayerManager: ExerciseAudioPlayerManager by audioManagerLazy
    private val mediaPlayer: MediaPlayer by mediaPlayerLazy

    private var surface: Surface? = null
    lateinit var videoPath: String
    var repeatCount: Int = 0
    /**
     * Counts the replays done for the current source. setVideoSource sets it back to initialIndex.
     */
    private var loopCount = initialIndex
    private var playPauseIcon: ImageView? = null
    private var firstPlay = true
    private var countdownText: TextView? = null
    private var countdownTimer: TickTimer? = null

    var exerciseController: ExerciseMainListener? = null

    init {
        //初始化的时候设置TextureView的状态变化监听器
        surfaceTextureListener = this
    }

    /**
     * 根据视频尺寸调整 TextureView 的变换矩阵
     * @param videoWidth 视频原始宽度
     * @param videoHeight 视频原始高度
     */
    fun applyAspectRatio(videoWidth: Int, videoHeight: Int) {
        // 获取 TextureView 的实际显示尺寸
        val viewWidth = this.width
        val viewHeight = this.height

        // 计算视频的宽高比
        val videoAspectRatio = videoWidth.toFloat() / videoHeight

        // 计算缩放后的显示尺寸（保持视频宽高比）
        val scaleX: Int
        val scaleY: Int
        // Example: a 9:16 clip (ratio 0.5625) in a 1080x2400 view gives 2400 > 1920, so 1080x1920
        // with dy 240. Before preparation the size is 0x0, the ratio is NaN, the else branch gives
        // scaleX 0, and the frame stays collapsed until onPrepared calls this again.
        if (viewHeight.toFloat() > viewWidth.toFloat() / videoAspectRatio) {
            // 按宽度铺满
            scaleX = viewWidth
            scaleY = (viewWidth / videoAspectRatio).toInt()
        } else {
            // 按高度铺满
            scaleY = viewHeight
            scaleX = (viewHeight * videoAspectRatio).toInt()
        }

        // 计算居中偏移量
        val dx = (viewWidth - scaleX) / 2
        val dy = (viewHeight - scaleY) / 2

        // 创建并应用变换矩阵
        val matrix = Matrix()
        getTransform(matrix) // 获取当前变换（通常是单位矩阵）
        // setScale replaces the matrix read by getTransform. TextureView first stretches the frame
        // to the view, so scales of 1 and 0.8 bring a 9:16 clip back to its shape.
        matrix.setScale(scaleX.toFloat() / viewWidth, scaleY.toFloat() / viewHeight)
        matrix.postTranslate(dx.toFloat(), dy.toFloat())
        setTransform(matrix) // 应用变换
    }

    fun startPlayback() {
        // The guard keeps a second call from restarting the countdown and the audio while the clip
        // is playing.
        if (mediaPlayer.isPlaying) return
        mediaPlayer.start()
        playPauseIcon?.setImageResource(R.drawable.exercise_player_state_pause)
        // The old timer is stopped before it is replaced, so two timers never write to the label.
        countdownTimer?.stopTimer()
        // The total covers every play: a 30000 ms clip with repeatCount 2 gives 90000 ms.
        val durationMillis = (mediaPlayer.duration * (repeatCount + 1)).toLong()
        countdownTimer = TickTimer(durationMillis, { millisUntilFinished ->
            // 计算分钟和秒数
            val totalSeconds = (millisUntilFinished) / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60

            if (millisUntilFinished <= 0) {
                // 倒计时结束
                countdownText?.text = "00:00"
            } else {
                // 更新显示
                countdownText?.text =
                    "${if (minutes >= 10) minutes else "0$minutes"}:${if (seconds >= 10) seconds else "0$seconds"}"
            }
        })

        countdownTimer?.startTimer()

        // An audio player that already exists is resumed. Otherwise play() starts a new one.
        if (exerciseAudioPlayerManager.hasMediaPlayer()) {
            exerciseAudioPlayerManager.mediaPlayer?.apply {
                if (!isPlaying) start()
            }
        } else {
            exerciseAudioPlayerManager.play()
        }

        exerciseController?.onStart()
    }

    fun pausePlayback() {
        // 暂停音频
        exerciseAudioPlayerManager.apply {
            // Inside apply, mediaPlayer means the audio manager's player, not the video's own.
            if (hasMediaPlayer() && mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
            }
        }
        mediaPlayer.pause()
        playPauseIcon?.setImageResource(R.drawable.exercise_player_state_play)
        // Only the underlying Timer is cancelled, so the TickTimer and its interval stay for
        // startTimer in resumePlayback.
        countdownTimer?.timer?.cancel()
        exerciseController?.let {
            it.activity.apply {
                voicePlayerManager.pause()
                viewModel.cancelTimer()
            }
        }
    }

    fun resumePlayback() {
        // This does nothing while the clip is already playing.
        if (!mediaPlayer.isPlaying) {
            mediaPlayer.start()
            playPauseIcon?.setImageResource(R.drawable.exercise_player_state_pause)
            countdownTimer?.startTimer()
            // 恢复音频
            exerciseAudioPlayerManager.apply {
                if (hasMediaPlayer() && !mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.start()
                }
            }
            exerciseController?.let {
                it.activity.apply {
                    // The view-model timer is cancelled before it is started again, as
                    // pausePlayback cancels it too.
                    viewModel.cancelTimer()
                    viewModel.startTimer()
                    voicePlayerManager.playLesson(currentLesson, false)
                }
            }
        }
    }

    fun togglePlayback() {
        if (mediaPlayer.isPlaying) pausePlayback() else resumePlayback()
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // The old Surface is released before the new texture is wrapped. Detaching with null first
        // makes the player switch to the new surface.
        surface?.release()
        surface = Surface(surfaceTexture)
        mediaPlayer.setSurface(null)
        mediaPlayer.setSurface(surface)

        // 获取视频实际尺寸
        val videoWidth = mediaPlayer.videoWidth
        val videoHeight = mediaPlayer.videoHeight

        // 应用宽高比调整
        applyAspectRatio(videoWidth, videoHeight)
    }

    override fun onSurfaceTextureSizeChanged(
        surfaceTexture: SurfaceTexture, width: Int, height: Int
    ) {
    }

    /**
     * Returning true lets the view release the texture, and nothing renders to it afterwards.
     */
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean = true

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}

    /**
     * These steps must run in this order: reset, surface, data source, then prepareAsync.
     */
    fun setVideoSource(repeatCount: Int, videoPath: String) {
        try {
            this.videoPath = videoPath
            this.repeatCount = repeatCount
            loopCount = initialIndex
            // reset() returns a used player to Idle, which setDataSource needs. Errors are passed
            // to the controller, since a bad path never reaches onPrepared.
            mediaPlayer.reset()
            // The surface may still be null here. onSurfaceTextureAvailable attaches it later.
            mediaPlayer.setSurface(surface)
            mediaPlayer.setDataSource(this.videoPath)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            exerciseController?.onError()
        }
    }

    fun bindStateView(stateView: ImageView) {
        playPauseIcon = stateView
        // Each tap on the icon either pauses or resumes the video.
        stateView.clickWithEffect { togglePlayback() }
    }

    /**
     * The label that shows the time left, as mm:ss.
     */
    fun bindCountdownText(textView: TextView) {
        countdownText = textView
    }

    /**
     * After release the lazy MediaPlayer cannot be used again, so this view cannot play another
     * source.
     */
    fun releasePlayer() {
        countdownTimer?.stopTimer()
        mediaPlayer.release()
        exerciseAudioPlayerManager.stop()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch is reported as unhandled, so touches on the video reach whatever handles
        // them further up.
        return false
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The spec sizes are taken whatever the mode, so the view fills the space it is offered.
        // The clip's own shape comes from applyAspectRatio.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // 放弃16比9，沉浸式播放
        setMeasuredDimension(width, height)
    }

    /**
     * Gives callers the audio manager that playback starts, pauses and stops.
     */
    fun getBackgroundPlayer() = exerciseAudioPlayerManager

    companion object {
        private const val initialIndex = 0
    }
}
