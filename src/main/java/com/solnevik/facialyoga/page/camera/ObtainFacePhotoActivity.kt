/*
 * Shows a camera preview, follows face-landmark callbacks, and enables the capture button only
 * while the detected face lies close to the on-screen oval. A tap captures a JPEG into a temp
 * file. saveRotatedPhoto then mirrors that file horizontally, writes it back to the same path and
 * passes its Uri to deliverResult on the UI thread. A single background thread runs the numbered
 * ObtainFacePhotoRunnable tasks and the capture callback in the order they are queued.
 * PhotoResultHolder.callback is a one-shot hook that deliverResult clears after use.
 */
package com.solnevik.facialyoga.page.camera

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.bumptech.glide.ViewHelpers
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.camera.helper.FaceLandMarkerManager
import com.solnevik.camera.helper.FaceLandmarkCallback
import com.solnevik.camera.helper.FaceLandmarkManager
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.core.utils.ext.openAppSettings
import com.solnevik.core.utils.ext.requestCameraPermission
import com.solnevik.facialyoga.databinding.ActivityObtainFacePhotoBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.camera.widget.FaceRectView
import permission.PermissionHelper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max

open class ObtainFacePhotoActivity : BaseActivity(), FaceLandmarkCallback {
    val binding by ActivityViewBindingDelegate(ActivityObtainFacePhotoBinding::class.java)

    val backgroundExecutor by lazy { Executors.newSingleThreadExecutor() }
    val cameraProviderFuture by lazy { ProcessCameraProvider.getInstance(this) }
    var camera: Camera? = null
    val imageCapture by lazy { ImageCapture.Builder().build() }

    override fun initView() {
        binding.tvTips.text = LanguageHolder.strings.tipsText
        // The button starts dimmed and disabled; only showFaceAligned(true) turns it back on.
        binding.btnGet.alpha = 0.2f
        binding.btnGet.isEnabled = false
        backgroundExecutor.execute(ObtainFacePhotoRunnable(this, 1))
        // The listener runs on the main thread once the camera provider future completes.
        cameraProviderFuture.addListener(
            ObtainFacePhotoRunnable(this, 2),
            ContextCompat.getMainExecutor(this)
        )
        binding.btnGet.clickWithEffect {
            showTip("Loading...", false)
            // The temp file is named after the current milliseconds. Because takePicture is given
            // backgroundExecutor, its result callback waits behind any runnables already queued
            // there.
            val photoFile = File.createTempFile(System.currentTimeMillis().toString(), ".jpg")

            val outputOptions = ImageCapture.OutputFileOptions
                .Builder(photoFile)
                .build()

            imageCapture.takePicture(
                outputOptions,
                backgroundExecutor,
                PhotoSavedCallback(this@ObtainFacePhotoActivity)
            )
        }
        binding.btnGetPermission.clickWithEffect {
            context.openAppSettings()
        }

        // When permission is permanently denied, the settings panel stays visible. Otherwise the
        // panel is hidden, and the activity closes if any requested permission was refused.
        requestCameraPermission { allGranted, permanentlyDenied ->
            if (permanentlyDenied) {
                ViewHelpers.show(binding.llNoPermission)
            } else {
                ViewHelpers.gone(binding.llNoPermission)
                if (!allGranted) {
                    finish()
                }
            }
        }
    }

    /**
     * Invokes the callback and then clears it, so a second delivery reaches nobody. The activity
     * always finishes, even when no callback was set.
     */
    open fun deliverResult(uri: Uri) {
        PhotoResultHolder.callback?.invoke(uri)
        PhotoResultHolder.callback = null
        finish()
    }

    override fun onResume() {
        super.onResume()
        // This is checked again on every resume, so the panel matches the permission state after
        // the user comes back from the settings screen opened by btnGetPermission.
        if (!PermissionHelper.isGranted(context, listOf(Manifest.permission.CAMERA))) {
            ViewHelpers.show(binding.llNoPermission)
        } else {
            ViewHelpers.gone(binding.llNoPermission)
        }
        backgroundExecutor.execute(ObtainFacePhotoRunnable(this, 3))
    }

