/*
 * Handles a click on a lesson image in the detect list. If the adapter is disabled, it only shows
 * an "unavailable" tip. Otherwise it logs a click event and a page-launch event, then opens the
 * course introduction screen for the clicked lesson package.
 */
package com.solnevik.facialyoga.page.detect.adapter

import android.view.View
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.facialyoga.page.main.model.LessonPackages
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import app.util.AppHelper

class DetectLessonImageClick(private val adapter: DetectLessonAdapter, private val item: LessonPackages) : (View) -> Unit {
    override fun invoke(view: View) {
        if(!adapter.enabled){
            AppHelper.showMessage(LanguageHolder.strings.lessonUnavailableTip)
            return
        }
        //埋点：课程板块-点击
        ThinkingDataReporter.trackUIClick("首页-课程板块", null)
        ThinkingDataReporter.trackUILaunch("课程介绍页","全部")

        CourseIntroductionActivity.start(
            adapter.context,
            item.id,item.ssName,item.parts as ArrayList<String>,true)
    }
}
