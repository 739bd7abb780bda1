package com.solnevik.facialyoga.page.record.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.facialyoga.page.main.vm.MainViewModel
import com.solnevik.facialyoga.page.record.CalenderWraper
import com.solnevik.facialyoga.page.coursestatistics.model.Train
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 我的训练记录页
 */
class RecordViewModel : MainViewModel() {

    val trainLiveData = MutableLiveData<Train>()

    val recentTrainLiveData = MutableLiveData<List<CalenderWraper>>()

    val groupedTrainLiveData = MutableLiveData<ArrayList<CalenderWraper>>()

    /**
     * 日期键列表
     */
    private val dateKeys: ArrayList<String> = ArrayList()

    val selectedDateKeys: ArrayList<String> = ArrayList()

    val imageUploadLiveData = MutableLiveData<String>()

    fun getUserTrain() {
        viewModelScope.launch(Dispatchers.IO) {
            requestUserTrain(this@RecordViewModel)
        }
    }

    fun getUserTrainRecently() {
        viewModelScope.launch(Dispatchers.IO) {
            requestUserTrainRecently(this@RecordViewModel)
        }
    }

    fun groupFullByDay(data: List<CalenderWraper>?) {
        viewModelScope.launch(Dispatchers.IO) {
            requestGroupFullByDay(this@RecordViewModel, data)
        }
    }

    fun uploadTrainingImg(img: String, callback: ((Boolean) -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            uploadTrainingImgRequest(callback, img)
        }
    }
    // 生成最近30天的日期字符串（yyyy-MM-dd），按时间从早到晚排列
    private fun buildRecentDateKeys(): ArrayList<String> {
        // Counting starts from today and steps back one day on each pass.
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var selectedDateKeys = ArrayList<String>()
        // Run on the 30th of a month, the list spans the 1st to the 30th.
        val dateRange = 30
        for (i in 0 until dateRange) {
            // Inserting at the front puts the oldest date first and today last.
            selectedDateKeys.add(0, sdf.format(calendar.time))
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        return selectedDateKeys
    }

    fun formatDuration(seconds: Int, forceHours: Boolean?): String {
        // For example, 3725 s gives h=1, m=2, s=5, which formats as 01:02:05.
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        return if (h > 0) {
            // Locale.CHINA keeps the output independent of the device locale.
            String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
        } else if (forceHours!!) {
            String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
        } else {
            // For example, 125 s gives 02:05.
            String.format(Locale.CHINA, "%02d:%02d", m, s)
        }
    }
}
