/*
 * Shows the home screen as one vertical list whose first row is a header item and whose later rows
 * are lesson packages and articles from MainViewModel. On first visibility the content is wrapped
 * in a UILoader that starts in LOADING, and the header load is requested; the view model's
 * liveData later moves the loader out of LOADING. Plans from planLiveData are appended after the
 * header, while header and course data update the header delegate in place. Login, exercise-finish
 * and re-customize events call loadPlanList, which trims the list back to the header and asks the
 * view model to refresh.
 */
package com.solnevik.facialyoga.page.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.zenvarex.cyclone.ui.base.state.UILoader
import com.solnevik.core.BaseFragment
import com.solnevik.core.LoadState
import com.solnevik.core.event.LoginStateEvent
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.FragmentMainScrollNewBinding
import com.solnevik.facialyoga.event.ExerciseFinishEvent
import com.solnevik.facialyoga.event.ReCustomizeFinishEvent
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.facialyoga.page.customize.model.PlaceData
import com.solnevik.facialyoga.page.home.adapter.ArticleAdapter
import com.solnevik.facialyoga.page.home.adapter.CourseAdapter
import com.solnevik.facialyoga.page.home.adapter.HomeHeaderDelegate
import com.solnevik.facialyoga.page.home.adapter.HomeHeaderItem
import com.solnevik.facialyoga.page.home.adapter.HomeItemDecoration
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.main.model.Article
import com.solnevik.facialyoga.page.main.model.LessonPackage
import com.solnevik.facialyoga.page.main.vm.MainViewModel
import com.solnevik.facialyoga.page.specialparts.SpecialPartActivity
import com.solnevik.facialyoga.page.state.UIState
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util.dp
import viewbinding.FragmentViewBindingDelegate

class MainFragmentNew : BaseFragment() {
    private val binding by FragmentViewBindingDelegate(FragmentMainScrollNewBinding::class.java, this)

    companion object {
    }

    /**
     * Scoped to this fragment by viewModels(), so every observer below watches the same instance.
     */
    val viewModel by viewModels<MainViewModel>()
    private var headerAdapter: HomeHeaderDelegate? = null
    private var firstVisibleLoader: UILoader? = null
    var scrollPosition = -1
    /**
     * Kept as a field so onDestroyView can remove the exact instance that initView added.
     */
    private val scrollListener = MainFragmentNewScrollListener(this)

