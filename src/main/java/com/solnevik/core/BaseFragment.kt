package com.solnevik.core

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.camera.camera2.internal.g0_2
import app.util.AppHelper
import androidx.fragment.app.Fragment
import com.solnevik.core.event.LoginStateEvent

abstract class BaseFragment : Fragment() {

    // Flag to ensure onFirstResume is only called once
    private var firstResume = true

    companion object {
        const val INITIAL_FRAGMENT_FLAG = 0

        // Extension function to show loading on Fragment's parent Activity
        @JvmStatic
        fun BaseFragment.showLoading() {
            // Shows loading only when the host is a BaseActivity; any other host is left alone.
            if (!isDetached && requireActivity() is BaseActivity) {
                (requireActivity() as BaseActivity).showTip("Loading...",false)
            }
        }
    }

    @CallSuper
    override fun onDestroy() {
        // Dismiss the parent activity's loading dialog when the Fragment is destroyed
        dismissLoading()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Execute firstResume logic only once
        if (firstResume) {
            onFirstResume()
            onFirstVisible()
            firstResume = false
        }
    }

    /**
     * Called only the first time onResume is called.
     * Override this method in subclasses to perform actions that only need to run once.
     */
    open fun onFirstResume() {}

    /** Called right after onFirstResume, the first time the fragment is shown. */
    open fun onFirstVisible() {}

    /** Registers the page's LiveData observers. Called in onViewCreated after setupListeners. */
    open fun observe() {}

    /** Starts the page's data work. Called in onViewCreated after observe. */
    open fun initData() {}

    /**
     * Initializes views. Called first in onViewCreated.
     */
    open fun initView() {}

    /**
     * Sets up listeners. Called in onViewCreated after observeLoginState.
     */
    open fun setupListeners() {}

    /**
     * Loads initial data. Called in onViewCreated after setupListeners.
     */
    open fun loadData() {}

    open fun observeLoginState() {
        AppHelper.getOrCreateEntry(LoginStateEvent::class.java.name).observe(viewLifecycleOwner, g0_2(this, 2))
    }

    /**
     * Dismisses the loading indicator of the parent BaseActivity.
     */
    fun dismissLoading() {
        // requireActivity throws when the fragment has no host activity.
        if(requireActivity() !is BaseActivity) return
        (requireActivity() as BaseActivity).refreshProcessingDialog()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hooks run in this order: initView, observeLoginState, setupListeners, observe,
        // initData, loadData.
        initView()
        observeLoginState()
        setupListeners()
        observe()
        initData()
        loadData()
    }
}
