/*
 * Lesson item click handler: ignores the clicked layout and just shows a localized toast.
 */
package com.solnevik.facialyoga.page.customize.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.solnevik.facialyoga.language.LanguageHolder
import app.util.AppHelper

val LessonItemClick: (ConstraintLayout) -> Unit = {
    AppHelper.showToast(LanguageHolder.strings.Q2)
}
