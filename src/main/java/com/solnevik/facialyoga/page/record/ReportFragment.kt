/*
 * Shows the training report screen: user profile header, training index, totals for days, sessions
 * and duration, a time breakdown per body part, a chart of recent training and a row of recent
 * courses. RecordViewModel does the loading; this fragment observes its LiveData and fills the
 * views, while app-wide events such as exercise finish, upload success and login change trigger
 * reloads or uploads. The content is wrapped in a UILoader on first visibility, and it stays in
 * the loading state until the first training statistics arrive. Profile views are redrawn by
 * fillUserInfo whenever AccountManager reports a change.
 */
package com.solnevik.facialyoga.page.record

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.solnevik.core.BaseApp
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.OrientationHelper
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.zenvarex.cyclone.ui.base.state.UILoader
import com.solnevik.core.BaseFragment
import com.solnevik.core.LoadState
import com.solnevik.core.utils.AppConfig
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.FragmentRecordBinding
import com.solnevik.facialyoga.databinding.ItemFragmentRecordTimeBinding
import com.solnevik.facialyoga.event.CameraRecordFinishEvent
import com.solnevik.facialyoga.event.ExerciseFinishEvent
import com.solnevik.facialyoga.event.ExerciseFinishNotifyTimeEvent
import com.solnevik.core.event.LoginStateEvent
import com.solnevik.facialyoga.event.UploadTrainingSuccessEvent
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.facialyoga.page.coursestatistics.model.Train
import com.solnevik.facialyoga.page.exercise.ExerciseMainActivity
import com.solnevik.facialyoga.page.home.adapter.CourseBigCoverAdapter
import com.solnevik.facialyoga.page.home.adapter.CourseItemDecoration
import com.solnevik.facialyoga.page.login.activity.LoginActivity
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.login.model.UserInfoModel
import com.solnevik.facialyoga.page.login.vm.LoginViewModel
import com.solnevik.facialyoga.page.main.model.LessonPackage
import com.solnevik.facialyoga.page.my.views.ProfileActivity
import com.solnevik.facialyoga.page.my.views.WrapLayoutManager
import com.solnevik.facialyoga.page.record.vm.RecordViewModel
import com.solnevik.facialyoga.page.setting.SettingActivity
import com.solnevik.facialyoga.page.state.UIState
import com.solnevik.facialyoga.page.tuibian.StatisticTransformationActivity
import com.solnevik.facialyoga.page.vip.VipActivity
import com.solnevik.facialyoga.utils.ScoreRangeLabels
import com.solnevik.facialyoga.utils.preference.SharedPrefs
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import app.util.AppHelper
import app.util.CommonUtils
import viewbinding.FragmentViewBindingDelegate

/**
 * Report tab fragment; BaseFragment drives the initView, observe and initData hooks as well as
 * onFirstVisible.
 */
class ReportFragment : BaseFragment() {
    /**
     * Binds the view returned by onCreateView, so binding may only be read after that view exists.
     */
    val binding: FragmentRecordBinding by FragmentViewBindingDelegate(FragmentRecordBinding::class.java, this)

    val viewModel: RecordViewModel by viewModels()

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Wraps the content container once onFirstVisible runs; it stays null before then, so callers
     * use a safe call.
     */
    var loadingView: UILoader? = null
    private lateinit var recommendAdapter: MultiTypeAdapter
    /**
     * Views shown only for a logged-in user; the list is rebuilt on every fillUserInfo call.
     */
    private lateinit var loginViews: ArrayList<View>
    /**
     * Last training index already handled, so an unchanged score is not tracked again on each
     * statistics update.
     */
    private var lastTrainIndex = 0

