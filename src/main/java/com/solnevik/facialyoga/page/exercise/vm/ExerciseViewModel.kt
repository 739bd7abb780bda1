package com.solnevik.facialyoga.page.exercise.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.BaseViewModel
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.facialyoga.page.main.model.LessonModel
import java.io.File
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExerciseViewModel : BaseViewModel() {
    val lessonInfo :MutableLiveData<LessonPackageAllInfo?> = MutableLiveData()
    val videoCacheState :MutableLiveData<Boolean?> = MutableLiveData()
    val trainResult :MutableLiveData<Boolean> = MutableLiveData()

    var duration = 0
    var timer: Timer? = null
    /**
     * LOADING is posted before the request starts on the IO dispatcher.
     */
    fun getLessonPackageInfo(packageId :Int){
        val param = JSONObject()
        param.put("packageId", packageId)
        liveData.postValue(LoadStatus(LoadState.LOADING, null))
        viewModelScope.launch(Dispatchers.IO) {
            requestLessonPackageInfo(this@ExerciseViewModel,param)
        }
    }
    fun cacheVideos(mLesson :LessonModel?,type :String,videoCacheState1 :Boolean,callback:(cacheDir :File?, success :Boolean)->Unit){
        viewModelScope.launch(Dispatchers.IO) {
            cacheVideoFiles(mLesson,type,videoCacheState1,callback)
        }
    }
    fun exerciseTrain(
        packageId: Int?,
        lessonId: Int?,
        duration: Int,
        complete: Boolean,
        isPlans: Boolean
    ){
        val param = JSONObject().apply {
            put("packageId", packageId)
            put("lessonId", lessonId)
            // Milliseconds go out as whole seconds, truncated: 90500 becomes 90.
            put("duration", duration / 1000)
            put("complete", complete)
            put("IsPlans", isPlans)
        }
        // Only a completed session shows the loading state, tagged "train".
        if(complete){
            liveData.postValue(LoadStatus(LoadState.LOADING, "train"))
        }
        viewModelScope.launch(Dispatchers.IO) {
            exerciseTrainRequest(this@ExerciseViewModel,complete,param)
        }
    }
    /**
     * This reads the duration field, not a parameter.
     */
    fun exerciseTrainCurrent(packageId :Int? ,lessonId :Int?,complete :Boolean,IsPlans :Boolean){
        exerciseTrain(packageId,lessonId,duration,complete,IsPlans)
    }
    fun cancelTimer(){
        // Nulling the field makes repeated calls harmless.
        timer?.cancel()
        timer = null
    }
}
