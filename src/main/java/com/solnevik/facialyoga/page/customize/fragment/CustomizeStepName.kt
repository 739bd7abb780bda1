/*
 * Asks for a name and submits it through the host, which must be a CustomizeActivity because the
 * Submit handler casts requireActivity() to it. On resume the input field takes focus and the soft
 * keyboard is brought up. The outcome comes back in onActivityResult under request code 1001: a
 * failure code shows a toast, and anything else opens CustomizeResultActivity with the returned
 * CustomizeData and finishes the host.
 */
package com.solnevik.facialyoga.page.customize.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.clickWithEffect
import app.util.AppHelper
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.FragmentStepNameBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.customize.activity.CustomizeActivity
import com.solnevik.facialyoga.page.customize.activity.CustomizeCallback
import com.solnevik.facialyoga.page.customize.activity.CustomizeResultActivity
import com.solnevik.facialyoga.page.customize.model.CustomizeData
import viewbinding.FragmentViewBindingDelegate

class CustomizeStepName : BaseFragment() {

    private val binding by FragmentViewBindingDelegate(FragmentStepNameBinding::class.java, this)

    override fun loadData() {
        binding.tvTitle.text = LanguageHolder.strings.nameTitle
        binding.btnNext.text = LanguageHolder.strings.submit
    }

    override fun initView() {
        val views = binding
        // The input is sent trimmed, so "  abc " goes as "abc", under request code 1001, the only
        // code onActivityResult acts on.
        views.btnNext.clickWithEffect {
            if (!views.btnNext.isSelected) return@clickWithEffect
            (requireActivity() as CustomizeActivity).submitData(this@CustomizeStepName, 1001, views.etInput.text.trim().toString());

        }
        // NameInputWatcher gets the bindings, so it can react to each edit of etInput.
        views.etInput.addTextChangedListener(NameInputWatcher(views))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is only checked here; unlike the other steps, no reference to it is kept.
        if (context is CustomizeCallback) {
        } else {
            Log.e("wzh", "$context must implement StepInterface")
        }
    }

    override fun onResume() {
        super.onResume()
        val etInput = binding.etInput
        // Both focus flags are set before requestFocus, which has no effect on a view that cannot
        // take focus.
        etInput.isFocusable = true
        etInput.isFocusableInTouchMode = true
        etInput.requestFocus()
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(etInput)
        // 控制器可用且行为不为 0 时直接显示软键盘，否则延迟后再显示
        if (windowInsetsController != null && windowInsetsController.systemBarsBehavior != 0) {
            val windowInsetsController1 = ViewCompat.getWindowInsetsController(etInput)
            windowInsetsController1?.show(WindowInsetsCompat.Type.ime());
        } else {
            // In the fallback the controller is looked up again when the delayed task runs, since
            // the one fetched above may be null or unusable; if it is still null, the keyboard is
            // not shown.
            etInput.postDelayed({
                val windowInsetsController1 = ViewCompat.getWindowInsetsController(etInput)
                windowInsetsController1?.show(WindowInsetsCompat.Type.ime());
            }, 300)
        }


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_step_name, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // A missing "code" extra reads as 0, so only an explicit 2001 counts as failure; code
            // 0, for example, leads to the result screen.
            if (data?.getIntExtra("code", 0) == 2001) {
                AppHelper.showToast(
                    LanguageHolder.strings.customizeFailed
                )
            } else {
                CustomizeResultActivity.open(
                    requireContext(),
                    data?.getSerializableExtra("data") as CustomizeData
                )
                // Finishing the host after the results open means Back from the results does not
                // return to these steps.
                requireActivity().finish()
            }
        }
    }

    companion object {
        private var instance: CustomizeStepName? = null

        fun getInstance(): CustomizeStepName = CustomizeStepName().also { instance = it }
    }
}
