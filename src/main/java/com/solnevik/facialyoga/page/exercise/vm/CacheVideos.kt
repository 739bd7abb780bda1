/*
 * Downloads one lesson's video in the chosen variant and reports progress to a callback, then
 * quietly preloads the lesson's other variant and the following lesson's videos. cacheVideoFiles
 * picks path2d for type "2D" and pathReal otherwise, and stores every download under a cache key
 * built from the lesson id. Each callback call is posted on the main dispatcher through
 * viewModelScope. The following lesson is looked up in videoCacheState, so
 * requestLessonPackageInfo must have filled it for that preloading to happen.
 */
package com.solnevik.facialyoga.page.exercise.vm

import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseApp
import com.solnevik.facialyoga.page.main.model.LessonModel
import app.download.FileDownloader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun ExerciseViewModel.cacheVideoFiles(
    lessons: LessonModel?,
    type: String?,
    reloadWithError: Boolean,
    callback: ((Int, File?) -> Unit)?
) {
    if (lessons == null) {
        // Callback codes: -1 means failure with no file, values in between are download progress,
        // and 100 comes with the finished file.
        callback?.invoke(-1, null)
        return
    }

    // 确定要缓存的视频路径
    val videoPath = when (type) {
        "2D" -> lessons.path2d
        else -> lessons.pathReal
    }

    // The file name is the last URL segment, e.g. a/b/v1.mp4 gives v1.mp4; a null path leaves it
    // null, and the download then gets an empty name.
    val fileName = videoPath?.split("/")?.last()
    val cacheKey = "exercise_video_${lessons.id}"

    // 是否强制重新加载
    if (reloadWithError) {
        // Deletes any earlier copy at filesDir/cacheKey/fileName before downloading again.
        val file = File("${BaseApp.instance.filesDir}/$cacheKey/$fileName")
        if (file.exists()) {
            file.delete()
        }
    }

    // 下载当前需要的视频
    val result = FileDownloader.downloadFile(
        url = videoPath,
        cacheKey = cacheKey,
        fileName = fileName.orEmpty()
    ) { progress ->
        // 进度回调
        viewModelScope.launch(Dispatchers.Main) {
            callback?.invoke(progress, null)
        }
    }

    // A failed download reports -1 with no file, like a null lesson, and triggers no preloading.
    if (result == null) {
        viewModelScope.launch(Dispatchers.Main) { callback?.invoke(-1, null) }
    } else {
        // 下载完成，回调结果
        viewModelScope.launch(Dispatchers.Main) {
            callback?.invoke(100, result)
        }

        // 并行预加载另一种视频（不影响当前视频的使用）
        val nextVideoType = when (type) {
            "2D" -> lessons.pathReal
            else -> lessons.path2d
        }

        nextVideoType?.let { nextPath ->
            // 在后台默默预加载另一种视频，不使用回调
            viewModelScope.launch(Dispatchers.IO) {
                FileDownloader.downloadFile(
                    url = nextPath,
                    cacheKey = "exercise_video_${lessons.id}",
                    fileName = nextPath.split("/").last(),
                    null
                ) // 不提供回调函数
            }
        }

        // 同时预加载下一课的视频
        val lessonsList = videoCacheState.value?.lessons
        if (!lessonsList.isNullOrEmpty()) {
            // indexOf relies on LessonModel equality; with three lessons, index 1 preloads
            // lessons[2], while index 2 or -1 preloads nothing.
            val index = lessonsList.indexOf(lessons)
            // 当前课不是最后一课时，预加载下一课的视频
            if (index >= 0 && index < (lessonsList.size - 1)) {
                viewModelScope.launch(Dispatchers.IO) {
                    val previousVideos = lessonsList[index + 1]

                    // Both variants of the following lesson are fetched one after the other in the
                    // same IO coroutine, each under that lesson's own id key.
                    previousVideos.pathReal?.let { path ->
                        FileDownloader.downloadFile(
                            url = path,
                            cacheKey = "exercise_video_${previousVideos.id}",
                            fileName = path.split("/").last(),
                            null
                        ) // 不提供回调函数
                    }

                    previousVideos.path2d?.let { path ->
                        FileDownloader.downloadFile(
                            url = path,
                            cacheKey = "exercise_video_${previousVideos.id}",
                            fileName = path.split("/").last(),
                            null
                        ) // 不提供回调函数
                    }
                }
            }
        }
    }

}
