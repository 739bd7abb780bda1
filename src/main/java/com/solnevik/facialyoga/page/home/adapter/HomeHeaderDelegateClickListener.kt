package com.solnevik.facialyoga.page.home.adapter

import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.report.thinkingdata.ThinkingDataReporter

/**
 * Tracks the featured-section click and page launch, then opens the course introduction with the
 * package id, its title and its parts.
 */
class HomeHeaderDelegateClickListener(private val delegate: HomeHeaderDelegate) : Function3<Int, ArrayList<String>?, String?, Unit>{
    override fun invoke(
        index: Int,
        strings: ArrayList<String>?,
        text: String?
    ) {
        ThinkingDataReporter.trackUIClick("首页-精选板块", null)
        ThinkingDataReporter.trackUILaunch("课程介绍页", "精选")
        CourseIntroductionActivity.start(delegate.context, index, text, strings)
    }

}
