package com.solnevik.facialyoga.page.main

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.f0_2
import com.solnevik.core.BaseActivity
import com.solnevik.facialyoga.databinding.ActivityMainPreviewBinding
import com.solnevik.facialyoga.page.detect.viewmodel.DetectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The page shown when the privacy agreement is declined: the course list lies behind a veil, and a
 * tap on the veil or on a tab asks for consent again. Agreeing runs the same start-up as the
 * launcher (ProtocolDialogAgreeLambda), then routes to the main screen or the customize wizard.
 */
class MainPreviewActivity : BaseActivity() {

    private val binding by f0_2(ActivityMainPreviewBinding::class.java)

    val viewModel by viewModels<DetectViewModel>()

    override fun initView() {
        binding.clickView.setOnClickListener { InitViewProtocolLambda2(this).invoke(it) }
        binding.tabSwitch.onTabChangeListener = { InitViewProtocolLambda1(this).invoke(it.toString()) }
    }

    override fun observe() {
        super.observe()
        viewModel.customizedPlansData.observe(this, Observer(ObserveLastDetectLambda(this)))
    }

    fun goToNextPage(isDelay: Boolean) {
        // As in the launcher, a launch flagged as from history passes the "注销后开屏" label.
        val isAfterLogout = (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0
        lifecycleScope.launch(Dispatchers.Default) {
            goToNextPageLaunch(this@MainPreviewActivity, isDelay, isAfterLogout)
        }
    }
}
