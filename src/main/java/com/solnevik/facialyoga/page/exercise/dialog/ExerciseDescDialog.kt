/*
 * Shows a bottom sheet that describes one lesson. It shows the lesson title and two vertical
 * lists, main points and explanation, and each list has its own ExerciseDescAdapter. The caller
 * sets lesson before the popup is created. onCreate then reads it once, sets the localized
 * headings from LanguageHolder and fills both lists.
 */
package com.solnevik.facialyoga.page.exercise.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.DialogExerciseDescBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.main.model.LessonModel

class ExerciseDescDialog(context: Context) : BottomPopupView(context) {

    private val binding by lazy {
        DialogExerciseDescBinding.bind(popupImplView)
    }

    private val mainPointAdapter by lazy {
        ExerciseDescAdapter()
    }

    private val explainAdapter by lazy {
        ExerciseDescAdapter()
    }

    /**
     * Read only in onCreate, so changes made after creation do not show. A null lesson leaves the
     * title empty and passes null to both adapters.
     */
    var lesson: LessonModel? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_exercise_desc

    override fun onCreate() {
        binding.tvMainPoints.text = LanguageHolder.strings.mainPointsTitle
        binding.tvExplain.text = LanguageHolder.strings.explainTitle
        binding.tvTitle.text = lesson?.title

        binding.rvMainPoints.layoutManager = LinearLayoutManager(context)
        binding.rvMainPoints.adapter = mainPointAdapter

        binding.rvExplain.layoutManager = LinearLayoutManager(context)
        binding.rvExplain.adapter = explainAdapter

        mainPointAdapter.setItems(lesson?.getMainPointsArray())
        explainAdapter.setItems(lesson?.getExplainArray())
    }

}
