/*
 * Builds the home screen from a view model's live data. initView wires the adapters, the part and
 * plan click listeners and the localized labels, and keeps the root invisible. onFirstVisible
 * wraps the content in a loader set to LOADING and starts three view model loads. observe then
 * reacts to the results: header plans fill the pager and choose its current page, any finished or
 * failed load switches the loader to SUCCESS, recommended packages fill the horizontal list, and
 * each plan batch is appended to the vertical list. The greeting is rebuilt from the label text
 * saved in initView whenever login data changes.
 */
package com.solnevik.facialyoga.page.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.gone
import com.bumptech.glide.hide
import com.bumptech.glide.show
import com.drakeet.multitype.MultiTypeAdapter
import com.zenvarex.cyclone.ui.base.state.UILoader
import com.solnevik.core.BaseFragment
import com.solnevik.core.LoadState
import com.solnevik.core.event.LoginStateEvent
import com.solnevik.facialyoga.AppConstants
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.FragmentMainScrollBinding
import com.solnevik.facialyoga.event.ExerciseFinishEvent
import com.solnevik.facialyoga.event.ReCustomizeFinishEvent
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.language.LanguageManager
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.facialyoga.page.home.adapter.ArticleAdapter
import com.solnevik.facialyoga.page.home.adapter.CourseAdapter
import com.solnevik.facialyoga.page.home.adapter.CourseBigCoverAdapter
import com.solnevik.facialyoga.page.home.adapter.CourseItemDecoration
import com.solnevik.facialyoga.page.home.adapter.HomeItemDecoration
import com.solnevik.facialyoga.page.home.adapter.PlanAdapter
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

/**
 * 首页
 */
class MainFragment : BaseFragment() {

    private val binding: FragmentMainScrollBinding by FragmentViewBindingDelegate(
        FragmentMainScrollBinding::class.java,
        this
    )

    /**
     * viewModels() scopes the view model to this fragment, so the loads started in onFirstVisible
     * and the observers in observe share one instance.
     */
    val viewModel: MainViewModel by viewModels()

    //多类型adapter
    private lateinit var recommendAdapter: MultiTypeAdapter

    //全部精彩课程adapter
    private lateinit var allCourseAdapter: MultiTypeAdapter

    /**
     * Stays null until onFirstVisible creates the loader, so load-status updates that arrive
     * earlier do not change any loader state.
     */
    private var firstVisibleLoader: UILoader? = null

    /**
     * Created in initView; each non-empty header update replaces its plans and redraws the whole
     * pager.
     */
    private var trainAdapter: PlanAdapter? = null

    /**
     * Holds the label's original text so updateGreeting can rebuild the full greeting each time
     * instead of appending to text that already holds a nickname.
     */
    private var greeting: String = ""

    var selectedPosition: Int = -1

