/*
 * Shows one lesson package's introduction page and starts its exercises. The companion start packs
 * a package id, title, parts, plans flag and first-open flag into the Intent. initData reads them
 * back, then asks ExerciseViewModel for the package and SpecialPartVm for recommended courses. The
 * observers fill the cover, title, description, tags and lesson list once that data arrives. The
 * play image, start button, pull-zoom threshold and lesson rows all open ExerciseMainActivity with
 * the loaded package id and isPlans. Back navigation can redirect to MainActivity on a first open.
 */
package com.solnevik.facialyoga.page.courseinstruction

import app.ui.adapter.LessonAdapter
import app.ui.adapter.CustomizeStepOne as TagAdapter
import app.ui.adapter.TrainAdapter
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.ViewHelpers
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.solnevik.core.BaseActivity
import com.solnevik.core.LoadState
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.core.utils.ext.setClickAction
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.ActivityCourseintroductionNewBinding
import com.solnevik.facialyoga.event.ReCustomizeFinishEvent
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.exercise.LiveDataObserverAdapter
import com.solnevik.facialyoga.page.courseinstruction.dialog.ExerciseReadyDialog
import com.solnevik.facialyoga.page.exercise.ExerciseMainActivity
import com.solnevik.facialyoga.page.exercise.vm.ExerciseViewModel
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.main.MainActivity
import com.solnevik.facialyoga.page.specialparts.vm.SpecialPartVm
import com.solnevik.facialyoga.page.vip.VipActivity
import com.solnevik.facialyoga.utils.preference.AppPreferences
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 课程介绍页
 */
class CourseIntroductionActivity : BaseActivity() {

    val binding: ActivityCourseintroductionNewBinding by ActivityViewBindingDelegate(ActivityCourseintroductionNewBinding::class.java)
    val viewModel: ExerciseViewModel by viewModels()
    val conditionVm: SpecialPartVm by viewModels()

    private val recommendAdapter by lazy { LessonAdapter() }

    private val trainAdapter by lazy { TrainAdapter() }
    private val tagAdapter by lazy { TagAdapter() }

    private var isFirstShow = true

    /**
     * Read from "key_package_id" in initData and defaults to 0 when the extra is absent. It is
     * then passed straight to getLessonPackageInfo.
     */
    private var packageId: Int = 0

    /**
     * Passed as the introduction flag to every ExerciseMainActivity launch from this page.
     * Recommended courses always reopen this page with false.
     */
    private var isPlans = false

    /** Set while the page scrolls; ObservableScrollView clears it and posts its idle message. */
    @JvmField
    var scrollFlag = false
    /**
     * Fills the fixed labels from the current LanguageHolder strings instead of layout text.
     */
    override fun onReady() {
        binding.tvTitleExerciseReady.text = LanguageHolder.strings.exerciseReadyTitle
        binding.tvExerciseReady1.text = LanguageHolder.strings.exerciseReady1
        binding.tvExerciseReady2.text = LanguageHolder.strings.exerciseReady2
        binding.tvExerciseReady3.text = LanguageHolder.strings.exerciseReady3
        binding.btnStartTrain.text = LanguageHolder.strings.startTrain
        binding.tvStartExercise.text = LanguageHolder.strings.startExercise
    }

