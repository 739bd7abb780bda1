/*
 * Hosts the app's main screen: a four-page ViewPager2 driven by a bottom tab bar, plus a
 * limited-time offer banner with a countdown for users who are not VIP. initView builds the pages
 * and wires the tab bar and page listeners. It also resets the daily analysis quota and applies a
 * deep-link tab. initData subscribes to tab-switch, login and VIP-dialog events that move the
 * pager or re-evaluate the banner. State shared through vipViewModel.productList and
 * AppPreferences links onResume, which reloads products, the banner tap that offers the first
 * product, and showPreferentialCountdown.
 */
package com.solnevik.facialyoga.page.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import app.util.AppHelper
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.bumptech.glide.ViewHelpers
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.databinding.ActivityMainBinding
import com.solnevik.core.event.LoginStateEvent
import com.solnevik.facialyoga.event.SwitchHomeTabEvent
import com.solnevik.facialyoga.event.VipDialogEvent
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.check.ChekHomeFragmentNew
import com.solnevik.facialyoga.page.find.FindFragment
import com.solnevik.facialyoga.page.home.MainFragmentNew
import com.solnevik.facialyoga.page.login.activity.LoginActivity
import com.solnevik.facialyoga.page.login.activity.ModeCountDownTimer
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.main.views.bottomtab.BottomTabPageListener
import com.solnevik.facialyoga.page.record.ReportFragment
import com.solnevik.facialyoga.page.remind.TrainRemindTipsManager
import com.solnevik.facialyoga.page.vip.dialog.PayTypeDialog
import com.solnevik.facialyoga.page.vip.dialog.VipExitTipsDialog
import com.solnevik.facialyoga.page.vip.vm.PayProductViewModel
import com.solnevik.facialyoga.utils.preference.AppPreferences
import java.util.Calendar

class MainActivity : BaseActivity() {
    override fun initData() {
        // The event names the tab ("home", "detect", "mine"); MainEventObserver maps it to its
        // page and moves the tab bar and the pager together.
        AppHelper.getOrCreateEntry(SwitchHomeTabEvent::class.java.name).observe(this, MainEventObserver(this, 0))
        // After a login state change, this jumps to index 1, which is ChekHomeFragmentNew in the
        // page list built in initView.
        AppHelper.getOrCreateEntry(LoginStateEvent::class.java.name).observe(this) {
            mainActivityBinding.viewPager2.setCurrentItem(1)
            // remainingDuration is what is left of the offer's countdown, in ms.
            if (AppPreferences.remainingDuration > 0) {
                showPreferentialCountdown()
            }
        }
        // Re-evaluates the banner; showPreferentialCountdown hides it instead when the user is VIP
        // or no time remains.
        AppHelper.getOrCreateEntry(VipDialogEvent::class.java.name).observe(this) {
            showPreferentialCountdown()
        }
    }

