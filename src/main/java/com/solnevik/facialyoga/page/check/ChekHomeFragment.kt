/*
 * Runs the skin-check tab, whose content stays behind a UILoader until the view model supplies a
 * selected skin score. onFirstVisible wraps the content in that loader in the loading state and
 * asks CheckHomeViewModel for home data. The observers then feed the skin items into the SkinFlake
 * widget. When the widget reports an unqualified item, its id goes back to the view model through
 * selectScore. The resulting selected score switches the loader to success and fills the title,
 * description, image, article rows and lesson list. The start button and the result link lead to
 * detection, result, membership and web pages.
 */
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
import com.bumptech.glide.ViewHelpers
import com.zenvarex.cyclone.ui.base.state.UILoader
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.databinding.FragmentCheckHomeBinding
import com.solnevik.facialyoga.databinding.ItemCheckhomeArticalBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.check.vm.CheckHomeViewModel
import com.solnevik.facialyoga.page.common.dialog.CommonTipsDialog
import com.solnevik.facialyoga.page.check.widget.SkinFlake
import com.solnevik.facialyoga.page.check.widget.SkinItem
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.facialyoga.page.detect.activity.DetectResultStaticActivity
import com.solnevik.facialyoga.page.detect.activity.InviteDetectActivity
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.state.UIState
import com.solnevik.facialyoga.page.vip.VipActivity
import com.solnevik.facialyoga.page.web.WebActivity
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import tipsdialog.TipsDialogBuilder
import app.util.ContextScope
import me.jessyan.autosize.utils.AutoSizeUtils
import viewbinding.FragmentViewBindingDelegate

/**
 * @description 检测tab
 */
class ChekHomeFragment : BaseFragment() {
    private val mBinding: FragmentCheckHomeBinding by FragmentViewBindingDelegate(FragmentCheckHomeBinding::class.java, this)
    private val viewModel: CheckHomeViewModel by viewModels()
    private val recommendAdapter by lazy { LessonAdapter() }
    /**
     * Null until onFirstVisible, so observers reach it only through safe calls.
     */
    private var loader: UILoader? = null

    override fun onFirstVisible() {
        ThinkingDataReporter.trackUILaunch("检测table", null)
        // llContent is detached from its parent so the loader can adopt it as its content view,
        // since a view cannot have two parents; the loader is then appended to that former parent.
        val contentParent = mBinding.llContent.parent as ViewGroup
        contentParent.removeView(mBinding.llContent)
        loader = object : UILoader(requireContext()) {
            override fun createContentView(): View {
                return mBinding.llContent
            }
        }
        // Stays in LOADING until selectedScore emits in observe.
        loader!!.setState(UIState.LOADING)
        contentParent.addView(loader)
        viewModel.loadHomeData()
    }

    override fun setupListeners() {
    }

    override fun initView() {
        ViewHelpers.addStatusBarPadding(mBinding.linearContent)
        ViewHelpers.addStatusBarPadding(mBinding.skin)
        mBinding.tvSkinDetection.text = LanguageHolder.strings.skinDetectionTitle
        mBinding.tvImproveTip.text = LanguageHolder.strings.improveTip
        //按钮添加下划线
        mBinding.tvRightMenu.text = SpannableString(LanguageHolder.strings.rightMenuText).apply {
            // The span runs from 0 to the full text length, underlining the whole label.
            this.setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mBinding.rlStartSkin.clickWithEffect {
            ThinkingDataReporter.trackUIClick("检测table-AI皮肤检测", null)
            // Non-members go straight to VipActivity; members are first checked against their
            // remaining detection count.
            if (AccountManager.isMember()) {
                // state is compared with true, so both false and null fall through to the limit
                // dialog.
                viewModel.checkCount { state, msg ->
                    if (state == true)
                        activity?.let { InviteDetectActivity.start(it, "检测table", true) }
                    else {
                        //弹窗
                        ThinkingDataReporter.trackUILaunch("检测限制次数弹窗", null)
                        (TipsDialogBuilder(requireContext()).apply {
                            context(LanguageHolder.strings.detectLimitTip)
                            title()
                            tvClose(LanguageHolder.strings.closeText) {

                            }
                        }.dialog as CommonTipsDialog).show()
                    }
                }
            } else {
                VipActivity.start(requireContext(), "Recustomize")
            }
        }
    }

    override fun observe() {
        super.observe()
        viewModel.skinItems.observe(this) {
            mBinding.skin.updateFlakes(it, mBinding.skin)
        }
        viewModel.checkResult.observe(this) { id ->
            //判断是否隐藏
            mBinding.tvRightMenu.visibility = if (id > 0) View.VISIBLE else View.INVISIBLE
            // Each emission replaces the click listener, so a click always loads the most recently
            // emitted id.
            mBinding.tvRightMenu.clickWithEffect {
                showLoading()
                ThinkingDataReporter.trackUIClick("检测table-检测结果", null)
                // The loading indicator is dismissed on every callback, but the result page opens
                // only for a non-null result.
                viewModel.loadCheckResult(id) {
                    dismissLoading()
                    it?.let { DetectResultStaticActivity.start(requireContext(), "", it, "检测table") }
                }
            }
        }
        mBinding.skin.setOnWaterItemListener(object : SkinFlake.OnWaterItemListener {
            override fun onEliminate(skinFlake: SkinFlake) {
            }

            // The SkinItem is read from the tag of the widget's current child; a null tag selects
            // nothing.
            override fun onShowUnQualifiedItem(skinFlake: SkinFlake) {
                (skinFlake.childViews[skinFlake.currentIndex].tag as SkinItem?)?.let { viewModel.selectScore(it.id) }
            }
        })
        mBinding.rvCourse.adapter = recommendAdapter
        // The item position is passed as the second argument of CourseIntroductionActivity.start,
        // and the title as the third.
        recommendAdapter.onItemClick = { position, _, title ->
            activity?.apply {
                ThinkingDataReporter.trackUIClick("检测table-课程", null)
                CourseIntroductionActivity.start(this, position, title, null, false)
            }
        }
        viewModel.selectedScore.observe(this) {
            // The first emission ends the loading state set in onFirstVisible.
            loader?.setState(UIState.SUCCESS)
            mBinding.run {
                tvSkinTitle.text = it?.title
                tvSkinDesc.text = it?.infomation
                ContextScope.loadImage(ivSkinImg, it?.image, true)
                // Old article rows are cleared first, so a new selection does not stack on the
                // previous one.
                llArticle.removeAllViews()
                it?.article?.forEach {
                    val articalItemLayoutBinding =
                        ItemCheckhomeArticalBinding.inflate(LayoutInflater.from(context), null, false)
                    llArticle.addView(articalItemLayoutBinding.root)
                    (articalItemLayoutBinding.root.layoutParams as LinearLayout.LayoutParams).apply {
                        leftMargin = AutoSizeUtils.dp2px(BaseApp.instance, 15f)
                        articalItemLayoutBinding.tvTitle.text = it.title
                        articalItemLayoutBinding.root.layoutParams = this
                    }
                    articalItemLayoutBinding.root.clickWithEffect { _ ->
                        ThinkingDataReporter.track("article_amt") { params -> with(params) {
                            put("name", it.eventTracking)
                        }}
                        ThinkingDataReporter.trackUIClick("检测table-文章", null)
                        WebActivity.start(root.context, " ", it.url)
                    }
                }
                // A null score or missing lessonPackages passes null to the adapter.
                recommendAdapter.setData(it?.lessonPackages)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // content layout of this tab
        return inflater.inflate(2131492973, container, false)
    }
}