    override fun initView() {

        // The runnable is posted to the view's message queue, so it runs on the UI thread after
        // the current pass rather than during initView.
        binding.slStartTrain.post(CourseIntroductionLayoutRunnable(binding, 0))
        binding.rvPart.layoutManager = LinearLayoutManager(context)
        binding.rvPart.adapter = trainAdapter

        binding.statusBar.post(
            CourseIntroductionLayoutRunnable(
                binding,
                1
            )
        )
        // The toolbar back arrow goes through onBackPressed, so the first-open redirect applies to
        // it too.
        binding.statusBar.onBackClick = { onBackPressed() }

        binding.rvSelected.layoutManager = GridLayoutManager(this, 2)
        binding.rvSelected.adapter = recommendAdapter

        // Set up tag adapter
        binding.rvCourseTag.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCourseTag.adapter = tagAdapter

        binding.imagePlay.setOnClickListener {
            // The id is null until videoCacheState has emitted, and it is passed on as is.
            ExerciseMainActivity.start(context, viewModel.videoCacheState.value?.id, introduction = isPlans)
        }

        // A recommended item reopens this same activity, using the given position as the package
        // id. Parts and first-open keep their defaults, so back from it behaves normally.
        recommendAdapter.onItemClick = { position, exerciseList, title ->
            //其他课程推荐
            ThinkingDataReporter.trackUILaunch("课程介绍页", "其他课程推荐")
            start(this, position, title, isPlans = false)
        }

        binding.pullZoomLayout.apply(){
            zoomView = binding.flCover
            zoomBackgroundView = null
            // Two offset listeners are registered, one given the zoom layout and one given the
            // binding, with different int modes.
            binding.appbarLayout?.addOnOffsetChangedListener(
                CourseIntroductionOffsetListener(this, 1))
            binding.appbarLayout.addOnOffsetChangedListener(
                CourseIntroductionOffsetListener(binding,0))

            // The start-exercise hint is visible only while the cover is being pulled.
            pullZoomingCallback = { isZooming ->
                binding.tvStartExercise.isVisible = isZooming
            }

            // Pulling past the threshold starts the exercise, the same as tapping the play image.
            pullZoomThresholdCallBack = {
                //课程介绍页-滑动播放
                ThinkingDataReporter.trackUIClick("课程介绍页-滑动播放", null)
               ExerciseMainActivity.start(context, viewModel.videoCacheState.value?.id, introduction = isPlans)
            }
        }

        binding.llExerciseReady.setClickAction {
            //课程介绍页-跟练准备
            ThinkingDataReporter.trackUIClick("课程介绍页-跟练准备", null)
            val dialog = ExerciseReadyDialog(context)
            XPopup.Builder(dialog.context).asCustom(dialog).show()
        }
        // The callback holds this activity, which is why scrollFlag is a public field.
        binding.scrollView.setOnScrollStatusListener(CourseIntroductionCallback(this))
        binding.btnStartTrain.clickWithEffect {
            //课程介绍页-开始训练
            ThinkingDataReporter.trackUIClick("课程介绍页-开始训练", null)
            ExerciseMainActivity.start(context, viewModel.videoCacheState.value?.id,
                introduction = isPlans)
        }
    }

