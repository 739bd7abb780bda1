/*
 * Shows a bottom sheet that lists one package's lessons through TrainAdapter. The caller sets
 * lessonPackage and onLessonSelected before creation. onCreate logs a UI launch event, fills the
 * list and wires each item tap to report the tapped index and then dismiss. setPlayingLesson can
 * be called later to mark the current lesson.
 */
package com.solnevik.facialyoga.page.exercise.dialog

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.TrainAdapter
import app.util.ContextScope
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.DialogExercisePartsBinding
import com.solnevik.facialyoga.page.main.model.LessonModel
import com.solnevik.facialyoga.page.main.model.LessonPackage
import com.solnevik.report.thinkingdata.ThinkingDataReporter

class ExercisePartsDialog(context: Context) : BottomPopupView(context) {
    private val binding by lazy {
        DialogExercisePartsBinding.bind(popupImplView)
    }

    private val trainAdapter by lazy {
        TrainAdapter()
    }

    var lessonPackage: LessonPackage? = null
    var onLessonSelected: ((index: Int) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_exercise_parts
    /**
     * Uses the system display metrics, so the cap follows the whole screen height rather than this
     * window, less ContextScope.dpToPx(200).
     */
    override fun getMaxHeight(): Int = (Resources.getSystem().displayMetrics.heightPixels - ContextScope.dpToPx(200))

    override fun onCreate() {
        ThinkingDataReporter.trackUILaunch("跟练列表弹窗", null)
        binding.tvTrain.text = lessonPackage?.title
        binding.rvPart.layoutManager = LinearLayoutManager(context)
        binding.rvPart.adapter = trainAdapter
        trainAdapter.onItemClick = { index, _ ->
            onLessonSelected?.invoke(index)
            dismiss()
        }
        trainAdapter.setItems(lessonPackage?.lessons)
    }

    fun setPlayingLesson(lesson: LessonModel?) {
        trainAdapter.playingLesson = lesson
        // Rebinds every row, so the previously playing row and the newly playing row both redraw
        // without tracking which indices changed.
        trainAdapter.notifyItemRangeChanged(0, trainAdapter.itemCount)
    }
}
