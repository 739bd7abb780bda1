/*
 * Tests WeChat login from the login page to a signed-in user. The login button must send a
 * SendAuth request to the WeChat package and close the page. The test then gets a code for a known
 * openid from the backend, wraps it in a SendAuth response with Accounts.fromWechat, and opens
 * WXEntryActivity with it. Setup resets the accounts and runs AppInitializer.init before each
 * test.
 */
package com.solnevik.facialyoga.account

import app.startup.AppInitializer
import com.solnevik.facialyoga.TestBackend
import com.solnevik.facialyoga.Wait
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.solnevik.facialyoga.account.Accounts.later
import com.solnevik.facialyoga.account.Accounts.start
import com.solnevik.facialyoga.page.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WeChat login, from the login page's button through a WeChat app registered with the
 *  signature that the SDK checks, to the answer that WeChat hands back to WXEntryActivity. */
@RunWith(RobolectricTestRunner::class)
class WechatTest {
    private val server = TestBackend.get()

    @Before
    fun reset() {
        Accounts.reset()
        AppInitializer.init()
    }

    @Test
    fun wechatLoginSignsInWithItsOpenid() {
        Accounts.installWechat()
        val login = start(LoginActivity::class.java)
        // The protocol control is tapped before the WeChat button, as the flow requires.
        login.binding.ctlProtocol.performClick()
        later()
        login.binding.tvWxLogin.performClick()
        val sent = shadowOf(login).nextStartedActivity
        assertEquals("com.tencent.mm", sent.component!!.packageName)
        // The scope is read back from the request's extras, as WeChat would read it.
        assertEquals("snsapi_userinfo", SendAuth.Req(sent.extras!!).scope)
        assertTrue(login.isFinishing)

        // The backend issues a code tied to the openid "WX-OPEN-1", so the signed-in user can be
        // matched to it.
        val intent = Accounts.fromWechat(SendAuth.Resp().apply { errCode = 0; code = server.issueWechatCode("WX-OPEN-1") })
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        // The user's threeId holds the WeChat openid the code was issued for.
        Wait.until("signed in by WeChat") { AccountManager.userInfo?.threeId == "WX-OPEN-1" && entry.isFinishing }
    }
}
