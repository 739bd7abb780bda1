/*
 * A FrameLayout that switches between four children by UI state. The children are content from the
 * subclass plus inflated loading, empty and error layouts. setState records the state and posts
 * refreshViews to the main thread. refreshViews creates any missing child, then sets each child's
 * visibility and the background for that state. Entering SUCCESS fades the content in. A
 * RelativeLayout loading view is stretched to full size, and a looping text animation starts on
 * its first LOADING refresh.
 */
package com.zenvarex.cyclone.ui.base.state

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.zenvarex.cyclone.R
import com.solnevik.core.widget.jumping.JumpingTextAnimator
import com.solnevik.facialyoga.page.state.UIState

abstract class UILoader : FrameLayout {

    var loadingView: View? = null
    var errorView: View? = null
    var emptyView: View? = null
    var contentView: View? = null
    /**
     * Goes from transparent to opaque over 500 ms.
     */
    val fadeInAnimation: AlphaAnimation
    /**
     * Invoked by go_to_login_btn inside the error view.
     */
    var onLoginClick: (() -> Unit)? = null

    /**
     * Starts as NONE, so the constructor's refresh hides all four children.
     */
    var mCurrentState = UIState.NONE

    private var jumpingAnimator: JumpingTextAnimator? = null

    /**
     * The three-argument constructor runs first, so the children already exist when this
     * background is set.
     */
    constructor(context: Context) : this(context, null, 0) {
        setBackgroundResource(2131099651)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Runs before fadeInAnimation is assigned. The state is still NONE here, so the SUCCESS
        // branch that uses it is skipped. createContentView also runs before the subclass's own
        // properties are initialised.
        refreshViews()
        fadeInAnimation = AlphaAnimation(0f, 1f)
        fadeInAnimation.duration = 500
    }

    /**
     * Each child is created only while its field is null, so later calls just update visibility
     * and background.
     */
    fun refreshViews() {
        if (contentView == null) {
            val view = createContentView()
            contentView = view
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
            addView(view, -1, -1)
        }
        if (loadingView == null) {
            val view = LayoutInflater.from(context).inflate(2131493127, this, false)
            loadingView = view
            addView(view, -2, -2)
        }
        if (emptyView == null) {
            val view = LayoutInflater.from(context).inflate(2131493124, this, false)
            emptyView = view
            addView(view)
        }
        if (errorView == null) {
            val view = LayoutInflater.from(context).inflate(2131493125, this, false)
            view.findViewById<View>(R.id.go_to_login_btn)?.setOnClickListener { onLoginClick?.invoke() }
            errorView = view
            addView(view)
        }
        // The animation replays on every refresh made while in SUCCESS.
        if (mCurrentState == UIState.SUCCESS) {
            contentView?.apply {
                startAnimation(fadeInAnimation)
                this@UILoader.setBackgroundResource(2131100556)
            }
        }
        // The null check above guarantees contentView has been set.
        contentView!!.visibility = if (mCurrentState == UIState.SUCCESS) VISIBLE else GONE
        setBackgroundResource(if (mCurrentState == UIState.SUCCESS) 2131100556 else 2131100558)
        loadingView?.apply { visibility = if (mCurrentState == UIState.LOADING) VISIBLE else GONE }

        // A full-screen loading layout gets the jumping text animation
        (loadingView as? RelativeLayout)?.apply {
            // One looping animator is created and started, the first time the loading view is
            // shown.
            val params = layoutParams
            // Replaces the wrap-content size the view was added with.
            params.width = LayoutParams.MATCH_PARENT
            params.height = LayoutParams.MATCH_PARENT
            layoutParams = params
            if (jumpingAnimator == null && mCurrentState == UIState.LOADING) {
                // The loading layout must contain a TextView with id tv.
                val tv = loadingView?.findViewById<TextView>(R.id.tv)!!
                val animator = JumpingTextAnimator(tv)
                // The animation covers the whole current text.
                animator.setEnd(tv.length())
                animator.loop = true
                animator.loopDuration = 1000
                animator.start()
                jumpingAnimator = animator
            }
        }
        errorView?.apply { visibility = if (mCurrentState == UIState.NETWORK_ERROR) VISIBLE else GONE }
        emptyView?.apply { visibility = if (mCurrentState == UIState.EMPTY) VISIBLE else GONE }
        if (emptyView?.visibility == VISIBLE && errorView?.visibility == VISIBLE) {
        }
    }

    /**
     * Setting the same state again does nothing. The field changes on the caller's thread, while
     * the view update runs later on the main looper. For example, LOADING then SUCCESS hides the
     * loading view and fades the content in.
     */
    fun setState(state: UIState) {
        if (mCurrentState != state) {
            mCurrentState = state
            Handler(Looper.getMainLooper()).post(::refreshViews)
        }
    }

    abstract fun createContentView(): View

    // Retry listeners are accepted but not kept
    var mIRetryClickListener: RetryClickListener?
        get() = null
        set(value) {}

    fun setOnRetryClickListener(retryClickListener: RetryClickListener?) {
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
