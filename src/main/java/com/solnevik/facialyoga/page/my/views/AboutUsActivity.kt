/*
 * Shows the About Us screen. It logs a UI-launch event and shows the version label. Its two rows
 * open the privacy policy and user agreement pages in WebActivity, and the back button closes the
 * screen.
 */
package com.solnevik.facialyoga.page.my.views

import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.databinding.ActivityAboutUsBinding
import com.solnevik.facialyoga.page.web.WebActivity
import com.solnevik.report.thinkingdata.ThinkingDataReporter

class AboutUsActivity : BaseActivity() {

    private val binding by ActivityViewBindingDelegate(ActivityAboutUsBinding::class.java)
    override fun onReady() {
        // Resolves the view binding.
        binding
    }

    override fun initView() {
        ThinkingDataReporter.trackUILaunch("关于我们", null)
        // The version is a fixed string, not read from the installed package, so it must be
        // updated by hand.
        binding.tvAppVersion.text = "v1.0.0"
        binding.llPrivate.clickWithEffect {
            // The first argument is the page title and the second is the URL to load.
            WebActivity.start(context, "隐私政策", "https://mobile.example/agreement/privacy.html")
        }
        binding.llUser.clickWithEffect {
            WebActivity.start(context, "用户协议", "https://mobile.example/agreement/user_privacy.html")
        }

        binding.stateBarBack.clickWithEffect {
            finish()
        }
    }
}
