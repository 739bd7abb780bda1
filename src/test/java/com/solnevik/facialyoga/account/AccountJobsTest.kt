/*
 * Drives the login, profile, log-off, feedback and token-expiry screens under Robolectric against
 * the backend replacement, checking both what the screens show and what the server stored. Each
 * test starts signed out through Accounts.reset, builds its activities directly, clicks their
 * views and then waits with Wait.until, because network answers come back on other threads.
 * Accounts.later moves the looper clock forward and also lets real time pass, so countdowns run
 * out and repeated clicks are not swallowed by the click gate. Login tests end with settled, which
 * stops a late account refresh from spilling into the next test.
 */
package com.solnevik.facialyoga.account

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.shawnlin.numberpicker.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.tencent.tauth.Tencent
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.TestBackend
import com.solnevik.facialyoga.Wait
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.page.login.activity.LoginActivity
import com.solnevik.facialyoga.page.login.activity.PhoneLoginActivity
import com.solnevik.facialyoga.page.login.dialog.LoginDialog
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.my.feedback.FeedbackActivity
import com.solnevik.facialyoga.page.my.views.ModiNickNameActivity
import com.solnevik.facialyoga.page.my.views.ProfileActivity
import com.solnevik.facialyoga.page.main.MainActivity
import com.solnevik.facialyoga.utils.preference.AppPreferences
import com.solnevik.facialyoga.account.Accounts.later
import com.solnevik.facialyoga.account.Accounts.signIn
import com.solnevik.facialyoga.account.Accounts.start
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solnevik.facialyoga.page.login.vm.LoginViewModel
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Login, profile edits, log off, feedback, token expiry. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * One server serves the whole JVM, so phone numbers differ between tests to keep their
     * accounts apart.
     */
    private val server = TestBackend.get()

    @Before
    fun reset() = Accounts.reset()

    /**
     * The non-null assertion makes a missing id fail at once instead of later with a bare null.
     */
    private fun <T : View> Activity.view(id: Int): T = window.decorView.findViewById<T>(id)!!

    /** Waits for the login's work, which ends with its account refresh, so it can't land in the next test. */
    private fun settled(activity: ComponentActivity) {
        // This is the job of the LoginViewModel scope that the activity already owns, so the wait
        // covers the login's own coroutines.
        val job = ViewModelProvider(activity)[LoginViewModel::class.java].viewModelScope.coroutineContext.job
        // Once the job has no children, every coroutine the login launched, including its account
        // refresh, has finished.
        Wait.until("account refreshed") { job.children.none() }
    }

    private fun typeCode(activity: PhoneLoginActivity, code: String) {
        // Each code box gets the character at its index, so a code shorter than the boxes leaves
        // the remaining boxes empty.
        activity.binding.etCode.codeInputs.forEachIndexed { i, e -> e!!.setText(code.getOrNull(i)?.toString() ?: "") }
    }

    @Test
    fun phoneLoginSignsInWithIssuedCodeOnly() {
        val activity = start(PhoneLoginActivity::class.java)
        activity.binding.etNum.setText("13800000001")
        activity.binding.tvGetCaptcha.performClick()
        Wait.until("code issued") { server.lastCodeFor("13800000001") != null }
        val code = server.lastCodeFor("13800000001")!!
        // resend countdown: resend is locked while the 60 s run
        later(1000)
        assertFalse(activity.binding.tvRestat.isClickable)
        assertTrue(activity.binding.tvRestat.text.toString(), Regex("重新发送（5[89]）").matches(activity.binding.tvRestat.text))
        // The looper moves forward 60 s while the thread sleeps at most 350 ms, which is enough to
        // run the whole countdown out.
        later(60_000)
        assertTrue(activity.binding.tvRestat.isClickable)
        assertEquals("重新发送", activity.binding.tvRestat.text.toString())

        // The typed code always differs from the issued one: an issued 000000 gets 111111, and any
        // other code gets 000000.
        typeCode(activity, if (code == "000000") "111111" else "000000")
        activity.binding.tvLogin.performClick()
        Wait.until("refusal") { ShadowToast.getTextOfLatestToast() == "登录失败，请重试~" }
        assertFalse(AccountManager.isLoggedIn())

        // This lets the click gate's 300 ms pass, so the second login click is not swallowed.
        later()
        typeCode(activity, code)
        activity.binding.tvLogin.performClick()
        Wait.until("signed in") { AccountManager.isLoggedIn() && activity.isFinishing }
        assertEquals("13800000001", AccountManager.userInfo!!.threeId)
        settled(activity)
    }

    @Test
    fun loginChannelsRefuseWithoutAgreement() {
        // Registers a WeChat install that the open SDK accepts, so the WeChat button is exercised
        // with WeChat present.
        Accounts.installWechat()
        val activity = start(LoginActivity::class.java)
        for (channel in listOf(activity.binding.btnPhoneLogin, activity.binding.tvWxLogin, activity.binding.tvQqLogin)) {
            // The toast is cleared so that each assertion reads the toast from this click and not
            // one left by the click before it.
            ShadowToast.reset()
            channel.performClick()
            later()
            assertNull(shadowOf(activity).nextStartedActivity)
            assertEquals("请勾选同意用户协议、隐私政策、服务条款", ShadowToast.getTextOfLatestToast())
        }
        // no QQ sign-in was started: an answer finds nobody waiting
        Tencent.completePendingLogin(org.json.JSONObject().put("openid", "QQ-NOT-ASKED"))
        later()
        // A stray answer must neither sign the user in nor close the screen.
        assertFalse(AccountManager.isLoggedIn() || activity.isFinishing)
        // Ticks the agreement; after that the phone channel must open PhoneLoginActivity.
        activity.binding.ctlProtocol.performClick()
        later()
        activity.binding.btnPhoneLogin.performClick()
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun qqLoginSignsInThroughTheSdk() {
        val activity = start(LoginActivity::class.java)
        activity.binding.ctlProtocol.performClick()
        activity.binding.tvQqLogin.performClick()
        // The SDK's answer stands in for QQ's, and its openid becomes the account's threeId, as
        // the assertion below checks.
        Tencent.completePendingLogin(org.json.JSONObject().put("access_token", "qq-token").put("expires_in", 7776000).put("openid", "QQ-OPEN-1"))
        Wait.until("signed in") { AccountManager.isLoggedIn() && activity.isFinishing }
        assertEquals("QQ-OPEN-1", AccountManager.userInfo!!.threeId)
        settled(activity)
    }

    /** Waits for the profile's bottom sheet to be set up: its onCreate binds the save button last. */
    private fun dialogReady(profile: ProfileActivity) {
        later()
        // The wait ends only when the save button exists and has a click listener.
        Wait.until("dialog set up") { Accounts.find(profile.window.decorView) { it.id == R.id.btnSave && it.hasOnClickListeners() } != null }
    }

    @Test
    fun nicknameAndAgeEditsReachServerAndProfile() {
        signIn("13800000002")
        val profile = start(ProfileActivity::class.java)
        profile.binding.linearName.performClick()
        // The nickname screen is built from the captured intent, and its result is handed back to
        // the profile by hand through receiveResult.
        val toNick = shadowOf(profile).nextStartedActivityForResult
        val nick = Robolectric.buildActivity(ModiNickNameActivity::class.java, toNick.intent).setup().get()
        nick.binding.etNick.setText("Alice")
        nick.binding.tvSubmit.performClick()
        Wait.until("nickname saved") { nick.isFinishing }
        shadowOf(profile).receiveResult(toNick.intent, shadowOf(nick).resultCode, shadowOf(nick).resultIntent)
        assertEquals("Alice", profile.binding.tvName.text.toString())
        // Waits for the refreshed account before the age edit starts.
        Wait.until("account refreshed") { AccountManager.userInfo?.nickName == "Alice" }
        later()
        profile.binding.linearAge.performClick()
        dialogReady(profile)
        profile.view<NumberPicker>(R.id.agePicker).value = 41
        profile.view<View>(R.id.btnSave).performClick()
        Wait.until("age shown") { profile.binding.tvAge.text.toString() == "41" }
        later()
        profile.binding.linearSex.performClick()
        dialogReady(profile)
        val genders = profile.view<androidx.recyclerview.widget.RecyclerView>(R.id.rvLanguage)
        // Measuring and laying out makes the list create its rows; without it getChildAt(1) would
        // be null. Row 1 is the one the assertion expects to show female.
        genders.measure(1000, 1000); genders.layout(0, 0, 1000, 1000)
        genders.getChildAt(1).performClick()
        profile.view<View>(R.id.btnSave).performClick()
        Wait.until("gender shown") { profile.binding.tvGender.text.toString() == LanguageHolder.strings.genderFemale }
        // Reads the stored profile from the server, so the check covers the server's copy and not
        // only the screen.
        runBlocking {
            val saved = ApiServiceProvider.getApiService().getUserInfo().data!!
            assertEquals(41, saved.intAge)
            assertEquals("female", saved.gender)
        }
    }

    @Test
    fun nicknameRefusesEmptyAndTooLong() {
        signIn("13800000003")
        val nick = start(ModiNickNameActivity::class.java)
        nick.binding.etNick.setText("  ")
        nick.binding.tvSubmit.performClick()
        // One character over the limit; later() then lets the click gate pass before the second
        // submit.
        nick.binding.etNick.setText("x".repeat(AppPreferences.customizeNameLimit + 1))
        later()
        nick.binding.tvSubmit.performClick()
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(AppPreferences.customizeNameLimit.toString()))
        // Two seconds later the screen is still open, because neither submit was accepted.
        later(2000)
        assertFalse(nick.isFinishing)
        runBlocking { assertNotEquals("  ", ApiServiceProvider.getApiService().getUserInfo().data!!.nickName) }
    }

    @Test
    fun logOffWipesTheAccount() {
        val user = signIn("13800000004")
        val profile = start(ProfileActivity::class.java)
        profile.binding.tvCancelAccount.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Wait.until("account wiped") { AccountManager.userInfo == null }
        // Log-off also removes the user's token on the server.
        assertNull(server.tokenOf(user.userId))
    }

    @Test
    fun feedbackReachesServer() {
        signIn("13800000005")
        val activity = start(FeedbackActivity::class.java)
        activity.view<EditText>(R.id.et_input).setText("the timer is too fast")
        activity.view<View>(R.id.tv_submit).performClick()
        Wait.until("feedback stored") { server.feedbacks().contains("the timer is too fast") }
    }

    @Test
    fun expiredTokenShowsLoginSheet() {
        val user = signIn("13800000006")
        // Only the local copy gets a token the server does not know, so the next refresh is
        // refused.
        user.authToken = "expired"
        AccountManager.saveUserInfo(user)
        val main = start(MainActivity::class.java)
        AccountManager.refreshAsync(null)
        // Uses the 30 s default timeout; the sheet is searched for anywhere under the main
        // screen's decor view.
        Wait.until("login sheet", {
            Accounts.find(main.window.decorView) { it is LoginDialog } != null
        })
    }
}
