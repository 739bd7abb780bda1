package com.solnevik.facialyoga.page.record.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.load.engine.bitmap_recycle.i_2
import com.solnevik.core.BaseViewModel
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.page.coursestatistics.model.Statistics
import com.solnevik.facialyoga.page.coursestatistics.model.Train
import com.solnevik.facialyoga.page.main.model.LessonPackage
import com.solnevik.facialyoga.page.record.CalenderWraper
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 成就相关
 */
class RecordViewModel : BaseViewModel() {


    // 训练统计数据
    val trainLiveData = MutableLiveData<Statistics>()
    // 训练记录列表
    val recentTrainLiveData = MutableLiveData<List<Train>>()
    // 日历每天的数据
    private var dateKeys = ArrayList<CalenderWraper>()

    // 已打卡的图片
    private var selectedDateKeys = ArrayList<String>()

    /**
     * This posts the same dateKeys list on every grouping, which the next call clears and refills
     * in place.
     */
    val groupedTrainLiveData = MutableLiveData<ArrayList<CalenderWraper>>()

    // 获取用户训练统计数据
    fun getUserTrain() {

        viewModelScope.launch {
            val response = apiCallToResponse {
                ApiServiceProvider.getApiService().getUserTrainStatisticsPlus()
            }
            // Null data posts null to both trainLiveData and recentTrainLiveData.
            trainLiveData.postValue(response.data)

            val train = response.data?.train
            recentTrainLiveData.postValue(train)


        }

    }

    // 近日打卡的数据
    val imageUploadLiveData = MutableLiveData<List<LessonPackage>>()
    fun getUserTrainRecently() {

        viewModelScope.launch {
            val response = apiCallToResponse {
                ApiServiceProvider.getApiService().getUserTrainRecently()
            }
            // Null data posts nothing, so observers keep the previous list.
            response.data?.let {
                imageUploadLiveData.postValue(it)
            }


        }

    }


    // 按日期对训练记录分组

    fun groupFullByDay(trainList: List<Train>?) {

        viewModelScope.launch {
            // dateKeys and selectedDateKeys are reused across calls, so old results are cleared
            // before regrouping.
            if (dateKeys.size > 0) {
                dateKeys.clear()
            }
            if (selectedDateKeys.size > 0) {

                selectedDateKeys.clear()
            }



            // With no records, every recent day is posted as empty with no train attached.
            if (trainList == null || trainList.isEmpty()) {
                buildRecentDateKeys().forEach {
                    val formatDate = i_2.j(it)
                    dateKeys.add(CalenderWraper().apply {
                        this.timeKey = formatDate
                        this.trainValue = null
                        this.empty = true
                    })
                }

                groupedTrainLiveData.postValue(dateKeys)
                return@launch
            }


            buildRecentDateKeys().forEach { ds ->
                val formatDate = i_2.j(ds)

                var useTrain: Train? = null

                // When several records share this date, trainValue keeps the last one, but every
                // non-empty image among them is collected.
                trainList.forEachIndexed { _, train ->
                    if (ds == train.date) {
                        if (train.userTrainImage.isNotEmpty()) {
                            selectedDateKeys.add(train.userTrainImage)
                        }

                        useTrain = train
                    }


                }

                dateKeys.add(CalenderWraper().apply {
                    this.timeKey = formatDate
                    this.trainValue = useTrain

                })


            }

            groupedTrainLiveData.postValue(dateKeys)
        }

    }


    // 提交打卡图片
    fun uploadTrainingImg(img: String, successCallBack: (Boolean) -> Unit) {

        viewModelScope.launch {
            val params = JSONObject().apply {
                put("UserTrainImage", img)
            }

            val response = apiCallToResponse {
                ApiServiceProvider.getApiService()
                    .uploadTrainingImg(params.toJSONString().toRequestBody())
            }

            // The callback runs only on success and is never called on failure.
            if (response.isSuccess) {
                // A successful response must carry non-null data, or this throws.
                successCallBack.invoke(response.data!!)
            }
        }

    }


}