    /** 是否已按过一次返回键，2 秒内再按则退出 */
    var backPressedOnce = false
    /**
     * The first press only arms the flag and shows a toast; a second press within 2000 ms reaches
     * super and leaves.
     */
    override fun onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed()
            return
        }
        backPressedOnce = true
        AppHelper.showToast(LanguageHolder.strings.P2)
        // Handler() binds to the calling thread's looper, here the main thread, so the flag is
        // cleared on the UI thread.
        Handler().postDelayed({
            backPressedOnce = false
        }, 2000)
    }

    /**
     * Runs on every return to the screen, so the VIP state and productList reflect purchases or
     * logins made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        AccountManager.refreshAsync(null)
        vipViewModel.loadProducts()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private val mainActivityBindingDelegate = ActivityViewBindingDelegate(ActivityMainBinding::class.java)
    val mainActivityBinding by mainActivityBindingDelegate
    override fun initView() {
        vipViewModel.loadProducts()
        // Page indices are fixed by this order: 0 MainFragmentNew, 1 ChekHomeFragmentNew, 2
        // ReportFragment, 3 FindFragment.
        mainActivityBinding.viewPager2.setFragments(
            supportFragmentManager, lifecycle,
            mutableListOf<Fragment>().apply {
                add(MainFragmentNew().apply { arguments = null })
                add(ChekHomeFragmentNew())
                add(ReportFragment().apply { arguments = null })
                // Discover comes last, so the first three pages keep their indices.
                add(FindFragment())
            }
        )
        // With swiping off, pages change only through the tab bar or code.
        mainActivityBinding.viewPager2.isUserInputEnabled = false
        // The tab bar drives the pager, and the registered BottomTabPageListener reports each page
        // change back to the tab bar.
        mainActivityBinding.tabSwitch.run {
            viewPager = mainActivityBinding.viewPager2
            mainActivityBinding.viewPager2.registerOnPageChangeCallback(
                BottomTabPageListener(this)
            )
        }
        mainActivityBinding.viewPager2.registerOnPageChangeCallback(
            MainPageChangeListener(this@MainActivity)
        )
        mainActivityBinding.rlPreferential.clickWithEffect {
            // Nothing to offer until loadProducts has filled productList.
            val product = vipViewModel.productList.firstOrNull() ?: return@clickWithEffect
            exitTipsDialog.showProduct(product, exitTipsDialog.MAIN_PAGE, {
                // Calls the activity's super directly, so leaving from the offer dialog skips the
                // two-press confirmation.
                super.onBackPressed()
            }) { model ->
                if (AccountManager.hasThreeId()) {
                    // The pay callback sends the chosen pay type, the product model and the source
                    // tag "MemberRetention" to the view model.
                    payDialog.setCallbacks(
                        finish = {

                        },
                        payType = {
                            vipViewModel.pay(this, it!!, model, "MemberRetention")
                        }
                    )
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
        }
        mainActivityBinding.btnClose.clickWithEffect {
            // Only hides the view; a later login or VIP-dialog event can show it again.
            ViewHelpers.gone(mainActivityBinding.rlPreferential)
        }
        // The daily quota is reset when the day (year and day of year) differs from the last
        // reset. For example, a last reset on day 40 and today being day 41 set
        // customizeAnalysisTimes back to 1.
        val calendar = Calendar.getInstance()
        // Captured before the calendar is reused to read the last reset time.
        val nowTimeInMillis = calendar.timeInMillis
        calendar.timeInMillis = AppPreferences.lastResetTime
        val lastResetDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        val lastResetYear = calendar.get(Calendar.YEAR)
        val currentDayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        // Checking the year as well catches the same day of year in different years, for example
        // day 40 last year and day 40 this year.
        if (lastResetDayOfYear != currentDayOfYear || lastResetYear != Calendar.getInstance().get(Calendar.YEAR)) {
            AppPreferences.customizeAnalysisTimes = 1
            AppPreferences.lastResetTime = nowTimeInMillis
        }
        TrainRemindTipsManager.instance.run(getContext2())
        // A deep link that started this page (IntentActivity, host "home") names its tab in ?tab=.
        intent.data?.getQueryParameter("tab")?.let {
            // Feeds the observer directly, so a deep link switches tabs exactly as the in-app
            // event does.
            MainEventObserver(this, 0).onChanged(SwitchHomeTabEvent(it, false, intent.data))
        }
    }

    /**
     * Created on first use, not when the activity is constructed.
     */
    val exitTipsDialog by lazy {
        VipExitTipsDialog(getContext2())
    }
    val payDialog by lazy {
        PayTypeDialog(getContext2())
    }
    /**
     * Scoped to this activity, so the banner, onResume and initView share one instance.
     */
    val vipViewModel: PayProductViewModel by viewModels()
    private var preferentialCountDownTimer: ModeCountDownTimer? = null
    fun showPreferentialCountdown() {
        if (!AccountManager.isVip() && AppPreferences.remainingDuration > 0) {
            ViewHelpers.show(mainActivityBinding.rlPreferential)
            // The old timer is cancelled first, so repeated events never leave two countdowns
            // running.
            preferentialCountDownTimer?.cancel()
            preferentialCountDownTimer =
                ModeCountDownTimer(this, 1, AppPreferences.remainingDuration)
            preferentialCountDownTimer!!.start()
        } else {
            ViewHelpers.gone(mainActivityBinding.rlPreferential)
        }
    }
}
