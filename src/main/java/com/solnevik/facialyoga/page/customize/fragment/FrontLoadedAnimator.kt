package com.solnevik.facialyoga.page.customize.fragment

import android.animation.ValueAnimator
import kotlinx.coroutines.coroutineScope

/**
 * Fades the intro page's first tip out; TipsAnimatorListener hides it and goes on when it ends.
 * The animator is kept on the fragment so onDestroy can cancel it.
 */
fun startAnimator(fragment: FrontLoadedFragment) {
    val tips = fragment.binding.viewTips1
    fragment.animator = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 1000
        addUpdateListener { tips.alpha = it.animatedValue as Float }
        addListener(TipsAnimatorListener(fragment))
        start()
    }
}

/**
 * Runs after the tip animation: FrontLoadedAnimationEnd waits 500 ms and moves the wizard to step
 * one.
 */
suspend fun animatorTextOnAnimationEnd(fragment: FrontLoadedFragment) = coroutineScope {
    fragment.FrontLoadedAnimationEnd().invoke(this)
}
