/*
 * Shows a skin-check home screen as a two-row list: a header row with score bubbles, a retake
 * button and an underlined link to past results, and a body row with the selected score's title,
 * description, image, article links and lesson packages. initView registers both row layouts with
 * their bind callbacks. observe then fills items, scoreData and detectCount from the view model
 * and asks the list to rebind the matching row. onFirstVisible wraps the content in a loader set
 * to LOADING and calls loadHomeData; each selectedScore emission sets the loader to SUCCESS.
 * Tapping a bubble calls selectScore, whose result comes back through selectedScore and redraws
 * the body row.
 */
package com.solnevik.facialyoga.page.check

import app.ui.adapter.LessonAdapter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import viewbinding.FragmentViewBindingDelegate
import com.zenvarex.cyclone.ui.base.state.UILoader
import com.solnevik.core.BaseApp
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.FragmentCheckHomeNewBinding
import com.solnevik.facialyoga.databinding.ItemCheckhomeArticalBinding
import com.solnevik.facialyoga.event.DetectResultEvent
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.check.module.ScoreData
import com.solnevik.facialyoga.page.check.vm.CheckHomeViewModel
import com.solnevik.facialyoga.page.check.widget.SkinFlake
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.facialyoga.page.detect.activity.DetectResultStaticActivity
import com.solnevik.facialyoga.page.detect.activity.InviteDetectActivity
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.state.UIState
import com.solnevik.facialyoga.page.vip.VipActivity
import com.solnevik.facialyoga.page.web.WebActivity
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import tipsdialog.TipsDialogBuilder
import app.util.AppHelper
import app.util.ContextScope
import me.jessyan.autosize.utils.AutoSizeUtils
import com.solnevik.facialyoga.page.check.widget.SkinItem

class ChekHomeFragmentNew : BaseFragment() {

    private val mBinding: FragmentCheckHomeNewBinding by FragmentViewBindingDelegate(
        FragmentCheckHomeNewBinding::class.java, this
    )
    val viewModel: CheckHomeViewModel by viewModels()

    private val recommendAdapter by lazy { LessonAdapter() }

    /**
     * Null until onFirstVisible runs, so a selectedScore emission before then changes no loader
     * state.
     */
    private var onFirstVisibleLoader: UILoader? = null
    /**
     * Score shown in the body row; while it is null the body row binds nothing.
     */
    private var scoreData: ScoreData? = null

    /**
     * Bubble data for the header row; list positions match SkinFlake.currentIndex, which
     * onShowUnQualifiedItem uses to pick a score id.
     */
    private var items: MutableList<SkinItem>? = null

    /**
     * Past detection count from checkResult; the header hides the results link while it is 0 or
     * less, and loadCheckResult receives it.
     */
    private var detectCount = 0

    /**
     * Each key is set as the type of one checkRv row in initView and is passed again to refresh in
     * observe. Both uses must stay the same string.
     */
    private val headerType = "typeHeader"
    private val bodyType = "typeBody"

    /** Rebinds the row registered under this type; rows sit in the order they were registered. */
    private fun refresh(type: String) {
        // The index follows registration order, so refresh(bodyType) gives position 1 and rebinds
        // only the body row.
        mBinding.checkRv.adapter?.notifyItemChanged(listOf(headerType, bodyType).indexOf(type))
    }


    override fun setupListeners() {

    }

