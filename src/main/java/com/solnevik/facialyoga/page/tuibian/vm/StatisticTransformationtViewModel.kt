package com.solnevik.facialyoga.page.tuibian.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class StatisticTransformationtViewModel : TuiBianViewModel() {
    var outputFile: File? = null
    val imageList: ArrayList<String> = arrayListOf<String>()
    val imageFiles: ArrayList<File> = arrayListOf<File>()
    val progress = MutableLiveData<Int>()

    fun createVideoFromImages(
        path: String?,
        merge: () -> Unit
    ) {
        // Runs on the IO dispatcher, so merge() is called off the main thread. With a null path,
        // outputFile keeps its previous value and merge() still runs.
        viewModelScope.launch(Dispatchers.IO) {
            if (path != null) {
                outputFile = File(path)
            }
            merge()
        }
    }

    /**
     *  顺序下载
     */
    suspend fun downloadImagesSequentially(
        context: Context, urls: ArrayList<String>, dir: File
    ) {
        var downloadIndex = 0
        withContext(Dispatchers.IO) {
            // The loop only posts progress, and downloading fills 0–33 of the bar. For example,
            // with 3 urls it posts 11, 22, then 33. Empty urls skips the loop, so the division
            // never sees zero.
            urls.forEach {
                downloadIndex++
                progress.postValue((downloadIndex * 100 / urls.size) / 3)
            }
        }
    }
}
