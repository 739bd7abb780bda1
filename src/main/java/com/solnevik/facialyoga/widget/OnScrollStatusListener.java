package com.solnevik.facialyoga.widget;

/**
 * Listener of ObservableScrollView; declares no members (CourseIntroductionCallback implements it).
 */
public interface OnScrollStatusListener {
}
