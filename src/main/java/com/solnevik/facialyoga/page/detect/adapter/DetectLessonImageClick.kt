package com.solnevik.facialyoga.page.detect.adapter

import android.widget.ImageView
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.facialyoga.page.main.model.LessonPackages
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import app.util.AppHelper

class DetectLessonImageClick(private val adapter: DetectLessonAdapter, private val item: LessonPackages) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        // When the adapter is disabled, only the tip is shown: no tracking fires and the course
        // introduction page is not opened.
        if(!adapter.enabled){
            AppHelper.showMessage(LanguageHolder.lessonUnavailableTip)
            return
        }
        //埋点：课程板块-点击
        ThinkingDataReporter.trackUIClick("首页-课程板块", null)
        ThinkingDataReporter.trackUILaunch("课程介绍页","全部")

        CourseIntroductionActivity.r(
            adapter.context,
            item.id,item.ssName,item.parts as ArrayList<String>,true)
    }
}