    /**
     * Runs once, on first visibility: it swaps the content container for a UILoader holding it,
     * then starts the first load.
     */
    override fun onFirstVisible() {

        ThinkingDataReporter.trackUILaunch("报告table",null)
        // 替换根view
        val parent = binding.llContentWraper.parent as ViewGroup
        // The container must be detached first, because an Android View can have only one parent
        // and UILoader takes it as its content view.
        parent.removeView(binding.llContentWraper)

        loadingView = object : UILoader(requireContext()) {
            override fun createContentView(): View {
                return binding.llContentWraper
            }
        }
        // Stays LOADING until the trainLiveData observer sets SUCCESS.
        loadingView!!.setState(UIState.LOADING)
        parent.addView(loadingView)
        viewModel.loadUserTrain()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_record, container, false)
    }

    /**
     * Refreshes the recent-training chart on every resume, but only for logged-in users, since
     * guests have no records to show.
     */
    override fun onResume() {
        super.onResume()
        // 加载最近训练
        if (AccountManager.isLoggedIn()) {
            viewModel.loadRecentTrain()
        }
    }

    override fun initView() {
        com.bumptech.glide.ViewHelpers.addStatusBarPadding(binding.llTopContainer)
        // 统计
        binding.tvStats.text = LanguageHolder.strings.statsTitle
        // Uses the localized template when strings.json provides one, otherwise an English
        // fallback, with the day count fixed at 30.
        binding.tvRecordTip.text =
            LanguageHolder.strings.json?.getString("transformation_last_days_number")
                ?.replace("{day}", "30")
                ?: "Last {day} days".replace("{day}", "30")
        binding.tvTrainTip.text = LanguageHolder.strings.trainTip
        binding.tvDuration.text = LanguageHolder.strings.durationLabel
        binding.tvBreak.text = LanguageHolder.strings.breakLabel
        binding.tvStreak.text = LanguageHolder.strings.streakLabel
        // 蜕变
        binding.tvTrans.text = LanguageHolder.strings.transTitle
        binding.tvVipBannerTips.text = LanguageHolder.strings.vipBannerTips
        binding.tvSee.text = LanguageHolder.strings.seeText
        binding.tvRecordTip.text = LanguageHolder.strings.recordTip
        // 最近课程
        binding.tvRecentcourse.text = LanguageHolder.strings.recentCourse

        // The integer tells the shared listener which tip was tapped: 0 for the training tip, 1
        // for the transformation tip.
        binding.tvTrainTip.setOnClickListener(ReportTipsClickListener(this, 0))
        binding.tvTrans.setOnClickListener(ReportTipsClickListener(this, 1))
        // Tapping a chart item only rebinds the "see" button. With more than one selected date, it
        // opens the transformation comparison for those keys. With zero or one selected date, it
        // opens the page with the flag true and no keys. When dateKeys is empty, the previous
        // handler stays in place.
        binding.recordChart.itemClickCallback = {
            if (viewModel.dateKeys.isNotEmpty()) {
                if (viewModel.selectedDateKeys.size > 1) {
                    binding.rlSee.clickWithEffect {
                        ThinkingDataReporter.trackUIClick("报告table-蜕变查看",null)
                        StatisticTransformationActivity.startAction(
                            requireContext(),
                            false,
                            viewModel.selectedDateKeys
                        )
                    }
                } else {
                    binding.rlSee.clickWithEffect {
                        ThinkingDataReporter.trackUIClick("报告table-蜕变查看",null)
                        StatisticTransformationActivity.startAction(requireContext(), true, null)
                    }
                }
            }
        }
        recommendAdapter = MultiTypeAdapter()
        val courseBinder = CourseBigCoverAdapter()
        recommendAdapter.register(LessonPackage::class.java, courseBinder)
        // Only program_id and title are passed to the course introduction page; cover is ignored.
        courseBinder.clickCallback = { program_id, cover, title ->
            ThinkingDataReporter.trackUIClick("报告table-最近",null)
            ThinkingDataReporter.trackUILaunch("课程介绍页","最近练习")
            CourseIntroductionActivity.start(requireContext(), program_id, title)
        }
        binding.rvRecent.adapter = recommendAdapter
        // Horizontal, non-reversed list for the recent-course cards.
        binding.rvRecent.layoutManager = WrapLayoutManager(
            requireContext(),
            OrientationHelper.HORIZONTAL, false
        )
        binding.rvRecent.addItemDecoration(CourseItemDecoration())
        binding.relaToUpdate.clickWithEffect { VipActivity.start(requireContext(), "Mine") }
        binding.ivBind.clickWithEffect {
            ThinkingDataReporter.trackUIClick("报告table-登录",null)
            val intent = Intent(requireActivity(), LoginActivity::class.java)
            requireActivity().startActivity(intent)
        }
        // Draws the header from the cached account before any login LiveData fires.
        fillUserInfo(AccountManager.userInfo)
        // Any login-state broadcast reloads the training statistics for the new account.
        AppHelper.getOrCreateEntry(LoginStateEvent::class.java.name)
            .observe(this, androidx.lifecycle.Observer {
                viewModel.loadUserTrain()
            })
    }

    /**
     * Rebuilds the profile header for the current login state. Click handlers are re-registered on
     * every call, so repeated calls replace them rather than stack them.
     */
    fun fillUserInfo(info: UserInfoModel?) {
        loginViews = arrayListOf<View>(
            binding.imageVip
        )
        // Decides between profile and login at tap time, not at bind time, so a later login needs
        // no rebind.
        binding.imageAvater.clickWithEffect {
            val intent = if (AccountManager.isLoggedIn()) {
                Intent(requireActivity(), ProfileActivity::class.java)
            } else {
                Intent(requireActivity(), LoginActivity::class.java)
            }
            requireActivity().startActivity(intent)
        }
        binding.conTopHead.clickWithEffect {
            val intent = Intent(requireActivity(), SettingActivity::class.java)
            requireActivity().startActivity(intent)
        }
        binding.tvUserName.clickWithEffect {
            val intent = if (AccountManager.isLoggedIn()) {
                Intent(requireActivity(), ProfileActivity::class.java)
            } else {
                Intent(requireActivity(), LoginActivity::class.java)
            }
            requireActivity().startActivity(intent)
        }
        // The bind-account button shows only while the account lacks a third-party id.
        binding.ivBind.isVisible = !AccountManager.hasThreeId()
        if (AccountManager.isLoggedIn()) {
            info?.apply {
                // Only an empty string falls back to the default nickname; a null nickname is
                // passed through unchanged.
                binding.tvUserName.text = if (info.nickName?.isEmpty() == true) {
                    LanguageHolder.strings.defaultNickname
                } else {
                    info.nickName
                }
                // The default icon serves as both the placeholder and the error image, so a failed
                // load still shows an avatar.
                Glide.with(binding.root.context)
                    .load(info.icon)
                    .error(info.defaultIcon)
                    .placeholder(info.defaultIcon)
                    .into(binding.imageAvater)
                loginViews.forEach {
                    it.visibility = View.VISIBLE
                }
                // Membership decides between the VIP badge and the upgrade banner, so exactly one
                // of the two is visible.
                binding.imageVip.isVisible = AccountManager.isMember()
                binding.relaToUpdate.isVisible = !AccountManager.isMember()
            }
        } else {
            // Guests have no recent courses, so the section is hidden here; the
            // imageUploadLiveData observer may show it again when a non-empty list arrives.
            binding.tvRecentcourse.visibility = View.GONE
            binding.rvRecent.visibility = View.GONE
            // Replaces the avatar handler set above: a guest tapping the avatar always goes to
            // login.
            binding.imageAvater.clickWithEffect {
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                requireActivity().startActivity(intent)
            }
            loginViews.forEach {
                it.visibility = View.GONE
            }
            binding.tvUserName.text = LanguageHolder.strings.guestName
        }
    }

    /**
     * Wires every ViewModel stream to the views; BaseFragment calls it, and observers are tied to
     * the fragment's lifecycle.
     */
    override fun observe() {
        super.observe()

        // 登录状态
        loginViewModel.liveData
            .observe(this, androidx.lifecycle.Observer {
                when (it.status) {
                    // Success and failure both end the loading dialog and refresh the chart, so a
                    // failed login still leaves the screen in a usable state.
                    LoadState.SUCCESS, LoadState.FAILED -> {
                        dismissLoading()
                        viewModel.loadRecentTrain()
                    }
                    LoadState.LOADING -> showLoading()
                    else -> {}
                }
            })

        // Main statistics update; its first emission also moves the UILoader out of LOADING.
        viewModel.trainLiveData.observe(
            this, androidx.lifecycle.Observer { statistics ->
                loadingView?.setState(UIState.SUCCESS)
                // For accounts without a third-party id, the current time is stored once the
                // configured interval has passed since the last stored time.
                if (!AccountManager.hasThreeId()) {
                    val lastShowTime = SharedPrefs.prefs?.getLong("lastShowTime", 0L) ?: 0L
                    // 是否大于配置时间
                    val currentTime = System.currentTimeMillis()
                    // Computed in Long milliseconds. With the default of 7 days this is 7 * 24 *
                    // 3600 * 1000 = 604,800,000 ms.
                    val interval = AppConfig.mmkv().getInt("PUBLIC_CONFIG_statisticTipInterval", 7) * 24L * 3600 * 1000
                    // With a stored time of 0, the check passes on the first run, so the timestamp
                    // is written immediately.
                    if (lastShowTime < currentTime - interval) {
                        SharedPrefs.editor?.putLong("lastShowTime", System.currentTimeMillis())?.commit()
                    }
                }
                statistics?.apply {
                    trainIndex?.let {
                        // The index is truncated to Int; a score of 0 is shown as "--" instead of
                        // a number.
                        val score = it.toInt()
                        binding.tvTrainValue.text =
                            if (score == 0) "--" else score.toString()
                        // Only a positive score that differs from the last one is tracked, so
                        // repeat emissions of the same score send nothing.
                        if (score > 0 && score != lastTrainIndex) {
                            // Scores below 20 get no label, and exactly 20 gets its own label.
                            // Higher scores are matched against range labels shaped like "a-b分": a
                            // label such as "30-40分" splits to 30 and 40, so a score of 35 picks
                            // it.
                            val type = if (score < 20) {
                                null
                            } else {
                                if (score == 20) {
                                    "20分"
                                } else {
                                    val range = ScoreRangeLabels.scoreLabels as List<String>
                                    val index =
                                        range.indexOfFirst {
                                            val p = it.split("-").map {
                                                it.removeSuffix("分").toInt()
                                            }
                                            p[0] <= score && score <= p[1]
                                        }
                                    // indexOfFirst returns -1 when no range contains the score,
                                    // and the event is then sent with a null mark.
                                    if (index <= -1 || index >= range.size) {
                                        null
                                    } else {
                                        range[index]
                                    }
                                }
                            }
                            ThinkingDataReporter.trackEvent("train_index") {
                                (it as org.json.JSONObject).put("mark", type)
                            }
                        }
                        // Updated even for a score of 0, so a later non-zero score counts as a
                        // change.
                        lastTrainIndex = score
                    }
                    // Fills the number into the localized "x days" template and colors the span
                    // 0..length of the number. For days = 12 that range is 0..2, which covers the
                    // digits when the number leads the text.
                    binding.tvBreakReal.text =
                        CommonUtils.createColorSpan(
                            LanguageHolder.strings.json?.getString("common_x_days")
                                ?.replace("{number}", days.toString())
                                ?: "{number} days".replace(
                                    "{number}",
                                    days.toString()
                                ),
                            0..days.toString().length,
                            BaseApp.instance.getColor(R.color.color_FF87E3)
                        )
                    // Same treatment for the completed-session count, with its own template.
                    binding.tvStreakReal.text =
                        CommonUtils.createColorSpan(
                            LanguageHolder.strings.json?.getString("common_x_times")
                                ?.replace("{number}", complateCount.toString())
                                ?: "{number} times".replace(
                                    "{number}",
                                    complateCount.toString()
                                ),
                            0..complateCount.toString().length,
                            BaseApp.instance.getColor(R.color.color_FF87E3)
                        )

                    // Skipped when duration is null, so the previous text stays.
                    duration?.apply {
                        binding.tvDurationReal.text = viewModel.formatDuration(toInt(), true)
                    }

                    // Rows are rebuilt from scratch on each emission, so stale body parts from an
                    // earlier update never remain.
                    binding.llBodyTime.removeAllViews()
                    val size = bodyPart?.size ?: 0
                    // The row count comes from bodyPart; durations are matched to it by index.
                    for (index in 0 until size) {
                        val itemBinding = ItemFragmentRecordTimeBinding.inflate(
                            LayoutInflater.from(this@ReportFragment.context), null, false
                        )
                        // Known body-part keys map to localized labels; an unknown key gives a
                        // blank label, but the row is still added.
                        itemBinding.tvDays.text = when (bodyPart?.getOrNull(index)) {
                            "neck" -> LanguageHolder.strings.neckLabel
                            "lowerjaw" -> LanguageHolder.strings.lowerJawLabel
                            "cheek" -> LanguageHolder.strings.cheekLabel
                            "eye" -> LanguageHolder.strings.eyeLabel
                            "forehead" -> LanguageHolder.strings.foreheadLabel
                            "mouth" -> LanguageHolder.strings.mouthLabel
                            "nose" -> LanguageHolder.strings.noseLabel
                            else -> {
                                ""
                            }
                        }
                        // A missing duration at this index is formatted as 0.
                        itemBinding.tvDaysReal.text =
                            viewModel.formatDuration(
                                bodyDuration?.getOrNull(index) ?: 0,
                                false
                            )
                        // Shows the divider under every row except the last; with three rows, only
                        // rows 0 and 1 get one.
                        itemBinding.line.setVisibility(if (index < size - 1) View.VISIBLE else View.GONE)
                        binding.llBodyTime.addView(itemBinding.root)
                    }
                }
            }
        )

        // Keeps the raw list on the fragment and asks the ViewModel to group it by day, which
        // feeds groupedTrainLiveData.
        viewModel.recentTrainLiveData.observe(
            this, androidx.lifecycle.Observer { trainList ->
                trainList?.apply {
                    this@ReportFragment.trainList = this
                    viewModel.groupByDay(this)
                }
            }
        )

        // The grouped days go straight to the chart, which also drives the selection used by the
        // chart click callback.
        viewModel.groupedTrainLiveData.observe(
            this, androidx.lifecycle.Observer {
                binding.recordChart.setData(it)
            }
        )
        // 最近课程
        viewModel.imageUploadLiveData
            .observe(this, androidx.lifecycle.Observer { list: List<LessonPackage> ->
                recommendAdapter.items = list
                // The whole list is replaced, so a full refresh is used instead of item diffs.
                recommendAdapter.notifyDataSetChanged()
                // An empty list hides the whole section, including its title.
                if (list.isEmpty()) {
                    binding.tvRecentcourse.visibility = View.GONE
                    binding.rvRecent.visibility = View.GONE
                } else {
                    binding.tvRecentcourse.text = LanguageHolder.strings.recentCourse
                    binding.tvRecentcourse.visibility = View.VISIBLE
                    binding.rvRecent.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Latest recent-training list, set by the recentTrainLiveData observer; it stays null until
     * the first emission.
     */
    var trainList: List<Train>? = null

    /**
     * Subscribes to app-wide events: finished exercise or camera recording uploads training, and a
     * successful upload reloads the statistics.
     */
    override fun initData() {
        AppHelper.getOrCreateEntry(ExerciseFinishEvent::class.java.name)
            .observe(this, androidx.lifecycle.Observer {
                viewModel.uploadTrain()
            })

        AppHelper.getOrCreateEntry(CameraRecordFinishEvent::class.java.name)
            .observe(this, androidx.lifecycle.Observer {
                viewModel.uploadTrain()
            })

        AppHelper.getOrCreateEntry(UploadTrainingSuccessEvent::class.java.name)
            .observe(this, androidx.lifecycle.Observer {
                viewModel.loadUserTrain()
            })

        // 监听打卡时间更新
        AppHelper.getOrCreateEntry(ExerciseFinishNotifyTimeEvent::class.java.name)
            .observe(this, androidx.lifecycle.Observer {
                // Passes the finished event's plan id with an empty string as the second argument.
                viewModel.updateReminderTime((it as ExerciseFinishNotifyTimeEvent).planId, "")
            })
        // 用户信息变了
        AccountManager.loginLiveData.observe(this,
            androidx.lifecycle.Observer {
                // 加载用户数据
                binding.apply { fillUserInfo(it) }
            }
        )

        // Chooses which plan entry to open in the exercise screen.
        viewModel.userPlanLiveData.observe(this,
            androidx.lifecycle.Observer { it ->
                it?.let {
                    // 最后一个已打卡的位置
                    val lastIndex = it.indexOfLast {
                        it.trainComplete == true
                    }
                    // 最后一个训练中的位置，最后一项已打卡时从第一项开始
                    val trainingIndex = it.indexOfLast {
                        it.training == true
                    }
                    // If the last completed entry is not the final one, the last entry in training
                    // is opened. For example, [done, training, none] gives 1. When the final entry
                    // is done, the choice starts over at 0. An empty list also gives 0, because -1
                    // equals size - 1.
                    val index = if (lastIndex != it.size - 1) {
                        trainingIndex
                    } else {
                        0
                    }
                    // getOrNull covers both no training entry (-1) and an empty list, falling
                    // through to the toast.
                    val p = it.getOrNull(index)
                    p?.apply {
                        context?.let { context ->
                            ExerciseMainActivity.start(context, this.id)
                        }
                    } ?: run {
                        // Shown when no plan entry can be opened.
                        AppHelper.toastOnMain("暂无课程")
                    }
                }
            }
        )
    }

    companion object
}