    /**
     * Kept as a field so onDestroyView can remove the same instance that initView added.
     */
    private val scrollListener = MainFragmentScrollListener(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_main_scroll, container, false)
    }

    override fun initData() {
        // Both bus observers are bound to this fragment's lifecycle and differ only by the index
        // passed to MainFragmentLoginObserver: 0 for login state and 1 for a finished exercise.
        // Index 2 is used in observe.
        LiveEventBus.get<Any?>(LoginStateEvent::class.java.name).observe(this, MainFragmentLoginObserver(this, 0))
        LiveEventBus.get<Any?>(ExerciseFinishEvent::class.java.name).observe(this, MainFragmentLoginObserver(this, 1))
        //用户信息变化时刷新问候语
        AccountManager.loginLiveData.observe(this) {
            // Calls the fragment's updateGreeting, so each login or user-info change redraws the
            // greeting with the current nickname.
            binding.run { updateGreeting() }
        }
    }

    override fun initView() {
        //头部信息是从网络加载得到，缺省隐藏
        binding.root.visibility = View.INVISIBLE
        // 全部课程
        allCourseAdapter = MultiTypeAdapter()
        //训练计划信息
        trainAdapter = PlanAdapter()
        //精选adapter
        recommendAdapter = MultiTypeAdapter()
        // The root stays invisible until the first header result arrives in observe, which calls
        // show on it.
        binding.container.hide()
        //训练计划
        binding.vp2Trainjindu.offscreenPageLimit = 2
        binding.vp2Trainjindu.adapter = trainAdapter
        // Combined with an off-screen limit of 2, neighbouring plan pages stay built, so the
        // transformer can act on them while the user swipes.
        binding.vp2Trainjindu.setPageTransformer(HomePageTransformer(this, 0))
        binding.run {
            // The Chinese date format is chosen only when the normalized tag starts with "zh-".
            // For example, "zh-CN" gives true and "en-US" gives false.
            tvDate.text = viewModel.getCurrentData(
                LanguageManager.normalizeLanguageTag(LanguageManager.instance.value.languageCode).startsWith("zh-")
            )
            tvWeek.text = viewModel.getCurrentWeek()
            // The seven part images get indices 0 to 6, and the plan button below gets 7. Each
            // click handler is picked by its index.
            imageForehead.setOnClickListener(HomeActionClickListener(this@MainFragment, 0))
            imageCheck.setOnClickListener(HomeActionClickListener(this@MainFragment, 1))
            imageEyes.setOnClickListener(HomeActionClickListener(this@MainFragment, 2))
            imageMouth.setOnClickListener(HomeActionClickListener(this@MainFragment, 3))
            imageNeck.setOnClickListener(HomeActionClickListener(this@MainFragment, 4))
            imageJawline.setOnClickListener(HomeActionClickListener(this@MainFragment, 5))
            imageNose.setOnClickListener(HomeActionClickListener(this@MainFragment, 6))
        }
        //保存原始的问候语
        greeting = binding.tvHello.text.toString()
        // Run after greeting is captured, so the first greeting already uses the layout's original
        // text.
        updateGreeting()
        binding.tvGetPlan.text = "${LanguageHolder.strings.getPlan} +"
        binding.tvMouth.text = LanguageHolder.strings.mouth
        binding.tvEyes.text = LanguageHolder.strings.eyes
        binding.tvNeck.text = LanguageHolder.strings.neck
        binding.tvForehead.text = LanguageHolder.strings.forehead
        binding.tvNose.text = LanguageHolder.strings.nose
        binding.tvCheck.text = LanguageHolder.strings.check
        binding.tvJawline.text = LanguageHolder.strings.jawline
        binding.tvCourse.text = LanguageHolder.strings.course
        binding.tvBeautyScience.text = LanguageHolder.strings.beautyScience
        binding.tvTrainingTitle.text = LanguageHolder.strings.trainingTitle
        val courseAdapter = CourseBigCoverAdapter()
        // Every click on a featured package sends a click event and a launch event with the source
        // "精选", then opens the introduction page with the clicked position, package and strings.
        courseAdapter.clickCallback = { position, strings, coursePackage ->
            //套餐课程区域点击埋点
            ThinkingDataReporter.trackUIClick("首页-精选板块", null)
            //课程介绍页加载
            ThinkingDataReporter.trackUILaunch("课程介绍页", "精选")
            CourseIntroductionActivity.start(
                requireContext(),
                position,
                coursePackage,
                strings
            )
        }
        //精选课程adapter注册
        recommendAdapter.register(LessonPackage::class.java, courseAdapter)
        // Featured packages scroll horizontally, with CourseItemDecoration spacing them.
        binding.recomendCourse.run {
            adapter = recommendAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(CourseItemDecoration())
        }
        //全部课程adapter
        allCourseAdapter.register(LessonPackage::class.java, CourseAdapter().apply {
            // Uses the same click flow as the featured list, but the launch source is "全部".
            listener = { position, strings, coursePackage ->
                //全部课程区域点击埋点
                ThinkingDataReporter.trackUIClick("首页-课程板块", null)
                //课程介绍页加载
                ThinkingDataReporter.trackUILaunch("课程介绍页", "全部")
                CourseIntroductionActivity.start(
                    requireContext(),
                    position,
                    coursePackage,
                    strings
                )
            }
        })
        // This list holds both LessonPackage and Article items. MultiTypeAdapter picks the binder
        // by each item's class.
        allCourseAdapter.register(Article::class.java, ArticleAdapter())
        binding.rvAllCourse.addOnScrollListener(scrollListener)
        binding.rvAllCourse.run {
            adapter = allCourseAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(HomeItemDecoration())
        }
        //开始定制点击事件
        binding.tvGetPlan.setOnClickListener(HomeActionClickListener(this, 7))
    }

    override fun observe() {
        super.observe()
        viewModel.headerLiveData.observe(this) { list ->
            //显示出正常的view
            binding.root.show()
            // A null list only resets the plan button's top margin to 20dp. The apply block below
            // is then skipped.
            list ?: kotlin.run {
                val linearParams = binding.tvGetPlan.layoutParams
                if (linearParams is ViewGroup.MarginLayoutParams)
                    linearParams.topMargin = 20.dp
            }
            list?.apply {
                // An empty list gets the same 20dp margin and returns early, so the pager keeps
                // its old plans.
                if (list.isEmpty()) {
                    val linearParams = binding.tvGetPlan.layoutParams
                    if (linearParams is ViewGroup.MarginLayoutParams)
                        linearParams.topMargin = 20.dp
                    return@observe
                }
                val linearParams = binding.tvGetPlan.layoutParams
                if (linearParams is ViewGroup.MarginLayoutParams)
                    // A negative margin pulls the plan button up under the pager when plans exist.
                    linearParams.topMargin = -(20).dp
                trainAdapter?.apply {
                    this.plans = list
                    notifyDataSetChanged()
                }
                //取出最后一个完成的课程
                val finishedIndex =
                    list.indexOfLast { it.trainComplete == true }
                //取出最后一个正在进行的课程
                val goToTrainIndex =
                    list.indexOfLast { it.training == true }
                //进行中索引与完成总数重叠的情况，选择第一项
                val position = if (finishedIndex != list.size - 1) goToTrainIndex.coerceAtLeast(0) else 0
                // With 4 plans, where the last finished plan is at 1 and the last plan in training
                // is at 2, the page is 2. If the last plan (index 3) is finished, the page is 0.
                // If no plan is in training, indexOfLast returns -1, which coerceAtLeast turns
                // into 0.
                binding.vp2Trainjindu.currentItem = position
                //存储当前计划的id和标题
                list[position].id?.toInt()?.let { AppConstants.packageId = it }
                list[position].id?.toInt()?.let { AppConstants.packageTitle = list[position].title ?: "" }
            }
        }
        LiveEventBus.get<Any?>(ReCustomizeFinishEvent::class.java.name).observe(this, MainFragmentLoginObserver(this, 2))
        viewModel.liveData.observe(this) { status ->
            when (status.status) {
                // A failed load also switches the loader to SUCCESS, so the content appears either
                // way.
                LoadState.SUCCESS, LoadState.FAILED -> {
                    firstVisibleLoader?.setState(UIState.SUCCESS)
                }
                LoadState.LOADING -> {
                    // A LOADING status calls dismissLoading and leaves the loader's state alone.
                    dismissLoading()
                }
                else -> {
                    // ignore
                }
            }
        }
        //首页精选课程
        viewModel.courseLiveData.observe(this) { data ->
            data ?: return@observe
            // A null lessonPackage leaves the list and its title unchanged. An empty list clears
            // the items and hides the title.
            data.lessonPackage?.let { packages ->
                recommendAdapter.items = packages
                recommendAdapter.notifyDataSetChanged()
                if (packages.isEmpty()) {
                    binding.tvCourse.gone()
                } else {
                    binding.tvCourse.show()
                }
            }
        }
        //全部课程
        val allLessonList = ArrayList<Any>()
        // allLessonList is captured by this observer and grows with each emission, so pages pile
        // up. With 12 items shown and 12 new ones, the insert starts at 12 with a count of 12. The
        // title's visibility follows only the latest batch, so an empty batch hides it even when
        // earlier items are still shown.
        viewModel.planLiveData.observe(this) { lessons ->
            lessons?.let {
                val previewItemCount = allLessonList.size
                allLessonList.addAll(lessons)
                allCourseAdapter.items = allLessonList
                binding.tvBeautyScience.visibility = if (lessons.isEmpty()) View.GONE else View.VISIBLE
                allCourseAdapter.notifyItemRangeInserted(
                    previewItemCount,
                    lessons.size
                )
            }
        }
    }

    override fun onFirstVisible() {
        ThinkingDataReporter.trackUILaunch("首页", null)
        // The cast requires llContent's parent to be a ViewGroup. llContent is detached first
        // because UILoader returns it as its content view.
        val parent = binding.llContent.parent as ViewGroup
        parent.removeView(binding.llContent)
        val loader = object : UILoader(requireContext()) {
            override fun createContentView(): View {
                return binding.llContent
            }
        }
        loader.setState(UIState.LOADING)
        firstVisibleLoader = loader
        // addView with no index places the loader after the parent's other children.
        parent.addView(loader)

        // All three loads start only here, so the observers in observe receive data only after the
        // fragment is first visible.
        viewModel.loadRecommend()
        viewModel.loadCourses(0, 12)
        viewModel.loadUserPlan()
    }

    /**
     * 更新问候语
     */
    fun updateGreeting() {
        // With nickname "N" and saved text "T", the result is "Hi,NT". With no user info, the
        // nickname part is empty.
        binding.tvHello.text =
            StringBuilder().append("Hi,")
                .append(AccountManager.userInfo?.nickName ?: "")
                .append(greeting)
                .toString()
        // The 100dp limit is passed to TextEllipsizeLayoutListener. A new global layout listener
        // is registered on every call.
        val maxRight = 100.dp
        //布局完成后根据最大右边距调整问候语
        binding.tvHello.viewTreeObserver.addOnGlobalLayoutListener(
            TextEllipsizeLayoutListener(binding.tvHello, maxRight, 0)
        )
    }

    /**
     * 跳转到专项部位课程
     */
    fun jumpToSpecialPart(from: String) {
        //埋点上报
        ThinkingDataReporter.track("position_amt") { params ->
            params.put("name", from)
        }
        // The same part name is sent as the "name" parameter of the position_amt event and as the
        // "from" extra below.
        ThinkingDataReporter.trackUIClick("首页-部位板块", null)
        //跳转专项课程页
        requireActivity().startActivity(Intent(requireActivity(), SpecialPartActivity::class.java).apply {
            putExtra("from", from)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removed after super.onDestroyView, using the same listener instance that initView added.
        binding.rvAllCourse.removeOnScrollListener(scrollListener)
    }
}
