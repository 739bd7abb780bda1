/*
 * Shows a text from LanguageHolder while an animation runs; the animation starts each time the
 * fragment resumes and is cancelled when the fragment is destroyed. binding is public so that
 * TipsAnimatorListener can reach its views when the animation ends.
 */
package com.solnevik.facialyoga.page.customize.fragment

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solnevik.core.BaseFragment
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.FragmentFrontLoadBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.customize.activity.CustomizeCallback
import viewbinding.FragmentViewBindingDelegate

class FrontLoadedFragment : BaseFragment() {


    val binding by FragmentViewBindingDelegate(FragmentFrontLoadBinding::class.java, this)

    var stepInterface: CustomizeCallback? = null

    var animator: ValueAnimator? = null



    override fun loadData() {
        binding.tvContent.text = LanguageHolder.strings.frontLoadContent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_front_load, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing when no animator has been stored.
        animator?.let { it.cancel() }
    }

    override fun onResume() {
        super.onResume()
        // Posting to clContent defers the start until work already queued on the main thread, such
        // as layout, has run, so the views have their sizes.
        binding.clContent.post {
            startAnimator(fragment = this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CustomizeCallback) {
            stepInterface = context
        } else {
            Log.e("wzh", "$context must implement StepInterface")
        }
    }

}
