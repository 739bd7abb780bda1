package com.solnevik.core.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.solnevik.core.R
import com.solnevik.core.databinding.DialogProcessingBinding
import com.solnevik.core.widget.jumping.JumpingTextAnimator

class ProcessingDialog(context: Context) : CenterPopupView(context) {

    /**
     * Bound on first access, so popupImplView must already be inflated when k() or m() first runs.
     */
    private val binding: DialogProcessingBinding by lazy { DialogProcessingBinding.bind(popupImplView) }
    
    var loadingText: String = "Loading..."
    var dismissOnTouchOutside: Boolean = false

    override fun getImplLayoutId(): Int = R.layout.dialog_processing

    override fun k() {
        binding.tvLoading.text = loadingText
    }

    override fun m() {
        binding.tvLoading.text = loadingText
        val tvLoading: TextView = binding.tvLoading
        val animator = JumpingTextAnimator(tvLoading)
        // End is the text length, so the whole string animates; this must come after the text is
        // set above.
        animator.setEnd(binding.tvLoading.length())
        animator.isWave = true
        animator.loopDuration = 1000
        animator.start()
    }

    fun showDialog(){
        a = com.lxj.xpopup.core.k().apply {
            this.a = true
            this.b = true
            this.c = true
            this.d = true
            this.e = false
            this.f = null
            this.g = false
            this.i = true
            this.j = false
            this.k = true
            this.l = true
            this.m = 0
            this.n = false
            this.o = false
            // Read only when showDialog runs, so set dismissOnTouchOutside before calling it.
            this.b = dismissOnTouchOutside
            this.n = false
        }
        o()
    }
}