    override fun onReady() {
        binding.tvNoPermission.text = LanguageHolder.strings.noPermissionTip
        binding.btnGetPermission.text = LanguageHolder.strings.getPermissionButton
    }

    override fun onPause() {
        super.onPause()
        backgroundExecutor.execute(ObtainFacePhotoRunnable(this, 0))
    }

    fun saveRotatedPhoto(photoFile: File) {
        // 加载拍摄的照片
        val bitmap: Bitmap = BitmapFactory.decodeFile(photoFile.path)
        // 创建一个用于图片镜像翻转的矩阵
        val matrix = Matrix()
        // 水平翻转以实现镜像效果
        matrix.preScale(-1f, 1f)
        // 应用矩阵变换到图片上
        val rotatedBitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        // The output path is the input path, so the mirrored image replaces the original, saved as
        // a JPEG at quality 100.
        val fileName =
            photoFile.path
        Log.e("dev", "拍照保存图片：${fileName}")
        // 保存翻转后的图片到文件
        val file = File(fileName)
        if (file.exists()) {
            file.delete()
        }
        val fos = FileOutputStream(file)
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
        // The file is written on the calling thread, and only delivery and the dialog refresh move
        // to the UI thread.
        runOnUiThread {
            deliverResult(Uri.fromFile(photoFile))
            refreshProcessingDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        backgroundExecutor.shutdown()
        // Blocks until every queued task, including a pending photo save, has finished.
        backgroundExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS)
    }

    @JvmField
    var cameraHelper: FaceLandmarkManager? = null

    override fun onFaceDetected(bundle: FaceLandMarkerManager.ResultBundle) {
        // 按预览尺寸缩放关键点坐标，并扣除水平和垂直方向的裁剪偏移
        val input = bundle.inputImageWidth * 1f
        // The preview is filled and centre-cropped. For example, a 1080x2340 view and a 480x640
        // input give scale = max(2.25, 3.656) = 3.656. The scaled width is 1755, so offsetX =
        // (1755 - 1080) / 2 = 337.5, and offsetY = 0.
        val imageScale = max(binding.previewView.width * 1f / input, binding.previewView.height * 1f / bundle.inputImageHeight)
        val scaledImageWidth = bundle.inputImageWidth * imageScale
        val offsetX = (scaledImageWidth - binding.previewView.width) / 2
        val offsetY = (bundle.inputImageHeight * imageScale - binding.previewView.height) / 2
        // Each detected face posts its own UI update, so with several faces the last one processed
        // decides the button state.
        for (it in bundle.result.faceLandmarks()) {
            val x1 = (it[234].x() * bundle.inputImageWidth) * imageScale - offsetX
            val x2 = (it[454].x() * bundle.inputImageWidth) * imageScale - offsetX
            val y1 = (it[10].y() * bundle.inputImageHeight)
            val y2 = (it[152].y() * bundle.inputImageHeight) * imageScale - offsetY
            val ovalRectF = binding.faceRectView.getOvalRectF()
            // 关键点与椭圆框左、右、下边的距离是否都在阈值内
            val ok = ovalRectF.let { abs(x1 - it.left) < 200 && abs(x2 - it.right) < 200 && abs(y2 - it.bottom) < 100 }
            runOnUiThread { showFaceAligned(ok) }
        }
    }

    override fun onNoFace() {
        // With no face in the frame, an earlier "aligned" state no longer holds.
        runOnUiThread { showFaceAligned(false) }
    }

    /** The oval turns green and the capture button works only while the face fits the oval. */
    private fun showFaceAligned(ok: Boolean) {
        binding.faceRectView.setState(if (ok) FaceRectView.State.ACCURATE else FaceRectView.State.INACCURATE)
        binding.btnGet.isEnabled = ok
        binding.btnGet.alpha = if (ok) 1f else 0.2f
    }

    override fun onError(error: String) {

    }
}
