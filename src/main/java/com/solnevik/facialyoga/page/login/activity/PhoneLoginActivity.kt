/*
 * Runs phone-number login: the get-code tap stores the typed number, requests a code through
 * LoginViewModel, swaps the number panel for the code panel and restarts a ModeCountDownTimer.
 * Login and resend reuse that stored number. The loginSuccess LiveData delivers the result, which
 * either broadcasts a LoginStateEvent and closes screens or shows a toast.
 */
package com.solnevik.facialyoga.page.login.activity

import androidx.activity.viewModels
import com.solnevik.core.BaseApp
import com.solnevik.core.utils.ActivityManager
import androidx.lifecycle.Observer
import com.bumptech.glide.ViewHelpers
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.core.event.LoginStateEvent
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.databinding.ActivityLoginPhoneBinding
import com.solnevik.facialyoga.page.login.vm.LoginViewModel
import app.util.AppHelper

class PhoneLoginActivity : BaseActivity() {
    private val bindingDelegate = ActivityViewBindingDelegate(ActivityLoginPhoneBinding::class.java)
    private val viewModel by viewModels<LoginViewModel>()

    private var phone = ""
    /**
     * 60 * 1000 = 60,000 ms, handed unchanged to each new ModeCountDownTimer.
     */
    private var countDownInterval = 60 * 1000L

    /** Time left on the resend countdown, written by ModeCountDownTimer on each tick. */
    @JvmField var countdownMillis = 0L

    private var countDownTimer: ModeCountDownTimer? = null

    // Binding is resolved lazily through the delegate for this property
    val binding: ActivityLoginPhoneBinding
        get() = bindingDelegate.getValue(this, PhoneLoginActivity::binding)

    override fun initView() {
        with(binding) {
            tvGetCaptcha.clickWithEffect {
                // Captured once here, so a later resend or login uses this number even if the
                // field is edited afterwards.
                phone = etNum.text.toString()
                viewModel.getCode(phone = phone)
                ViewHelpers.gone(clGetCode)
                ViewHelpers.show(clInputCode)
                binding.tvRestat.isClickable = false
                // Cancelling before replacing keeps only one timer writing countdownMillis;
                // otherwise repeated taps would leave older timers ticking.
                countDownTimer?.cancel()
                countDownTimer = ModeCountDownTimer(this@PhoneLoginActivity, countDownInterval).also { it.start() }
            }
            tvLogin.clickWithEffect {
                if (etCode.verificationCode.isEmpty()) {
                    AppHelper.showToast("请输入验证码")
                } else {
                    viewModel.login(phone, etCode.verificationCode.toString())
                }
            }
            tvRestat.clickWithEffect {
                viewModel.getCode(phone = phone)
                binding.tvRestat.isClickable = false
                countDownTimer?.cancel()
                countDownTimer = ModeCountDownTimer(this@PhoneLoginActivity, countDownInterval).also { it.start() }
            }
        }
    }

    override fun observe() {
        super.observe()
        // Observing with this activity as owner ties delivery to its lifecycle; a true value
        // closes every screen above main and then this one.
        viewModel.loginSuccess.observe(this, Observer {
            if (it) {
                AppHelper.eventBus(LoginStateEvent::class.java.name).post(LoginStateEvent(true))
                ActivityManager.getInstance().finishAboveMain()
                finish()
            } else {
                AppHelper.showToast("登录失败，请重试~")
            }
        })

    }

    override fun onDestroy() {
        // The timer was given a reference to this activity, so stopping it here ends ticks after
        // destruction.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
