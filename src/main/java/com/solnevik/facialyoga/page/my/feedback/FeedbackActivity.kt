/*
 * Shows a screen where the user types feedback and submits it. Labels come from LanguageHolder.
 * initView picks one of two keyboard-handling paths around the submit button and keeps that button
 * enabled only while the input has text. Submitting calls the view model inside lifecycleScope.
 * observe() then shows a toast and finishes on success, or shows the error message. It also maps
 * the view model's load states onto the loading and processing dialogs.
 */
package com.solnevik.facialyoga.page.my.feedback

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import app.keyboard.ImeAnimationCallback
import app.keyboard.KeyboardLifecycleObserver
import app.keyboard.SoftInputLayoutListener
import app.util.AppHelper
import app.util.ContextScope
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.core.LoadState
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.databinding.ActivityFeedbackBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class FeedbackActivity : BaseActivity() {

    val binding by ActivityViewBindingDelegate(ActivityFeedbackBinding::class.java)
    val viewModel: FeedbackViewModel by viewModels()

    override fun onReady() {

        binding.run {
            stateBarName.text = LanguageHolder.strings.feedbackTitle
            etInput.hint = LanguageHolder.strings.feedbackInputHint
            tvTipFeed.text = LanguageHolder.strings.feedbackTip
            tvSubmit.text = LanguageHolder.strings.submit
        }

    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reports the page launch to ThinkingData under a fixed page label, with no extra
        // properties.
        ThinkingDataReporter.trackUILaunch("反馈页", null)
    }

    override fun initView() {
        //适配软键盘
        val submitButton = binding.tvSubmit
        // The same 16dp margin is passed to whichever keyboard handler is installed below.
        val verticalMargin = ContextScope.dp(16)
        val submitParentMargin = submitButton.parent as? View
        lifecycle.addObserver(KeyboardLifecycleObserver)
        val window = window
        val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
        // With an insets controller and a nonzero systemBarsBehavior, the window does not resize.
        // An insets animation callback on decorView handles the keyboard instead. Otherwise the
        // window resizes and a global layout listener is used.
        if (windowInsetsController != null && windowInsetsController.systemBarsBehavior != 0) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            // Each Ref holder is created inline, so the activity keeps no handle on the callback's
            // state.
            ViewCompat.setWindowInsetsAnimationCallback(window.decorView, ImeAnimationCallback(
                submitButton,
                submitParentMargin,
                isSoftImeShowing = Ref.BooleanRef(),
                window = window,
                imeAnimationInitParam = Ref.ObjectRef(),
                isBottomNavigationVisible = Ref.BooleanRef(),
                bottomNavigationBar = null,
                translationDistance = Ref.IntRef(),
                imeAnimation = null,
                margin = verticalMargin,
                isTotalTranslation = true,
                totalTranslation = Ref.FloatRef()
            ))

        } else {
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )

            val isSoftImeShowing = Ref.BooleanRef()
            val isBottomNavigationVisible = Ref.BooleanRef()
            // The two null arguments mean no bottom navigation view is passed to the listener.
            val onGlobalLayoutListener = SoftInputLayoutListener(
                submitButton, submitParentMargin, window, verticalMargin, isSoftImeShowing,
                null, isBottomNavigationVisible, null
            )

            val rootView = window.decorView

            rootView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }

        binding.run {

            // Runs once before the text listener exists, so an empty field starts disabled.
            updateSubmitButton()

            etInput.addTextChangedListener(onTextChanged = { _, _, _, _ ->
                updateSubmitButton()
            })

            etInput.requestFocus()

        }

        binding.tvSubmit.clickWithEffect {

            // This check repeats the empty test from updateSubmitButton. Text made only of spaces
            // passes both checks and is sent as is.
            if (TextUtils.isEmpty(binding.etInput.text.toString())) {
                Toast.makeText(context, "empty not allowed", Toast.LENGTH_SHORT).show()
                return@clickWithEffect
            }

            // The loading dialog is shown here right away. The liveData observer below can show it
            // again when the view model reports LOADING.
            showLoading()
            val content = binding.etInput.text.toString()
            // The request runs in lifecycleScope, so it is cancelled if the activity is destroyed.
            lifecycleScope.launch { viewModel.feedBack(content) }
        }

    }

    override fun observe() {
        super.observe()
        // On success the activity closes. On failure it stays open with the returned message, so
        // the user can edit and resubmit.
        viewModel.responseLiveData.observe(this) {
            if (it.isSuccess()) {
                AppHelper.showToast(LanguageHolder.strings.feedbackSuccess)
                finish()
            } else {
                AppHelper.showToast(it.message)
            }
        }

        viewModel.liveData.observe(this) {
            when (it.status) {
                LoadState.LOADING -> showLoading()
                // Both end states go through refreshProcessingDialog. Any other status is ignored.
                LoadState.SUCCESS, LoadState.FAILED -> refreshProcessingDialog()
                else -> {}
            }
        }
    }

    /**
     * The button's enabled state and opacity follow the input: "" gives disabled at alpha 0.6, and
     * "a" gives enabled at alpha 1.
     */
    fun updateSubmitButton() {
        binding.run {
            if (etInput.text.toString().isEmpty()) {
                tvSubmit.isEnabled = false
                tvSubmit.alpha = 0.6f
            } else {
                tvSubmit.isEnabled = true
                tvSubmit.alpha = 1f
            }
        }
    }
}
