/*
 * Holds exercise-screen state in LiveData and runs lesson-package loading, video caching and
 * training reports on IO coroutines in viewModelScope. Load progress goes out through liveData as
 * LoadStatus values. Training time lives in duration, which a Timer drives through TimerTickTask.
 * exerciseTrainCurrent sends that value, so the timer must run for it to be non-zero.
 */
package com.solnevik.facialyoga.page.exercise.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.BaseViewModel
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.facialyoga.page.main.model.LessonModel
import com.solnevik.facialyoga.page.main.model.LessonPackage
import java.io.File
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExerciseViewModel : BaseViewModel() {
    val lessonInfo :MutableLiveData<MutableList<LessonPackage>?> = MutableLiveData()
    val videoCacheState :MutableLiveData<LessonPackage?> = MutableLiveData()
    val trainResult :MutableLiveData<JSONObject?> = MutableLiveData()

    @JvmField
    var duration = 0
    var timer: Timer? = null
    fun getLessonPackageInfo(packageId :Int){
        val param = JSONObject()
        param.put("packageId", packageId)
        // LOADING is posted before the request starts, with a null tag.
        liveData.postValue(LoadStatus(LoadState.LOADING, null))
        viewModelScope.launch(Dispatchers.IO) {
            requestLessonPackageInfo(param)
        }
    }
    fun cacheVideos(mLesson :LessonModel?,type :String,videoCacheState1 :Boolean,callback:(progress :Int, file :File?)->Unit){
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
            // duration is in milliseconds and is sent as whole seconds, e.g. 65500 becomes 65.
            put("duration", duration / 1000)
            put("complete", complete)
            put("IsPlans", isPlans)
        }
        // Only a completed session posts a loading state, tagged "train"; partial reports run with
        // no loading state.
        if(complete){
            liveData.postValue(LoadStatus(LoadState.LOADING, "train"))
        }
        viewModelScope.launch(Dispatchers.IO) {
            exerciseTrainRequest(param,complete)
        }
    }
    /**
     * Uses the duration field, not a caller value.
     */
    fun exerciseTrainCurrent(packageId :Int? ,lessonId :Int?,complete :Boolean,IsPlans :Boolean){
        exerciseTrain(packageId,lessonId,duration,complete,IsPlans)
    }
    /**
     * Counts training time again, one second per tick.
     */
    fun startTimer(){
        val timer = Timer(false)
        // The first tick runs right away (delay 0), then every 1000 ms, on a non-daemon thread.
        timer.schedule(TimerTickTask(this), 0L, 1000L)
        this.timer = timer
    }
    fun cancelTimer(){
        // A cancelled java.util.Timer cannot schedule again, so it is dropped and startTimer
        // builds a new one.
        timer?.cancel()
        timer = null
    }
}
