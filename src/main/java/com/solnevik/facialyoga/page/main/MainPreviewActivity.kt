package com.solnevik.facialyoga.page.main

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.facialyoga.databinding.ActivityMainPreviewBinding
import com.solnevik.facialyoga.page.detect.viewmodel.DetectViewModel
import com.solnevik.facialyoga.page.home.adapter.ArticleAdapter
import com.solnevik.facialyoga.page.home.adapter.CourseAdapter
import com.solnevik.facialyoga.page.home.adapter.HomeItemDecoration
import com.solnevik.facialyoga.page.main.model.Article
import com.solnevik.facialyoga.page.main.model.LessonPackage
import com.solnevik.facialyoga.page.main.vm.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The page shown when the privacy agreement is declined: the course list lies behind a veil, and a
 * tap on the veil or on a tab asks for consent again. Agreeing runs the same start-up as the
 * launcher (ProtocolDialogAgreeLambda), then routes to the main screen or the customize wizard.
 */
class MainPreviewActivity : BaseActivity() {

    private val binding by ActivityViewBindingDelegate(ActivityMainPreviewBinding::class.java)

    val viewModel by viewModels<DetectViewModel>()

    private val mainViewModel by viewModels<MainViewModel>()

    /** The home tab's courses and articles, under the veil. */
    private val courses = MultiTypeAdapter()
    private val courseList = mutableListOf<Any>()

    override fun initView() {
        courses.register(LessonPackage::class.java, CourseAdapter())
        courses.register(Article::class.java, ArticleAdapter())
        courses.items = courseList
        binding.rvAllCourse.adapter = courses
        binding.rvAllCourse.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvAllCourse.addItemDecoration(HomeItemDecoration())
        binding.clickView.setOnClickListener { InitViewProtocolLambda2(this).invoke(it) }
        binding.tabSwitch.onTabChangeListener = { InitViewProtocolLambda1(this).invoke(it.toString()) }
    }

    override fun observe() {
        super.observe()
        viewModel.customizedPlansData.observe(this, Observer(ObserveLastDetectLambda(this)))
        mainViewModel.planLiveData.observe(this) {
            it ?: return@observe
            val size = courseList.size
            courseList.addAll(it)
            courses.notifyItemRangeInserted(size, it.size)
        }
        mainViewModel.loadHeader()
    }

    fun goToNextPage(isDelay: Boolean) {
        // As in the launcher, a launch flagged as from history passes the "注销后开屏" label.
        val isAfterLogout = (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0
        lifecycleScope.launch(Dispatchers.Default) {
            goToNextPageLaunch(this@MainPreviewActivity, isDelay, isAfterLogout)
        }
    }
}
