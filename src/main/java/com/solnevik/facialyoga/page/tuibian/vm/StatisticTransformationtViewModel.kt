package com.solnevik.facialyoga.page.tuibian.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref

class StatisticTransformationtViewModel : TuiBianViewModel() {
    var outputFile: File? = null
    // The photo URLs handed over from the report tab.
    val sourceImageList: ArrayList<String> = arrayListOf<String>()
    // Local copies of the photos, in day order.
    val imageList: ArrayList<String> = arrayListOf<String>()
    // true once every photo is on disk, false when one could not be fetched.
    val progress = MutableLiveData<Boolean>()

    /**
     * Builds the video from the photos in path, saves it, then calls merge.
     */
    fun createVideoFromImages(
        path: String?,
        merge: () -> Unit
    ) {
        // Runs on the IO dispatcher, so merge() is called off the main thread. With a null path,
        // outputFile keeps its previous value and nothing is built.
        viewModelScope.launch(Dispatchers.IO) {
            if (path != null) {
                outputFile = File(path)
                CreateVideoFromImagesTask(this@StatisticTransformationtViewModel, path, merge).run()
            }
        }
    }

    /**
     *  顺序下载
     */
    suspend fun downloadImagesSequentially(
        context: Context, urls: ArrayList<String>, dir: File
    ) {
        withContext(Dispatchers.IO) {
            imageList.clear()
            DownloadImagesSequentiallyTask(urls, dir, this@StatisticTransformationtViewModel, context, Ref.IntRef()).run()
        }
    }
}
