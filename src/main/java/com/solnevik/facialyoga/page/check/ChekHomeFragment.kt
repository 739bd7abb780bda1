package com.solnevik.facialyoga.page.check

import app.ui.adapter.LessonAdapter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.solnevik.core.BaseApp
import androidx.fragment.app.viewModels
import com.bumptech.glide.c_2
import com.bumptech.glide.load.engine.bitmap_recycle.i_2
import com.zenvarex.cyclone.ui.base.state.UILoader
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.databinding.FragmentCheckHomeBinding
import com.solnevik.facialyoga.databinding.ItemCheckhomeArticalBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.check.vm.CheckHomeViewModel
import com.solnevik.facialyoga.page.common.dialog.CommonTipsDialog
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.facialyoga.page.detect.activity.DetectResultStaticActivity
import com.solnevik.facialyoga.page.state.UIState
import com.solnevik.facialyoga.page.web.WebActivity
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import tipsdialog.TipsDialogBuilder
import imageloader.load
import launcher.WebLauncher
import me.jessyan.autosize.utils.AutoSizeUtils
import viewbinding.FragmentViewBindingDelegate

/**
 * @description 检测tab
 */
class ChekHomeFragment : BaseFragment() {
    /**
     * Content is detached before being handed to the loader: a view can have only one parent, so
     * the loader adding it while still attached would throw.
     */
    private val mBinding: FragmentCheckHomeBinding by FragmentViewBindingDelegate(FragmentCheckHomeBinding::class.java, this)
    private val viewModel: CheckHomeViewModel by viewModels()
    private val recommendAdapter by lazy { LessonAdapter() }
    private var loader: UILoader? = null

    override fun onFirstVisible() {
        ThinkingDataReporter.trackUILaunch("检测table", null)
        // The span runs over the whole text; an empty string gives a zero-length span.
        val contentParent = mBinding.llContent.parent as ViewGroup
        contentParent.removeView(mBinding.llContent)
        loader = object : UILoader(requireContext()) {
            override fun createContentView(): View {
                return mBinding.llContent
            }
        }
        // LOADING stays until selectedScore first emits; loader is null before this runs, so
        // earlier emissions skip that state change.
        loader!!.setState(UIState.LOADING)
        // addView without an index appends the loader as the parent's last child.
        contentParent.addView(loader)
        viewModel.loadHomeData()
    }

    override fun setupListeners() {
    }

    override fun initView() {
        c_2.g(mBinding.linearContent)
        c_2.g(mBinding.skin)
        mBinding.tvSkinDetection.text = LanguageHolder.language.skinDetectionTitle
        mBinding.tvImproveTip.text = LanguageHolder.language.improveTip
        //按钮添加下划线
        mBinding.tvRightMenu.text = SpannableString(LanguageHolder.language.rightMenuText).apply {
            this.setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mBinding.rlStartSkin.clickWithEffect {
            ThinkingDataReporter.trackUIClick("检测table-AI皮肤检测", null)
            if (AccountManager.isMember()) {
                // A false state shows the limit dialog; non-members are sent to the VIP page
                // instead.
                viewModel.checkCount { state, msg ->
                    if (state)
                        activity?.let { i_2.q(it, "检测table", true) }
                    else {
                        //弹窗
                        ThinkingDataReporter.trackUILaunch("检测限制次数弹窗", null)
                        (TipsDialogBuilder(requireContext()).apply {
                            context(LanguageHolder.language.detectLimitTip)
                            title()
                            tvClose(LanguageHolder.language.closeText) {

                            }
                        }.dialog as CommonTipsDialog).show()
                    }
                }
            } else {
                WebLauncher.launchVip(requireContext(), "Recustomize")
            }
        }
    }

    override fun observe() {
        super.observe()
        viewModel.skinFlakes.observe(this) {
            mBinding.skin.updateFlakes(it, mBinding.skin)
        }
        viewModel.checkResult.observe(this) { id ->
            //判断是否隐藏
            mBinding.tvRightMenu.visibility = if (id > 0) View.VISIBLE else View.INVISIBLE
            // The listener is replaced on every emission so a click always uses the latest id.
            mBinding.tvRightMenu.clickWithEffect {
                showLoading()
                ThinkingDataReporter.trackUIClick("检测table-检测结果", null)
                viewModel.loadCheckResult(id) {
                    // Loading is dismissed before the null check, so a missing result still clears
                    // it and opens nothing.
                    dismissLoading()
                    it?.let { DetectResultStaticActivity.Companion.o(requireContext(), "", it, "检测table") }
                }
            }
        }
        mBinding.skin.onWaterItemListener = { index, item, w, h ->
            activity?.router("检测tab-${item.content}") {
                targetName = item.content
            }
        }
        mBinding.rvCourse.adapter = recommendAdapter
        recommendAdapter.onLessonClick = { position, _, title ->
            activity?.apply {
                ThinkingDataReporter.trackUIClick("检测table-课程", null)
                i_2.r(CourseIntroductionActivity.Companion, this, position, title, null, false, 40)
            }
        }
        viewModel.selectedScore.observe(this) {
            loader?.setState(UIState.SUCCESS)
            mBinding.run {
                tvSkinTitle.text = it?.title
                tvSkinDesc.text = it?.infomation
                ivSkinImg.load(
                    it?.image,
                )
                // Cleared on every emission so repeated scores do not stack articles; a null score
                // leaves the list empty.
                llArticle.removeAllViews()
                it?.article?.forEach {
                    val articalItemLayoutBinding =
                        ItemCheckhomeArticalBinding.inflate(LayoutInflater.from(context), null, false)
                    llArticle.addView(articalItemLayoutBinding.root)
                    (articalItemLayoutBinding.root.layoutParams as LinearLayout.LayoutParams).apply {
                        leftMargin = AutoSizeUtils.dp2px(BaseApp.instance, 15)
                        articalItemLayoutBinding.tvTitle.text = it.title
                        articalItemLayoutBinding.root.layoutParams = this
                    }
                    // The click parameter is named _ so that it still refers to the article.
                    articalItemLayoutBinding.root.clickWithEffect { _ ->
                        ThinkingDataReporter.trackWithParams("article_amt") {
                            put("name", it.eventTracking)
                        }
                        ThinkingDataReporter.trackUIClick("检测table-文章", null)
                        WebLauncher.launchWeb(WebActivity.Companion, root.context, " ", it.url, false, null, 24)
                    }
                }
                recommendAdapter.setLessons(it?.lessonPackages)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // content layout of this tab
        return inflater.inflate(2131492973, container, false)
    }
}
