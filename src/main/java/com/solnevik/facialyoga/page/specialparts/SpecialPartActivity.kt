/*
 * Shows a two-column grid of course parts for the part named in the "from" extra, fetched through
 * SpecialPartVm. initData asks for the first page and LoadMoreScrollListener asks for later ones.
 * The courseList observer appends each page to the shared items list, which starts with a "Head"
 * entry. The activity owns the scroll listener and removes it in onDestroy. Tapping a lesson opens
 * CourseIntroductionActivity.
 */
package com.solnevik.facialyoga.page.specialparts

import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.core.LoadState
import com.solnevik.facialyoga.databinding.ActivitySpecialpartBinding
import com.solnevik.facialyoga.page.exercise.LiveDataObserverAdapter
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.facialyoga.page.specialparts.views.WrapGridLayoutManager
import com.solnevik.facialyoga.page.specialparts.vm.SpecialPartVm
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import app.lesson.LessonAdapter

class SpecialPartActivity : BaseActivity() {
    private val bindingDelegate = ActivityViewBindingDelegate(ActivitySpecialpartBinding::class.java)

    // View binding resolved lazily through the delegate helper
    private val activitySpecialpartBinding: ActivitySpecialpartBinding
        get() = bindingDelegate.getValue(this, SpecialPartActivity::activitySpecialpartBinding)
    val viewModel by viewModels<SpecialPartVm>()
    private lateinit var partAdapter: LessonAdapter
    /**
     * Backs the adapter. Pages are only appended at its end, so the range-insert notifications
     * match the list's real contents.
     */
    private val items = ArrayList<Any>()
    private val scrollListener = LoadMoreScrollListener(this)
    override fun initData() {
        intent.getStringExtra("from")?.let {
            viewModel.getRecommendCourse(0, viewModel.pageLimit, viewModel.page, arrayListOf(it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThinkingDataReporter.trackUILaunch("部位页", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        activitySpecialpartBinding.recyclerViewPart.removeOnScrollListener(scrollListener)
    }

    override fun initView() {
        val from = intent.getStringExtra("from")
        // "Head" sits at position 0, so EdgeSpanSizeLookup makes it fill the whole row.
        items.add("Head")
        partAdapter = LessonAdapter(items)
        partAdapter.selectedPart = from
        partAdapter.onItemClick = { lessonId, strings, date ->
            ThinkingDataReporter.trackUILaunch("课程介绍页", "部位页")
            CourseIntroductionActivity.start(context, lessonId, date, strings)
        }
        with(activitySpecialpartBinding.recyclerViewPart) {
            layoutManager = WrapGridLayoutManager(this@SpecialPartActivity, 2).also {
                // The lookup reads this manager's itemCount. For example, with Head plus 4
                // lessons, position 4 is last and spans two columns.
                it.spanSizeLookup = EdgeSpanSizeLookup(it)
            }
            adapter = partAdapter
        }
        activitySpecialpartBinding.recyclerViewPart.addOnScrollListener(scrollListener)
    }

    override fun observeLoginState() {
        super.observeLoginState()
        viewModel.liveData.observe(this, LiveDataObserverAdapter(19) {
            when (it?.status) {
                LoadState.LOADING -> showLoading()
                // Success and failure are handled the same way.
                LoadState.SUCCESS,
                LoadState.FAILED -> refreshProcessingDialog()
                else -> {}
            }
        })
        viewModel.courseList.observe(this, LiveDataObserverAdapter(19) {
            // Cleared before the null check, so even an empty result lets the scroll listener
            // request again.
            viewModel.loading = false
            it ?: return@LiveDataObserverAdapter
            // The old size is where the insert starts. For example, 11 items plus 10 new ones
            // notifies positions 11 to 20.
            val range = items.size
            items.addAll(it)
            partAdapter.notifyItemRangeInserted(range, it.size)
        })
    }
}
