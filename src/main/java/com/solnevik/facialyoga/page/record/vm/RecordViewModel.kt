/*
 * Backs the training record page: each loader launches in viewModelScope, calls the API and posts
 * the results to LiveData that the page observes. groupByDay turns a list of trains into exactly
 * 30 calendar entries ending today, fills the shared dateKeys and selectedDateKeys lists, then
 * posts dateKeys. uploadTrain and updateReminderTime only start reloads, and uploadTrainingImg
 * reports its outcome through a callback instead of LiveData.
 */
package com.solnevik.facialyoga.page.record.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.page.coursestatistics.model.Statistics
import com.solnevik.facialyoga.page.coursestatistics.model.Train
import com.solnevik.facialyoga.page.main.model.LessonPackage
import com.solnevik.facialyoga.page.main.model.UserPlanItem
import com.solnevik.facialyoga.page.main.vm.MainViewModel
import com.solnevik.facialyoga.page.record.CalenderWraper
import com.solnevik.net.helper.ApiResponse
import com.solnevik.net.helper.apiCallToResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 我的训练记录页
 */
class RecordViewModel : MainViewModel() {

    // 训练统计数据
    val trainLiveData = MutableLiveData<Statistics?>()
    // 训练记录列表
    val recentTrainLiveData = MutableLiveData<List<Train>?>()

    /**
     * After groupByDay posts, this holds the same list object as dateKeys.
     */
    val groupedTrainLiveData = MutableLiveData<ArrayList<CalenderWraper>>()

    /**
     * 日历每天的数据
     */
    val dateKeys: ArrayList<CalenderWraper> = ArrayList()

    // 已打卡的图片
    val selectedDateKeys: ArrayList<String> = ArrayList()

    // 近日打卡的数据
    val imageUploadLiveData = MutableLiveData<List<LessonPackage>>()

    /**
     * The user's plan, for continuing it from the report tab.
     */
    val userPlanLiveData = MutableLiveData<List<UserPlanItem>?>()

    // 获取用户训练统计数据
    fun loadUserTrain() {

        viewModelScope.launch {
            val response = apiCallToResponse {
                ApiServiceProvider.getApiService().getUserTrainStatisticsPlus() as ApiResponse<Any>
            }
            // When data is null, both LiveData receive null, which clears any earlier statistics.
            val statistics = response.data as Statistics?
            trainLiveData.postValue(statistics)

            val train = statistics?.train
            recentTrainLiveData.postValue(train)


        }

    }

    fun loadRecentTrain() {

        viewModelScope.launch {
            val response = apiCallToResponse {
                ApiServiceProvider.getApiService().getUserTrainRecently() as ApiResponse<Any>
            }
            (response.data as List<LessonPackage>?)?.let {
                imageUploadLiveData.postValue(it)
            }


        }

    }

    /**
     * A finished session or a new progress photo was already sent to the server by its own
     * screen; the report reloads the statistics and recent courses that include it.
     */
    fun uploadTrain() {
        // The two reloads run as separate coroutines, so their results can arrive in either order.
        loadUserTrain()
        loadRecentTrain()
    }

    /**
     * A plan's training time changed. There is no reminder endpoint, so the statistics that hold
     * the training time are reloaded.
     */
    fun updateReminderTime(planId: Int?, time: String) {
        loadUserTrain()
    }


    // 按日期对训练记录分组

    fun groupByDay(trainList: List<Train>?) {

        viewModelScope.launch {
            // Both shared lists are emptied first so that repeated calls do not add a second set
            // of 30 days.
            if (dateKeys.size > 0) {
                dateKeys.clear()
            }
            if (selectedDateKeys.size > 0) {

                selectedDateKeys.clear()
            }



            // With no trains, every day is marked empty and has no trainValue.
            if (trainList == null || trainList.isEmpty()) {
                buildRecentDateKeys().forEach {
                    val formatDate = formatDateKey(it)
                    dateKeys.add(CalenderWraper().apply {
                        this.timeKey = formatDate
                        this.trainValue = null
                        this.setEmpty(true)
                    })
                }

                groupedTrainLiveData.postValue(dateKeys)
                return@launch
            }


            // formatDate drops the year for the label, while matching compares the full yyyy-MM-dd
            // key with train.date.
            buildRecentDateKeys().forEach { ds ->
                val formatDate = formatDateKey(ds)

                var useTrain: Train? = null

                // Every matching train adds its image, but the last match for a day becomes that
                // day's trainValue.
                trainList.forEachIndexed { _, train ->
                    if (ds == train.date) {
                        if (!train.userTrainImage.isNullOrEmpty()) {
                            selectedDateKeys.add(train.userTrainImage)
                        }

                        useTrain = train
                    }


                }

                // Days with no matching train get a null trainValue, but unlike the empty-list
                // branch they are not marked empty.
                dateKeys.add(CalenderWraper().apply {
                    this.timeKey = formatDate
                    this.trainValue = useTrain

                })


            }

            // Posts the field itself, so a later call clears and refills the same instance that
            // observers already hold.
            groupedTrainLiveData.postValue(dateKeys)
        }

    }


    // 提交打卡图片
    fun uploadTrainingImg(img: String, callback: ((Boolean) -> Unit)?) {

        viewModelScope.launch {
            val params = JSONObject().apply {
                put("UserTrainImage", img)
            }

            val response = apiCallToResponse {
                ApiServiceProvider.getApiService()
                    .uploadTrainingImg(params.toJSONString().toRequestBody()) as ApiResponse<Any>
            }

            // The callback runs on success and on failure, so the caller can always close its
            // loading state.
            callback?.invoke(response.isSuccess() && response.data == true)
        }

    }

    // 生成最近30天的日期字符串（yyyy-MM-dd），按时间从早到晚排列
    private fun buildRecentDateKeys(): ArrayList<String> {
        // Steps the calendar back one day per pass and inserts each date at index 0, so today
        // comes last and the day 29 days earlier comes first.
        val calendar = Calendar.getInstance()
        // Latin digits whatever the device language, as the server writes its dates.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // This local list shadows the selectedDateKeys field; the field is not changed here.
        var selectedDateKeys = ArrayList<String>()
        val dateRange = 30
        for (i in 0 until dateRange) {
            selectedDateKeys.add(0, sdf.format(calendar.time))
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        return selectedDateKeys
    }

    /**
     * The chart's day label: "2024-03-05" gives "03-05".
     */
    private fun formatDateKey(date: String): String = if (date.length > 5) date.substring(5) else date

    /**
     * Example: 3725 seconds gives h 1, m 2, s 5 and "01:02:05"; 125 seconds gives "02:05", or
     * "00:02:05" when forceHours is true.
     */
    fun formatDuration(seconds: Int, forceHours: Boolean?): String {
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        return if (h > 0) {
            String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
        } else if (forceHours!!) {
            String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
        } else {
            String.format(Locale.CHINA, "%02d:%02d", m, s)
        }
    }
}
