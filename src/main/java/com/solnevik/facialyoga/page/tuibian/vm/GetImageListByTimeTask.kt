/*
 * Lists the jpg files under imageDir/solnevik and caches each decodable bitmap. It keeps the files
 * whose file-name date falls in the window set by day. It posts that list, or null when listFiles
 * returns null for a missing or unreadable directory.
 */
package com.solnevik.facialyoga.page.tuibian.vm

import android.graphics.BitmapFactory
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Posts the jpg files in imageDir/solnevik. day limits them to the last day days, and 0 keeps all.
 */
class GetImageListByTimeTask(private val viewModel: TuiBianViewModel, private val day: Int) {
    fun run() {
        val externalCacheDir = File(viewModel.imageDir, "solnevik")

        val listImages = externalCacheDir.listFiles { file -> file.isJpgFile() }

        val imageList = if (listImages != null) {
            val images = arrayListOf<File>()
            listImages.forEach { file ->
                var bitmap = viewModel.bitmapCache?.get(file.absolutePath)
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    if (bitmap != null) {
                        viewModel.bitmapCache?.put(file.absolutePath, bitmap)
                    }
                }
                //根据图片时间筛选数据
                if (day == 0) {
                    images.add(file)
                } else {
                    val ymd = file.name.split(".")[0]
                    var time: Long = 0
                    try {
                        // 定义日期格式
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        // 解析文件名中的日期
                        val parse = dateFormat.parse(ymd)
                        // An unparsable name leaves time at 0, and a null parse gives -1, so the
                        // file falls outside any window.
                        time = parse?.time ?: -1
                    } catch (_: Exception) {
                    }
                    //当前时间
                    val currentTime = Calendar.getInstance().timeInMillis
                    // 计算day天前的时间
                    val dayBeforeTime = Calendar.getInstance().apply {
                        add(Calendar.DAY_OF_MONTH, -day)
                    }
                    // The parsed name is local midnight, so it must lie after now minus day days
                    // and before now. With day 1 only today's file passes; with day 7, today's and
                    // the six days before pass.
                    if (dayBeforeTime.timeInMillis + 1 <= time && time < currentTime) {
                        images.add(file)
                    }
                }

            }
            images
        } else {
            null
        }

        viewModel.imagesLiveData.postValue(imageList)
    }

    companion object {
        fun File.isJpgFile(): Boolean {
            // The match is case-sensitive, and a dotless name gives an empty extension, so a.JPG
            // and a are both rejected.
            val extension = this.name.substringAfterLast(".", "")
            return extension == "jpg"
        }
    }
}
