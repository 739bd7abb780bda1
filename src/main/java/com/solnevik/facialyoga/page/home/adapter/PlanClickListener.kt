package com.solnevik.facialyoga.page.home.adapter

import android.view.View
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.facialyoga.page.main.model.UserPlanItem
import com.solnevik.report.thinkingdata.ThinkingDataReporter

/**
 * Tap on a training-plan card of the home header (PlanAdapter): opens that plan's course page as a
 * plan (isPlans), the same extras the header stores for the current plan.
 */
class PlanClickListener(private val item: UserPlanItem) : View.OnClickListener {
    override fun onClick(v: View) {
        val id = item.id ?: return
        ThinkingDataReporter.trackUILaunch("课程介绍页", "计划")
        CourseIntroductionActivity.start(v.context, id.toInt(), item.title, isPlans = true)
    }
}