    override fun initView() {
        Log.e("checkRv", "initRv")

        with(mBinding) {
            // Header row: rebinds whenever skinItems emits, so the bubbles and the listener are
            // set up again each time.
            checkRv.register(R.layout.item_header_home).apply {
                onBind { holder ->
                    val skinFlake = holder.getView(R.id.skinFlake) as SkinFlake?
                    skinFlake?.updateFlakes(items, skinFlake)

                    skinFlake?.setOnWaterItemListener(object : SkinFlake.OnWaterItemListener {
                        override fun onEliminate(skinFlake: SkinFlake) {
                        }

                        // getOrNull skips the tap when currentIndex is outside the items list, or
                        // when items is still null.
                        override fun onShowUnQualifiedItem(skinFlake: SkinFlake) {
                            // The tapped bubble's score becomes the content shown below.
                            items?.getOrNull(skinFlake.currentIndex)?.let { viewModel.selectScore(it.id) }
                        }
                    })
                    (holder.getView(R.id.group) as RelativeLayout?)?.clickWithEffect {
                        ThinkingDataReporter.trackUIClick("检测table-AI皮肤检测")
                        // Members go straight to the detection flow (after the count check in
                        // startSkin); others are sent to the VIP page.
                        if (AccountManager.isMember()) {
                            startSkin()
                        } else {
                            val activity = requireContext()
                            VipActivity.start(
                                activity, "Recustomize"
                            )
                        }
                    }
                    holder.setText(R.id.tv_recapture, LanguageHolder.strings.recapture)
                    val skinResult = holder.getView(R.id.skinResult) as TextView?
                    val content = LanguageHolder.strings.detectResult

                    //给TextView添加下划线
                    val spannableString = SpannableString(content)
                    val underlineSpan = UnderlineSpan()
                    // The span covers the whole string, so every character of the result link is
                    // underlined.
                    spannableString.setSpan(
                        underlineSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    skinResult?.text = spannableString
                    // INVISIBLE rather than GONE keeps the link's space in the layout when there
                    // are no past detections.
                    skinResult?.visibility = if (detectCount <= 0) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }

                    skinResult?.clickWithEffect {
                        showLoading()
                        ThinkingDataReporter.trackUIClick("检测table-检测结果")
                        // Loading is dismissed on every callback, but the result page opens only
                        // when data is non-null.
                        viewModel.loadCheckResult(detectCount) { data ->
                            dismissLoading()
                            if (data != null) {
                                DetectResultStaticActivity.start(
                                    requireContext(), "", data, "检测table"
                                )
                            }
                        }
                    }
                }
                type(headerType)
            }
            // Body row: rebuilt from scoreData each time selectedScore emits.
            checkRv.register(R.layout.item_lesson_home).apply {
                onBind { holder ->
                    if (scoreData != null) {
                        val data = scoreData!!
                        holder.setText(R.id.title, data.getTitle()!!)
                        holder.setText(R.id.desc, data.getInfomation())
                        val gender = holder.getView(R.id.gender) as ImageView?

                        holder.setText(R.id.tv_fix_skin_problem, LanguageHolder.strings.fixSkinProblem)
                        ContextScope.loadImage(gender!!, data.getImage(), true)
                        val articalRv = holder.getView(R.id.articalRv) as LinearLayout?
                        articalRv?.removeAllViews()
                        data.getArticle()?.forEach {
                            val binding = ItemCheckhomeArticalBinding.inflate(
                                LayoutInflater.from(checkRv.context), null, false
                            )
                            articalRv?.addView(binding.root)
                            // The cast works only after addView: the root was inflated with a null
                            // parent, and adding it to the LinearLayout gives it LinearLayout
                            // params to change.
                            val params = binding.root.layoutParams as LinearLayout.LayoutParams
                            // A 15 dp left margin, converted to pixels for the app context,
                            // applied to each article item.
                            params.leftMargin = AutoSizeUtils.dp2px(BaseApp.instance, 15f)
                            binding.tvTitle.text = it.getTitle()

                            binding.root.layoutParams = params
                            binding.root.clickWithEffect { _ ->
                                ThinkingDataReporter.track("article_amt") { params -> with(params) {
                                    // Each article click reports its own tracking name before
                                    // opening its URL in WebActivity.
                                    put("name", it.getEventTracking())
                                }}
                                ThinkingDataReporter.trackUIClick("检测table-文章")
                                WebActivity.start(
                                    checkRv.context,
                                    " ",
                                    it.getUrl()
                                )
                            }
                        }


                        val recentLearningRv = holder.getView(R.id.rv) as RecyclerView?
                        val homeAdapter = LessonAdapter()
                        recentLearningRv?.adapter = homeAdapter
                        homeAdapter.setData(data.getLessonPackages())

                        homeAdapter.onItemClick = { lessonId, _, lessonName ->
                            activity?.let {
                                ThinkingDataReporter.trackUIClick("检测table-课程")
                                CourseIntroductionActivity.start(
                                    it, lessonId, lessonName, null, false
                                )
                            }
                        }

                    }
                }
                type(bodyType)
            }
            checkRv.build()
        }
        // Result events are observed for the fragment's lifecycle through DetectResultObserver.
        AppHelper.getOrCreateEntry(DetectResultEvent::class.java.name)
            .observe(this, DetectResultObserver(this))

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_check_home_new, container, false)


    override fun observe() {
        super.observe()
        viewModel.checkResult.observe(this) { count ->
            detectCount = count!!
        }
        viewModel.skinItems.observe(this) {
            items = it
            // New bubbles affect only the header, so only that row is rebound.
            refresh(headerType)
        }

        viewModel.selectedScore.observe(this) { data ->
            onFirstVisibleLoader?.setState(UIState.SUCCESS)
            scoreData = data
            // The body rebind is posted to the list's message queue, so it runs after this
            // observer call returns rather than inside it.
            mBinding.checkRv.post {
                refresh(bodyType)
            }
        }

    }

    override fun onFirstVisible() {

        ThinkingDataReporter.trackUILaunch("检测table")

        // llContent must leave its parent before the loader can show it, since a view can have
        // only one parent; the loader is then added back to that same parent.
        val parent = mBinding.llContent.parent as ViewGroup
        parent.removeView(mBinding.llContent)
        val loader = object : UILoader(requireContext()) {
            override fun createContentView(): View {
                return mBinding.llContent
            }
        }
        // Stays LOADING until the first selectedScore emission sets SUCCESS in observe.
        loader.setState(UIState.LOADING)
        onFirstVisibleLoader = loader
        parent.addView(loader)
        viewModel.loadHomeData()


    }

    private fun startSkin() {
        // The detection page opens only when the view model allows another check; ifCan is
        // unwrapped with !!, so a null value throws.
        viewModel.checkCount { ifCan, msg ->
            if (ifCan!!) {
                activity?.let {
                    InviteDetectActivity.start(it, "检测table", true)
                }
            } else {
                ThinkingDataReporter.trackUILaunch("检测限制次数弹窗")
                // Limit dialog: only the confirm button is shown, and its action does nothing
                // beyond what the dialog does by default.
                TipsDialogBuilder(requireContext()).apply {
                    setContent(LanguageHolder.strings.detectLimitTips)
                    hideCancel()
                    setConfirm(
                        LanguageHolder.strings.detectLimitConfirm
                    ) {
                    }
                    dialog.show()
                }
            }
        }
    }

    companion object

}
