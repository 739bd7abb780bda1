/*
 * Shows the user's photo while two results are gathered independently, and opens the result screen
 * once both exist. One result is the detection data from the view model, which the observers in
 * observe() store in detectData and mark with dataReady. The other is produced in onFaceDetected:
 * for each face, drawLinesOnFace draws eye and nose outlines on copies of croppedBitmap, the
 * images are written to files, and analysisDone is set. initView must build croppedBitmap before
 * landmarks arrive. navigateIfReady is called after either result and proceeds only when both
 * flags are true.
 */
package com.solnevik.facialyoga.page.detect.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark
import com.solnevik.camera.helper.FaceLandMarkerManager.ResultBundle
import com.solnevik.camera.helper.FaceLandmarkCallback
import com.solnevik.camera.helper.FaceLandmarkManager
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.AppConstants
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.ActivityDetectAnalysisBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.detect.model.DetectData
import com.solnevik.facialyoga.page.detect.viewmodel.DetectViewModel
import com.solnevik.facialyoga.utils.preference.AppPreferences
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import app.util.AppHelper
import java.io.FileOutputStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetectAnalysisActivity : BaseActivity(), FaceLandmarkCallback {

    private val binding by ActivityViewBindingDelegate(ActivityDetectAnalysisBinding::class.java)
    @JvmField
    var cameraHelper: FaceLandmarkManager? = null
    @JvmField
    var croppedBitmap: Bitmap? = null
    /**
     * Input image size from the latest landmark bundle; drawLinesOnFace multiplies the normalized
     * landmark coordinates by these values.
     */
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    private var detectData: DetectData? = null
    /**
     * Set only together with a non-null detectData, which is why navigateIfReady can use
     * detectData!!.
     */
    private var dataReady = false
    private var analysisDone = false
    private val viewModel by viewModels<DetectViewModel>()
    private var detectPath = ""
    private var fromPath = ""

    /**
     * A single thread runs the DetectAnalysisTask jobs one at a time, in the order initView,
     * onResume and onPause submit them.
     */
    private val backgroundExecutor by lazy {
        Executors.newSingleThreadExecutor()
    }

    override fun initView() {
        ThinkingDataReporter.trackUILaunch("检测进度页", null)
        // If the extra is missing, toString() on null gives the text "null" rather than an empty
        // string, so decodeFile below returns null and no crop is made.
        detectPath = intent.getStringExtra("DetectAnalysisPath").toString()
        fromPath = intent.getStringExtra("FromPath").toString()

        backgroundExecutor?.execute(DetectAnalysisTask(this, 1))

        var bitmap: Bitmap? = null
        val type: Int? = 0
        try {
            val sourceBitmap = BitmapFactory.decodeFile(detectPath)
            if (sourceBitmap != null) {
                val matrix = Matrix()
                matrix.postScale(1f, 1f)
                // With type 0 the crop keeps the centred three quarters: an 800x1200 source gives
                // startX 100, startY 150 and a 600x900 result covering x 100..700 and y 150..1050.
                if (type == 0) {
                    val startX = sourceBitmap.width / 8
                    val startY = sourceBitmap.height / 8
                    val width = sourceBitmap.width * 3 / 4
                    val height = sourceBitmap.height * 3 / 4
                    // A scale of 1 leaves the pixel size unchanged. A source narrower or shorter
                    // than 2 px gives a width or height of 0, which createBitmap rejects with an
                    // exception; the catch below handles it and croppedBitmap stays null.
                    bitmap = Bitmap.createBitmap(sourceBitmap, startX, startY, width, height, matrix, false)
                } else if (type == 1) {
                    val startX = sourceBitmap.width / 8
                    val startY = sourceBitmap.height / 8
                    val width = sourceBitmap.width / 2
                    val height = sourceBitmap.height * 3 / 4
                    bitmap = Bitmap.createBitmap(sourceBitmap, startX, startY, width, height, matrix, false)
                }
                // The crop is smaller than the source, so createBitmap returned a new bitmap, and
                // recycling the source frees the full-size decode without touching the crop.
                sourceBitmap.recycle()
            }
        } catch (e: Exception) {
            Log.e("dev", "图片裁剪异常：" + e.message)
        }
        // Stays null when decoding or cropping fails; onFaceDetected needs it non-null.
        croppedBitmap = bitmap

        // The view shows the uncropped file, centre-cropped by Glide, not croppedBitmap.
        Glide.with(this).load(detectPath)
            .centerCrop()
            .placeholder(R.drawable.bg_detect_data_null)
            .into(binding.ivPerson)

        //动画缩放
        binding.llAnim.scaleX = 1.18f
        binding.llAnim.scaleY = 1.45f
        binding.ivPerson.postDelayed(DetectAnalysisTask(binding, 4), 500)

        binding.tvTest.clickWithEffect {
            DetectResultDynamicActivity.startForTest(this, detectPath)
        }
    }

    override fun initData() {
        viewModel.detectV2(detectPath)
    }

    override fun onReady() {
        binding.tvTips.text = LanguageHolder.strings.analysisTip
    }

    override fun onFaceDetected(bundle: ResultBundle) {
        imageWidth = bundle.inputImageWidth
        imageHeight = bundle.inputImageHeight

        // Landmark coordinates are normalized to 0..1 of the input image. For example, x 0.5 with
        // imageWidth 600 becomes 300 px when drawn.
        val faceLandmarks = bundle.result.faceLandmarks()
        for (landmarks in faceLandmarks) {
            // One coroutine is started per detected face. Each writes the same two file paths, so
            // with several faces the last write wins. The size fields are set above, before the
            // coroutines read them.
            lifecycleScope.launch(Dispatchers.IO) {
                // The coordinates line up with croppedBitmap only if the bundle's input size
                // equals the cropped bitmap's size.
                val eyeBitmap = drawLinesOnFace(this@DetectAnalysisActivity, croppedBitmap!!, landmarks, 0)
                FileOutputStream(AppConstants.eyeImagePath).use { eyeBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                val noseBitmap = drawLinesOnFace(this@DetectAnalysisActivity, croppedBitmap!!, landmarks, 1)
                FileOutputStream(AppConstants.noseImagePath).use { noseBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

                analysisDone = true
                // The flags and navigation are also touched by the LiveData observers on the main
                // thread, so the check is posted back there.
                runOnUiThread { navigateIfReady() }
            }
        }
    }

    /**
     * analysisDone stays false, so the screen does not move on from this callback.
     */
    override fun onNoFace() {}

    override fun onError(error: String) {
        Log.e("dev", "DetectResultActivity:识别失败;;;" + error)
    }

    /**
     * shutdown lets queued tasks finish. awaitTermination with Long.MAX_VALUE nanoseconds then
     * blocks the calling thread until they do.
     */
    override fun onDestroy() {
        super.onDestroy()
        backgroundExecutor.shutdown()
        backgroundExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS)
    }

    override fun onPause() {
        super.onPause()
        backgroundExecutor.execute(DetectAnalysisTask(this, 3))
    }

    override fun onResume() {
        super.onResume()
        backgroundExecutor?.execute(DetectAnalysisTask(this, 2))
    }

    override fun observe() {
        super.observe()

        // A null result ends the screen with a toast. Otherwise the detect id is stored and the
        // data counts as ready.
        viewModel.checkResultData.observe(this) {
            if (it == null) {
                Log.e("dev", "检测失败：")
                AppHelper.showToast(LanguageHolder.strings.detectFailedTip)
                finish()
            } else {
                AppPreferences.setDetectId(it.id)
                dataReady = true
                detectData = it
                navigateIfReady()
            }
        }
        // Same handling as above, except that no detect id is saved to preferences.
        viewModel.activiteData.observe(this) {
            if (it == null) {
                Log.e("dev", "获取上次检测结果失败：")
                AppHelper.showToast(LanguageHolder.strings.detectFailedTip)
                finish()
            } else {
                dataReady = true
                detectData = it
                navigateIfReady()
            }
        }
    }

    /**
     * Whichever of the two results arrives second triggers the start of the result screen; the
     * first call returns without effect.
     */
    fun navigateIfReady() {
        if (analysisDone && dataReady) {
            DetectResultDynamicActivity.start(this, detectPath, detectData!!, fromPath)
            finish()
        }
    }

    companion object {
        // type 0 draws two curves between landmarks 226 and 244, type 1 a closed outline through twelve landmarks
        private fun drawLinesOnFace(
            activity: DetectAnalysisActivity,
            croppedBitmap: Bitmap,
            landmarks: List<NormalizedLandmark>,
            type: Int
        ): Bitmap {
            // Each call draws on its own mutable copy, so the eye and nose images never share
            // strokes and croppedBitmap stays unmarked.
            val mutableBitmap = croppedBitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(mutableBitmap)

            // Dashed stroke, 5 px wide, 20 px drawn then 8 px skipped.
            val paint = Paint().apply {
                color = Color.parseColor("#B5F120")
                strokeWidth = 5f
                style = Paint.Style.STROKE
                pathEffect = DashPathEffect(floatArrayOf(20f, 8f), 0f)
            }

            Log.e("dev", "drawLineBetweenLandmarks;;进入绘制")
            // The highest index read is 456, so the landmark list needs at least 457 entries or
            // this throws IndexOutOfBoundsException.
            val point225 = landmarks[226]
            val point22 = landmarks[23]
            val point243 = landmarks[244]
            val point100 = landmarks[101]
            val point167 = landmarks[168]
            val point1 = landmarks[2]
            val point195 = landmarks[196]
            val point235 = landmarks[236]
            val point208 = landmarks[209]
            val point47 = landmarks[48]
            val point96 = landmarks[97]
            val point418 = landmarks[419]
            val point455 = landmarks[456]
            val point428 = landmarks[429]
            val point277 = landmarks[278]
            val point325 = landmarks[326]
            // Any type other than 0 or 1 draws nothing and returns an unmarked copy.
            when (type) {
                0 -> {
                    // A quadratic curve bends toward its control point but does not pass through
                    // it. Here the curve leans toward landmark 23, and path2 leans toward landmark
                    // 101.
                    val path1 = Path().apply {
                        moveTo(point225.x() * activity.imageWidth, point225.y() * activity.imageHeight)
                        quadTo(point22.x() * activity.imageWidth, point22.y() * activity.imageHeight, point243.x() * activity.imageWidth, point243.y() * activity.imageHeight)
                    }
                    val path2 = Path().apply {
                        moveTo(point225.x() * activity.imageWidth, point225.y() * activity.imageHeight)
                        quadTo(point100.x() * activity.imageWidth, point100.y() * activity.imageHeight, point243.x() * activity.imageWidth, point243.y() * activity.imageHeight)
                    }
                    canvas.drawPath(path1, paint)
                    canvas.drawPath(path2, paint)
                }
                1 -> {
                    // Each segment starts where the previous one ended, going 196 → 419 → 429 →
                    // 326 → 97 → 209 and back to 196, which closes the loop.
                    val path1 = Path().apply {
                        moveTo(point195.x() * activity.imageWidth, point195.y() * activity.imageHeight)
                        quadTo(point167.x() * activity.imageWidth, point167.y() * activity.imageHeight, point418.x() * activity.imageWidth, point418.y() * activity.imageHeight)
                    }
                    val path2 = Path().apply {
                        moveTo(point418.x() * activity.imageWidth, point418.y() * activity.imageHeight)
                        quadTo(point455.x() * activity.imageWidth, point455.y() * activity.imageHeight, point428.x() * activity.imageWidth, point428.y() * activity.imageHeight)
                    }
                    val path3 = Path().apply {
                        moveTo(point428.x() * activity.imageWidth, point428.y() * activity.imageHeight)
                        quadTo(point277.x() * activity.imageWidth, point277.y() * activity.imageHeight, point325.x() * activity.imageWidth, point325.y() * activity.imageHeight)
                    }
                    val path4 = Path().apply {
                        moveTo(point325.x() * activity.imageWidth, point325.y() * activity.imageHeight)
                        // The control point is moved 20 px down (canvas y grows downward), which
                        // deepens this curve below landmark 2.
                        quadTo(point1.x() * activity.imageWidth, point1.y() * activity.imageHeight + 20, point96.x() * activity.imageWidth, point96.y() * activity.imageHeight)
                    }
                    val path5 = Path().apply {
                        moveTo(point96.x() * activity.imageWidth, point96.y() * activity.imageHeight)
                        quadTo(point47.x() * activity.imageWidth, point47.y() * activity.imageHeight, point208.x() * activity.imageWidth, point208.y() * activity.imageHeight)
                    }
                    val path6 = Path().apply {
                        moveTo(point208.x() * activity.imageWidth, point208.y() * activity.imageHeight)
                        quadTo(point235.x() * activity.imageWidth, point235.y() * activity.imageHeight, point195.x() * activity.imageWidth, point195.y() * activity.imageHeight)
                    }
                    canvas.drawPath(path1, paint)
                    canvas.drawPath(path2, paint)
                    canvas.drawPath(path3, paint)
                    canvas.drawPath(path4, paint)
                    canvas.drawPath(path5, paint)
                    canvas.drawPath(path6, paint)
                }
            }
            Log.e("dev", "drawLineBetweenLandmarks;;绘制完成")

            Log.e("dev", "drawLinesOnFace;;返回")
            // The caller compresses the returned bitmap to PNG and writes it to a file.
            return mutableBitmap
        }
    }
}
