/*
 * Acts only on the end of the tips animation: the first tip goes away and the text animation
 * follows.
 */
package com.solnevik.facialyoga.page.customize.fragment

import android.animation.Animator
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class TipsAnimatorListener(private val fragment: FrontLoadedFragment) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        //结束后隐藏出去的提示
        fragment.binding.viewTips1.visibility = View.INVISIBLE
        // INVISIBLE keeps viewTips1's layout space; the follow-up runs in the fragment's
        // lifecycleScope, so it ends with that lifecycle.
        fragment.lifecycleScope.launch {
            animatorTextOnAnimationEnd(fragment) }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
