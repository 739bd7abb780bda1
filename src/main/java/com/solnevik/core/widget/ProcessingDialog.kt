/*
 * Shows a centered loading popup whose text is animated by JumpingTextAnimator. showDialog fills
 * in the popup's PopupInfo and calls show(). The popup lifecycle then runs onCreate and onShow,
 * which copy loadingText into tvLoading, and onShow starts a fresh animator over the whole text.
 * Set loadingText and dismissOnTouchOutside before calling showDialog.
 */
package com.solnevik.core.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.solnevik.core.R
import com.solnevik.core.databinding.DialogProcessingBinding
import com.solnevik.core.widget.jumping.JumpingTextAnimator

class ProcessingDialog(context: Context) : CenterPopupView(context) {

    /**
     * Bound on first access, so popupImplView must already be inflated when onCreate() or onShow() first runs.
     */
    private val binding: DialogProcessingBinding by lazy { DialogProcessingBinding.bind(popupImplView) }
    
    var loadingText: String = "Loading..."
    var dismissOnTouchOutside: Boolean = false

    override fun getImplLayoutId(): Int = R.layout.dialog_processing

    override fun onCreate() {
        super.onCreate()
        binding.tvLoading.text = loadingText
    }

    override fun onShow() {
        super.onShow()
        // Set again here so that a loadingText changed after the first show appears on later
        // shows; the animator end below uses this new length.
        binding.tvLoading.text = loadingText
        val tvLoading: TextView = binding.tvLoading
        val animator = JumpingTextAnimator(tvLoading)
        animator.setEnd(binding.tvLoading.length())
        animator.isWave = true
        animator.loopDuration = 1000
        animator.start()
    }

    fun showDialog(){
        popupInfo = com.lxj.xpopup.core.PopupInfo().apply {
            this.isDismissOnBackPressed = true
            this.isDismissOnTouchOutside = true
            this.autoDismiss = true
            this.hasShadowBg = true
            this.hasBlurBg = false
            this.atView = null
            this.autoOpenSoftInput = false
            this.isMoveUpToKeyboard = true
            this.hasStatusBarShadow = false
            this.hasStatusBar = true
            this.hasNavigationBar = true
            this.navigationBarColor = 0
            this.isLightNavigationBar = false
            this.isLightStatusBar = false
            // This later assignment overrides the true set above, so outside taps dismiss only
            // when dismissOnTouchOutside is true, which it is not by default.
            this.isDismissOnTouchOutside = dismissOnTouchOutside
            this.isLightNavigationBar = false
        }
        show()
    }
}
