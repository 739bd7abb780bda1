/*
 * Runs a LOADING-to-SUCCESS cycle on viewModel.liveData around VideoUtil.createVideoFromImages and
 * writes the result under the app's external Movies directory. The callback gets a pair: the first
 * value flags success, and the second holds the message to toast on failure. On success,
 * saveToGallery copies the finished file into MediaStore. merge is then invoked whether or not
 * that gallery copy worked.
 */
package com.solnevik.facialyoga.page.tuibian.vm

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.solnevik.core.BaseApp
import app.util.AppHelper
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.facialyoga.page.tuibian.VideoUtil
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

/**
 * Builds a video from the images in imageDirectory (VideoUtil), saves it to the gallery, then calls merge.
 * merge only runs when the build succeeds.
 */
class CreateVideoFromImagesTask(
    private val viewModel: StatisticTransformationtViewModel,
    private val imageDirectory: String,
    private val merge: () -> Unit
) {

    fun run() {
        val baseDir = BaseApp.instance.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        val fileName = TuiBianViewModel.getTodayDate() + "5.mp4"
        val outputFile = File(baseDir, fileName)

        viewModel.liveData.postValue(LoadStatus(LoadState.LOADING, null))
        val outputVideoPath = outputFile.absolutePath
        VideoUtil.createVideoFromImages(imageDirectory, outputVideoPath) {
            // SUCCESS is posted in both branches, so the loading state ends even when the build
            // fails.
            viewModel.liveData.postValue(LoadStatus(LoadState.SUCCESS, null))
            if (it.first) {
                //保存video到相册
                val video = outputFile
                saveToGallery(BaseApp.instance, video)
                merge()
            } else {
                AppHelper.showToast(it.second)
            }
        }
    }

    /**
     * Inserts a pending MediaStore row, streams the file into it, then clears the pending flag.
     * Any failure, including a null Uri or stream, ends in a failure toast, and no exception
     * escapes.
     */
    private fun saveToGallery(context: Context, outputFile: File) {
        try {
            val contentValues = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, outputFile.name)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                // IS_PENDING 1 keeps the entry hidden from other apps while the bytes are still
                // being written.
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }

            val uri: Uri? =
                context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (uri == null) {
                AppHelper.showToast("保存到相册失败")
                return
            }

            val outputStream: OutputStream? = context.contentResolver.openOutputStream(uri)
            if (outputStream == null) {
                AppHelper.showToast("保存到相册失败")
                return
            }

            FileInputStream(outputFile).use { input ->
                outputStream.use { output ->
                    input.copyTo(output, DEFAULT_BUFFER_SIZE)
                }
            }

            // Clearing first means the update writes only IS_PENDING 0, which publishes the
            // finished video.
            contentValues.clear()
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
            context.contentResolver.update(uri, contentValues, null, null)

            AppHelper.showToast("保存到相册成功")
        } catch (e: Exception) {
            e.printStackTrace()
            AppHelper.showToast("保存到相册失败")
        }
    }
}
