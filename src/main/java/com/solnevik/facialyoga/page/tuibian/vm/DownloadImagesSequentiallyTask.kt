/*
 * Makes sure every URL has a file in targetDirectory, either by reusing a readable copy or by
 * fetching one through Glide. Each path is appended to viewModel.imageList in URL order. Each
 * download blocks the calling thread. Failures are tallied in the caller-owned errorCount, so the
 * total can still be read afterwards.
 */
package com.solnevik.facialyoga.page.tuibian.vm

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import java.io.File
import kotlin.jvm.internal.Ref

class DownloadImagesSequentiallyTask(
    private val imageUrls: List<String>,
    private val targetDirectory: File,
    private val viewModel: StatisticTransformationtViewModel,
    private val context: Context,
    private val errorCount: Ref.IntRef
) {

    fun run() {
        imageUrls.forEach { url ->
            val slashIndex = url.lastIndexOf("/")
            // The name is the part after the last slash, e.g. .../photos/a.jpg gives a.jpg. A URL
            // without a slash is used whole.
            val fileName = if (slashIndex == -1) url else url.substring(slashIndex + 1)
            //本地图片已存在
            val localUrl = targetDirectory.absolutePath + "/" + fileName
            val localFile = File(localUrl)
            // A readable local copy skips the download.
            if (localFile.exists() && localFile.canRead()) {
                viewModel.imageList.add(localUrl)
                return@forEach
            }

            val cloudList = File(targetDirectory, fileName)
            try {
                val promise = Glide.with(context).downloadOnly()
                    .load(url)
                    .submit()
                val file = promise.get()
                // copyTo does not overwrite, so a target that exists but was unreadable throws
                // here and is counted as an error.
                file.copyTo(cloudList)
                viewModel.imageList.add(cloudList.absolutePath)
            } catch (e: Exception) {
                //下载失败时跳过该图片
                errorCount.element++
            }
        }
        // Posted once, after the last URL: true only when every photo is on disk, e.g. 10 URLs,
        // 10 files, 0 errors.
        Log.e("TuiBianViewModel2", "files ${viewModel.imageList.size} errors ${errorCount.element}")
        viewModel.progress.postValue(errorCount.element == 0 && viewModel.imageList.size == imageUrls.size)
    }
}
