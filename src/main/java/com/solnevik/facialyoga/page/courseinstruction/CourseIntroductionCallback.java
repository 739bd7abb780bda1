package com.solnevik.facialyoga.page.courseinstruction;

import com.solnevik.facialyoga.widget.OnScrollStatusListener;

/**
 * OnScrollStatusListener tied to one course introduction activity. It only holds the reference.
 */
public final class CourseIntroductionCallback implements OnScrollStatusListener {
    public final CourseIntroductionActivity activity;

    public CourseIntroductionCallback(CourseIntroductionActivity courseIntroductionActivity) {
        this.activity = courseIntroductionActivity;
    }
}