    override fun initData() {
        // Missing extras fall back to 0, false and false.
        packageId = intent.getIntExtra("key_package_id", 0)
        isPlans=intent.getBooleanExtra("isplans",false)
        isFirstOpenDetail=intent.getBooleanExtra("is_first_open_detail",false)


        intent?.getStringExtra("key_lesson_title")

        viewModel.getLessonPackageInfo(packageId)
        // Other courses: the recommendation for the parts the caller passed (all parts when none).
        conditionVm.getRecommendCourseClean(0, conditionVm.pageLimit, conditionVm.page, intent.getStringArrayListExtra("key_parts"))
    }
    /**
     * This initializer runs at construction, before initData. So the value read from the Intent is
     * not overwritten.
     */
    private var isFirstOpenDetail=false
    /**
     * The ReCustomizeFinishEvent is posted on every back press, in both branches. On a first open,
     * MainActivity is started instead of simply closing this page.
     */
    override fun onBackPressed() {
        LiveEventBus.get<Any?>(ReCustomizeFinishEvent::class.java.name).post(ReCustomizeFinishEvent())
        if (isFirstOpenDetail) {
            AppPreferences.isFirstOpen=false
            startActivity(Intent(this,MainActivity::class.java))
            // The delay runs in lifecycleScope, so if the activity is destroyed first, neither the
            // VIP page nor finish runs.
            lifecycleScope.launch {
                delay(2_000)
                //没购买自动拉起会员
                if (!AccountManager.isMember()) {
                    VipActivity.start(context, sourceFrom = "AutoPop")
                }
                // finish comes only after the two-second wait, whether or not the VIP page was
                // shown.
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun observeLoginState() {
        super.observeLoginState()
        // A successful load and a failed load both end in refreshProcessingDialog. Only LOADING
        // shows the loader.
        viewModel.liveData.observe(this, LiveDataObserverAdapter(2, { status ->
            when (status?.status) {
                LoadState.LOADING -> showLoading()
                LoadState.SUCCESS -> {
                    refreshProcessingDialog()
                }
                LoadState.FAILED -> refreshProcessingDialog()
                else -> {}
            }
        }))

        // Each emitted list replaces the recommendation grid's items.
        conditionVm.coursePartList.observe(this, LiveDataObserverAdapter(2, { list ->
            recommendAdapter.setItems(list)
        }))

        // A null model leaves the page untouched, and the start-train area stays as laid out.
        viewModel.videoCacheState.observe(this, LiveDataObserverAdapter(2, { model ->
            if (model != null) {

                ViewHelpers.show(binding.slStartTrain)
                binding.tvCourseTitle.text = model.title
                binding.stateBarName.text = model.title
                binding.tvDes.text = model.explain
                Glide.with(this)
                    .load(model.cover)
                    .centerCrop()
                    .placeholder(R.mipmap.rec)
                    .into(binding.imageCover)
                binding.tvDes.text = model.explain
                model.explain


                //课程时间
                val lessons = model.lessons
              // The total is the sum of duration × repeat over all lessons, printed as quotient
              // and remainder of 60. For example, 125 gives "02:05" and 6000 gives "100:00",
              // because %02d only pads and never truncates. A null lesson list leaves 0, giving
              // "00:00".
              var time=0
                lessons?.forEach { m_lessons ->
                    time += m_lessons.duration * m_lessons.repeat
                }
                // The duration tag is added first, and the problem tags follow it in the same
                // horizontal list.
                tagAdapter.addItem(
                    String.format("%02d:%02d", time / 60, time % 60)
                )
            //适用问题
                tagAdapter.addItems(model.problemDictValues())

                //课程安排
                lessons?.let {
                    // The section headings are set only when at least one lesson exists, so an
                    // empty package keeps the layout's defaults.
                    if (it.size > 0) {
                        binding.tvTrain.text=LanguageHolder.strings.trainTitle
                        binding.tvSelected.text=LanguageHolder.strings.selectedTitle
                        // The id is captured from this emission, so row clicks use the package
                        // that filled the list.
                        val id = model.id
                        // Rows needing VIP open VipActivity with source "Introduce". Other rows
                        // start the exercise at the tapped lesson index.
                        trainAdapter.onItemClick = { index, needVip ->
                            if (needVip) {
                                //vip
                                VipActivity.start(context, sourceFrom = "Introduce")
                            } else {
                                //课程介绍页-小节播放
                                ThinkingDataReporter.trackUIClick("课程介绍页-小节播放", null)
                                ExerciseMainActivity.start(
                                    context = context, value = id, index = index,
                                    introduction = isPlans
                                )
                            }

                        }
                        trainAdapter.setItems(it)
                    }


                }
            }
        }))


    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            packageId: Int,
            title: String?,
            parts: List<String>? = null,
            isPlans: Boolean = false,
            isFirstOpenDetail: Boolean = false
        ) {
            val intent = Intent(context, CourseIntroductionActivity::class.java)
            intent.putExtra("key_package_id", packageId)
            intent.putExtra("key_lesson_title", title)
            // The parts list is copied into an ArrayList because the extra requires one. A null
            // list stores a null extra, which initData passes on as null.
            intent.putStringArrayListExtra("key_parts", parts?.let { ArrayList(it) })
            intent.putExtra("isplans", isPlans)
            intent.putExtra("is_first_open_detail", isFirstOpenDetail)
            context.startActivity(intent)
        }
    }
}
