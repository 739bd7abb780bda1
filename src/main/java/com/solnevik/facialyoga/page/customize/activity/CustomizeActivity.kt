/*
 * Runs the customize flow as four fragments in a ViewPager that the user cannot swipe, so pages
 * change only through goToPage, which also keeps currentPage and the progress bar in step.
 * Fragments call back through CustomizeCallback and submitData. Back presses walk the pages in
 * reverse and leave the screen only from the first one. The IsReCustomize extra written by start
 * decides whether the back arrow and progress bar show and whether skip is offered. Skipping goes
 * through the view model, and its errorState result saves the user info and replaces this screen
 * with MainActivity.
 */
package com.solnevik.facialyoga.page.customize.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.ViewHelpers
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.databinding.ActivityCustomizeBinding
import com.solnevik.facialyoga.language.LanguageHolder
import androidx.fragment.app.Fragment
import com.solnevik.facialyoga.page.customize.fragment.CustomizeStepAge
import com.solnevik.facialyoga.page.customize.fragment.CustomizeStepName
import com.solnevik.facialyoga.page.customize.fragment.CustomizeStepOne
import com.solnevik.facialyoga.page.customize.fragment.CustomizeStepTwo
import com.solnevik.facialyoga.page.customize.vm.CustomizeAnalysisViewModel
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.main.MainActivity
import com.solnevik.facialyoga.utils.preference.AppPreferences
import com.solnevik.report.thinkingdata.ThinkingDataReporter

/**
 * CustomizeStepOne -> CustomizeStepTwo -> CustomizeStepAge -> CustomizeStepName
 */
class CustomizeActivity : BaseActivity(), CustomizeCallback {

    val cusActivityBinding by ActivityViewBindingDelegate(ActivityCustomizeBinding::class.java)
    /**
     * This is set once in initView from the intent extra, and other classes can only read it.
     */
    var isReCustomize = false
        private set

    enum class PageEnum(val value: Int) {
        ONE_STEP(0),
        TWO_STEP(1),
        AGE_STEP(2),
        NAME_STEP(3)
    }

    private val cusViewModel by viewModels<CustomizeAnalysisViewModel>()
    /**
     * Index of the page shown, matching the PageEnum values; it drives the back order, the
     * progress and the skip report label.
     */
    private var currentPage = 0
    override fun onReady() {
        cusActivityBinding.tvSkipBtn.text = LanguageHolder.strings.customizeSkip
    }
    override fun initView() {
        isReCustomize = intent.getBooleanExtra("IsReCustomize",false)
        cusActivityBinding.viewPager.init(
            supportFragmentManager,
            lifecycle,
            arrayListOf(
                CustomizeStepOne.getInstance(),
                CustomizeStepTwo.getInstance(),
                CustomizeStepAge.getInstance(),
                CustomizeStepName.getInstance()
            )
        )
        // Swiping is disabled so the shown page cannot drift away from currentPage.
        cusActivityBinding.viewPager.isUserInputEnabled = false
        cusActivityBinding.viewPager.currentItem = currentPage
        cusActivityBinding.viewPager.registerOnPageChangeCallback(
            CustomizePageChangeListener(
                this
            )
        )

        if (isReCustomize) {
            ViewHelpers.show(cusActivityBinding.ivBack)
            ViewHelpers.show(cusActivityBinding.progressBar)
        } else {
            ViewHelpers.gone(cusActivityBinding.ivBack)
            ViewHelpers.gone(cusActivityBinding.progressBar)
        }
        // The starting value matches what goToPage gives for page 0: 25 on a first customize
        // (100*1/4), 50 otherwise (100*1/2).
        cusActivityBinding.progressBar.setProgress(if(AppPreferences.isFirstCustomize) 25 else 50)
        cusActivityBinding.ivBack.clickWithEffect {
            onBackPressed()
        }
        cusActivityBinding.tvSkipBtn.visibility = if (isReCustomize) View.GONE else View.VISIBLE
        cusActivityBinding.tvSkipBtn.clickWithEffect {
            cusViewModel.skipCustomizedV2()
        }
    }

    override fun observeLoginState() {
        super.observeLoginState()
        cusViewModel.errorState.observe(this) {
            ThinkingDataReporter.trackUIClick(
                when(currentPage){
                    0 ->"定制效果页-跳过"
                    1 ->"定制部位页-跳过"
                    2 ->"定制年龄性别页-跳过"
                    else -> "定制昵称页-跳过"
                },
                null
            )
            // A null value stops after the report and stays on this screen; a non-null value has
            // its userInfo saved and opens MainActivity.
            it ?: return@observe
            AccountManager.saveUserInfo(it.userInfo)
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    fun goToPage(page: PageEnum) {
        currentPage = page.value
        // Integer math: first customize gives 25, 50, 75, 100 for pages 0 to 3; otherwise 50, 100
        // for the two pages a repeat customize has.
        cusActivityBinding.progressBar.setProgress(if(AppPreferences.isFirstCustomize) 100 * (currentPage + 1) / 4 else 100 * (currentPage + 1) / 2 )
        // The scroll is animated; currentPage is updated before it, so back presses read the new
        // page at once.
        cusActivityBinding.viewPager.setCurrentItem(
            currentPage,
            true
        )
    }

    override fun onFirstStepComplete() {
        goToPage(PageEnum.TWO_STEP)
    }

    /**
     * Stores the nickname and opens the analysis screen for a result to the given fragment, whose
     * onActivityResult opens the plan result.
     */
    fun submitData(fragment: Fragment, requestCode: Int, name: String) {
        AppPreferences.customizeName = name
        fragment.startActivityForResult(Intent(this, CustomizeStepAnalysisActivity::class.java), requestCode)
    }

    override fun onBackPressed() {
        // Reverse order: name goes back to age, age to two, and two to one; only the first page
        // leaves the screen, and any other index does nothing.
        when (currentPage) {
            PageEnum.ONE_STEP.value -> {
                super.onBackPressed()
                finish()
            }

            PageEnum.TWO_STEP.value -> goToPage(PageEnum.ONE_STEP)

            PageEnum.NAME_STEP.value -> goToPage(PageEnum.AGE_STEP)

            PageEnum.AGE_STEP.value -> goToPage(PageEnum.TWO_STEP)
        }
    }

    companion object {
        /**
         * from is the source label (e.g. "开屏", "首页"); reCustomize marks a repeat customize from
         * inside the app, which hides skip and shows back and progress from the first step.
         */
        @JvmStatic
        fun start(context: Context, from: String, reCustomize: Boolean) {
            // These extra names must match the ones initView reads: IsReCustomize sets
            // isReCustomize, while from is not read in this class.
            val intent = Intent(context, CustomizeActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("IsReCustomize", reCustomize)
            context.startActivity(intent)
        }
    }
}