    private lateinit var allCourseAdapter: MultiTypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_main_scroll_new, container, false)
    }

    override fun initData() {

        // The event payload is ignored; any post of either event reloads the list from the header
        // down.
        LiveEventBus.get<Any?>(LoginStateEvent::class.java.name).observe(this) {
            loadPlanList()
        }
        LiveEventBus.get<Any?>(ExerciseFinishEvent::class.java.name).observe(this) {
            loadPlanList()
        }
        // A login change only rewrites the greeting text; the list reload comes from
        // LoginStateEvent above.
        AccountManager.loginLiveData.observe(this) { loginIn ->
            binding.apply {
                updateHeaderGreeting()
            }
        }

    }

    override fun initView() {
        allCourseAdapter = MultiTypeAdapter()
        val all = CourseAdapter()

        headerAdapter = HomeHeaderDelegate(requireContext()).apply {
            onItemClick = {
                ThinkingDataReporter.track("position_page_amt") { params ->
                    params.put("name", it)
                }
                ThinkingDataReporter.trackUIClick("首页-部位板块", null)

                val intent = Intent(requireActivity(), SpecialPartActivity::class.java).apply {
                    putExtra("from", PlaceData().getPlaceEn(it))
                }
                requireActivity().startActivity(intent)
            }
        }

        // The lambda receives id, strings, fullName but passes them on as id, fullName, strings.
        all.listener = { id, strings, fullName ->
            ThinkingDataReporter.trackUIClick("首页-课程板块", null)
            ThinkingDataReporter.trackUILaunch("课程介绍页", "全部")

            CourseIntroductionActivity.start(
                requireContext(),
                id,
                fullName,
                strings
            )
        }

        allCourseAdapter.register(LessonPackage::class.java, all)
        allCourseAdapter.register(Article::class.java, ArticleAdapter())
        // Safe to force-unwrap because headerAdapter is assigned a few lines above.
        allCourseAdapter.register(HomeHeaderItem::class.java, headerAdapter!!)
        binding.rvAllCourse.addOnScrollListener(scrollListener)
        binding.rvAllCourse.isNestedScrollingEnabled = true
        binding.rvAllCourse.adapter = allCourseAdapter

        binding.rvAllCourse.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvAllCourse.addItemDecoration(HomeItemDecoration())
    }

    override fun observe() {
        super.observe()
        viewModel.headerLiveData.observe(this) {
            headerAdapter?.plans = it
            // plans is set first so updateTrainingState reads the new value from the header's
            // binding.
            headerAdapter?.updateTrainingState(headerAdapter!!.binding)
        }
        viewModel.courseLiveData.observe(this) {
            headerAdapter?.course = it
            // The header row reads course on bind, so it is bound again.
            if (allCourseAdapter.itemCount > 0) allCourseAdapter.notifyItemChanged(0)
        }

        LiveEventBus.get<Any?>(ReCustomizeFinishEvent::class.java.name).observe(this) {
            loadPlanList()
        }


        // SUCCESS and FAILED both end the loader's LOADING state; before onFirstVisible sets
        // firstVisibleLoader these calls do nothing.
        viewModel.liveData.observe(this) {
            when (it.status) {
                LoadState.SUCCESS -> {
                    firstVisibleLoader?.setState(UIState.SUCCESS)
                }

                LoadState.FAILED -> {
                    firstVisibleLoader?.setState(UIState.SUCCESS)
                }
                LoadState.LOADING -> dismissLoading()
                else -> {}
            }

        }

        // The header is added only to an empty list, so it stays at index 0 and loadPlanList can
        // keep exactly one row.
        if (allLessonList.isEmpty()) allLessonList.add(HomeHeaderItem())
        allCourseAdapter.items = allLessonList

        viewModel.planLiveData.observe(this) {

            it?.let {
                // The old size is taken before addAll so the inserted range starts right after the
                // existing rows; with only the header (size 1) and 3 new items, rows 1 to 3 are
                // inserted.
                val size = allLessonList.size
                allLessonList.addAll(it)
                allCourseAdapter.items = allLessonList
                allCourseAdapter.notifyItemRangeInserted(size, it.size)
            }
        }
    }

    // 列表数据
    private val allLessonList = mutableListOf<Any>()

    /**
     * Loads the home list again from the first page: the rows after the header are dropped and
     * the view model reloads plans, recommendations and courses.
     */
    fun loadPlanList() {
        // With only the header present there is nothing to drop. With 5 rows, removed is 4,
        // subList(1, 5) is cleared and rows 1 to 4 are reported removed, leaving the header.
        if (allLessonList.size > 1) {
            val removed = allLessonList.size - 1
            allLessonList.subList(1, allLessonList.size).clear()
            allCourseAdapter.notifyItemRangeRemoved(1, removed)
        }
        // New plans arrive through planLiveData and are appended after the header by the observer
        // in observe().
        viewModel.refresh()
    }

    override fun onFirstVisible() {
        ThinkingDataReporter.trackUILaunch("首页", null)
        // Wrap the content in a loader that shows the loading state first
        val parent = binding.llContent.parent as ViewGroup
        // llContent is detached first because an Android view can have only one parent, and the
        // loader is then handed it through createContentView.
        parent.removeView(binding.llContent)
        val loader = object : UILoader(requireContext()) {
            override fun createContentView(): View {
                return binding.llContent
            }
        }
        loader.setState(UIState.LOADING)
        // Stored so the liveData observer can switch this loader out of LOADING once a load
        // succeeds or fails.
        firstVisibleLoader = loader
        parent.addView(loader)
        viewModel.loadHeader()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the listener held in this field is taken off the old
        // RecyclerView here.
        binding.rvAllCourse.removeOnScrollListener(scrollListener)
    }

    fun updateHeaderGreeting() {
        // Does nothing until the header delegate has a binding; with no nickname the text becomes
        // "Hi,~👀".
        headerAdapter?.binding?.let { binding ->
            binding.tvHello.text = "Hi," + (AccountManager.userInfo?.nickName ?: "") + "~👀"
            // A new listener is added on every call and runs on the next layout pass, after the
            // new text is in place.
            binding.tvHello.viewTreeObserver
                .addOnGlobalLayoutListener(
                    TextEllipsizeLayoutListener(
                        binding.tvHello,
                        100.dp,
                        1
                    )
                )
        }
    }
}
