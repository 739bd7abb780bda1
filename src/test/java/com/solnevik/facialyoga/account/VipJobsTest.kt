/*
 * Tests the VIP page and the payment paths against the backend used in tests, starting each test
 * from Accounts.reset. The helpers chain in order: openVip waits for the three products and lays
 * out the list; choosePay taps pay and confirms a method in the dialog; order waits for the
 * SDKPayActivity intent that results; sendPayReq builds that pay page and decodes the PayReq from
 * the intent it sends to WeChat. Payment outcomes are seen as PayStateEvent posts on the AppHelper
 * channel, filtered by order id or result status. The exit-offer test depends on counters kept in
 * AppConfig across the process.
 */
package com.solnevik.facialyoga.account

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import org.robolectric.Robolectric
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppHelper
import com.solnevik.core.utils.AppConfig
import com.solnevik.facialyoga.ConfigUpdateLauncher
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.TestBackend
import com.solnevik.facialyoga.Wait
import com.solnevik.facialyoga.account.Accounts.later
import com.solnevik.facialyoga.account.Accounts.popup
import com.solnevik.facialyoga.account.Accounts.signIn
import com.solnevik.facialyoga.account.Accounts.start
import com.solnevik.facialyoga.page.login.activity.LoginActivity
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.pay.PayStateEvent
import com.solnevik.facialyoga.page.pay.SDKPayActivity
import com.solnevik.facialyoga.page.pay.YLPayRequest
import com.solnevik.facialyoga.page.vip.VipActivity
import com.solnevik.facialyoga.page.vip.vm.PayProductViewModel
import com.solnevik.facialyoga.page.vip.adapter.ProductAdapter
import androidx.lifecycle.ViewModelProvider
import com.solnevik.facialyoga.page.vip.dialog.VipExitTipsDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.solnevik.facialyoga.wxapi.WXPayEntryActivity
import com.solnevik.webpay.WechatPayActivity
import app.startup.AppInitializer
import org.robolectric.android.controller.ActivityController

/** The VIP page, the order, the paid result and the exit offer. */
@RunWith(RobolectricTestRunner::class)
class VipJobsTest {
    /**
     * Kept for markOrderPaid, which lets a test turn an order into a paid one.
     */
    private val server = TestBackend.get()

    @Before
    fun reset() = Accounts.reset()

    private fun openVip(): VipActivity {
        val vip = start(VipActivity::class.java)
        // Three is the number of products the backend serves; the test waits until the adapter
        // holds all of them.
        Wait.until("products") { vip.binding.rvProduct.adapter!!.itemCount == 3 }
        // A layout pass gives the RecyclerView its child rows, which the tests then read or tap.
        vip.binding.rvProduct.measure(1080, 1000); vip.binding.rvProduct.layout(0, 0, 1080, 1000)
        return vip
    }

    @Test
    fun productsShownWithTheDefaultSelected() {
        val rows = openVip().binding.rvProduct
        // The row whose content view is selected is the default product.
        val selected = (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.findViewById<View>(R.id.rlOrContent)!!.isSelected }
        assertEquals(listOf("Quarterly"), selected.map { it.findViewById<TextView>(R.id.tvProductTitle)!!.text.toString() })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pageDrawsWithItsProductsOnScreen() {
        val vip = start(VipActivity::class.java)
        // Waits on childCount and not itemCount, because drawing needs rows that have been laid
        // out.
        Wait.until("products") { vip.binding.rvProduct.childCount == 3 }
        later()
        val page = vip.window.decorView
        // The bitmap takes the decor view's current size; NATIVE graphics mode makes draw() really
        // render into it.
        val canvas = Canvas(Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888))
        page.draw(canvas)
        val title = vip.binding.rvProduct.getChildAt(0).findViewById<TextView>(R.id.tvProductTitle)!!
        // getGlobalVisibleRect is true only if part of the view falls inside the visible window.
        assertTrue("a product's title is on screen", title.isShown && title.getGlobalVisibleRect(Rect()))
        // the ratings' stars at the end of the page draw too
        vip.binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
        later()
        assertTrue(vip.binding.rvRating.getGlobalVisibleRect(Rect()))
        // Drawing again after the scroll covers the lower part of the page, including the rating
        // rows.
        page.draw(canvas)
    }

    @Test
    fun payWithoutBoundAccountOpensLogin() {
        val vip = openVip()
        vip.binding.btnPay.performClick()
        // No signIn here, so the pay tap leads to LoginActivity and not to an order.
        assertEquals(LoginActivity::class.java.name, shadowOf(vip).nextStartedActivity.component!!.className)
    }

    /** Taps pay on the VIP page and picks the pay method (Alipay unless told). */
    private fun choosePay(vip: VipActivity, method: Int = R.id.clZfbContent) {
        vip.binding.btnPay.performClick()
        later()
        vip.popup { it.id == method }!!.performClick()
        vip.popup { it.id == R.id.btnSure }!!.performClick()
    }

    /** Pays the default product from the VIP page (Alipay unless told); returns the pay page's intent. */
    private fun order(vip: VipActivity, method: Int = R.id.clZfbContent): Intent {
        choosePay(vip, method)
        lateinit var intent: Intent
        // nextStartedActivity removes each intent it returns, so also{} keeps the one found before
        // the wait ends.
        Wait.until("order sent to pay") { shadowOf(vip).nextStartedActivity?.also { intent = it } != null }
        assertEquals(SDKPayActivity::class.java.name, intent.component!!.className)
        return intent
    }

    @Test
    fun refusedOrderStartsNoPayment() {
        // Each test signs in with its own number, so users and orders do not carry over from other
        // tests.
        signIn("13900000004")
        val vip = openVip()
        val model = ViewModelProvider(vip)[PayProductViewModel::class.java]
        (vip.binding.rvProduct.adapter as ProductAdapter).getDefaultProduct()!!.goodsId = "no-such-goods"
        choosePay(vip)
        // A payResult of 2 is the state the model reaches when the order is refused.
        Wait.until("order refused") { model.payResult.value == 2 }
        // No pay page was started, and the VIP page stays open.
        assertNull(shadowOf(vip).nextStartedActivity)
        assertFalse(vip.isFinishing)
    }

    /** Opens the pay page for a WeChat order; returns it once it has sent WeChat the PayReq. */
    private fun sendPayReq(intent: Intent): Pair<ActivityController<SDKPayActivity>, PayReq> {
        // setup() takes the activity through create, start and resume, which is when the pay page
        // signs the order and sends its request.
        val controller = Robolectric.buildActivity(SDKPayActivity::class.java, intent).setup()
        lateinit var sent: Intent
        Wait.until("PayReq sent to WeChat") { shadowOf(controller.get()).nextStartedActivity?.also { sent = it } != null }
        // The request must be addressed to the WeChat app's package.
        assertEquals("com.tencent.mm", sent.component!!.packageName)
        // The PayReq is rebuilt from the intent's extras, as WeChat would read it.
        return controller to PayReq().apply { fromBundle(sent.extras!!) }
    }

    @Test
    fun signedOrderReachesSignServiceAndUnknownOrderFails() {
        signIn("13900000002")
        val intent = order(openVip())
        val request = intent.getSerializableExtra("pay_request") as YLPayRequest
        val pay = Robolectric.buildActivity(SDKPayActivity::class.java, intent).setup().get()
        // The request's extraData carries the order id, and the pay page takes it as its own once
        // signing succeeds.
        Wait.until("sign accepted") { pay.orderId == request.extraData }

        var failed: PayStateEvent? = null
        // Observes all pay events but keeps only the one for the unknown order, so posts from the
        // first pay page are ignored.
        AppHelper.get(PayStateEvent::class.java.name).observeForever { e -> if ((e as PayStateEvent).request?.extraData == "no-such-order") failed = e }
        request.setPayExtraData("no-such-order")
        // A copy of the intent whose request names the unknown order, opened as a second pay page.
        Robolectric.buildActivity(SDKPayActivity::class.java, Intent(intent).putExtra("pay_request", request)).setup()
        // A status of "-1" is the failure that this test expects.
        Wait.until("order refused") { failed?.result?.resultStatus == "-1" }
    }

    @Test
    fun wechatOrderSendsPayReqAndReturningUnpaidCancels() {
        Accounts.installWechat()
        signIn("13900000003")
        val intent = order(openVip(), R.id.clWxContent)
        assertEquals(YLPayRequest.WECHAT, (intent.getSerializableExtra("pay_request") as YLPayRequest).payWay)
        val (controller, req) = sendPayReq(intent)
        val pay = controller.get()
        // These three values come from the backend's signed answer and are passed on unchanged.
        assertEquals(listOf("wx0000000000000000", "1900000000", "Sign=WXPay"), listOf(req.appId, req.partnerId, req.packageValue))
        assertTrue(req.prepayId.startsWith("wx") && req.nonceStr.isNotEmpty() && req.sign.isNotEmpty())
        assertFalse(pay.isFinishing)

        // WeChat covers the page; coming back without a result counts as a cancel
        var cancelled: PayStateEvent? = null
        AppHelper.get(PayStateEvent::class.java.name).observeForever { e -> if ((e as PayStateEvent).result?.resultStatus == "-10") cancelled = e }
        // A pause then resume with no result stands for WeChat covering the page and the user
        // coming back.
        controller.pause().resume()
        Wait.until("cancel posted") { cancelled != null && pay.isFinishing }
    }

    @Test
    fun paidOrderMakesMemberAndUnpaidDoesNot() {
        Accounts.installWechat()
        signIn("13900000001")
        val vip = openVip()
        val intent = order(vip, R.id.clWxContent)
        val request = intent.getSerializableExtra("pay_request") as YLPayRequest
        // Goods id "2" is the default product that the order uses.
        assertEquals("2", request.goodsId)
        assertEquals(YLPayRequest.WECHAT, request.payWay)
        // the pay page signs the order and sends the PayReq to WeChat, which then covers it
        val (controller, req) = sendPayReq(intent)
        val pay = controller.get()
        assertEquals(request.extraData, pay.orderId)
        // Left paused, as it would be while WeChat covers it.
        controller.pause()

        // the order stays unpaid: the server answers a non-member
        assertTrue(runBlocking { AccountManager.refresh() })
        assertFalse(AccountManager.isMember())
        assertFalse(vip.isFinishing)

        // Returns true only if the backend knew the order and marked it paid.
        assertTrue(server.markOrderPaid(pay.orderId))
        var paid: PayStateEvent? = null
        // "9000" is the success status that the pay page posts.
        AppHelper.get(PayStateEvent::class.java.name).observeForever { e -> if ((e as PayStateEvent).result?.resultStatus == "9000") paid = e }
        // WeChat hands its answer to the pay entry, as it does after a payment
        AppInitializer.init()
        // The answer repeats the prepay id and extData of the PayReq that was sent, so the app can
        // match it to this order.
        val answer = Accounts.fromWechat(PayResp().apply { errCode = 0; prepayId = req.prepayId; extData = req.extData; returnKey = "" })
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup().get()
        lateinit var relay: Intent
        // The pay entry does not handle the result itself; it starts a relay activity and closes.
        Wait.until("pay entry hands the result on") { shadowOf(entry).nextStartedActivity?.also { relay = it } != null }
        assertEquals(WechatPayActivity::class.java.name, relay.component!!.className)
        assertTrue(entry.isFinishing)
        // the relay gives the result to the pay page, which posts it to the VIP page
        val handover = Robolectric.buildActivity(WechatPayActivity::class.java, relay).setup().get()
        // Membership is refreshed and the VIP page closes once the paid result reaches it.
        Wait.until("membership refreshed") { AccountManager.isMember() && vip.isFinishing }
        assertTrue(handover.isFinishing && pay.isFinishing)
        // what reached the VIP page is the pay page's own post, for this order
        assertEquals(pay.orderId, paid!!.request!!.extraData)
    }

    @Test
    fun exitOfferShowsOncePerVisitWithinTheRemoteLimit() {
        // AppConfig keeps one store per process: start from a first launch's counters, then load
        // the remote config as startup does (the replacement's limit is 3)
        AppConfig.put(1, "vipExitDialogShownTime")
        AppConfig.put(0, "vipExitDialogShownCount")
        ConfigUpdateLauncher.launch()
        // Waits for the remote limit to be stored under its public-config key.
        Wait.until("remote config") { AppConfig.mmkv().getString("PUBLIC_CONFIG_vipExitDialogShowLimitCount", null) == "3" }
        // Each of the three visits opens the offer on the first back press; closing it and
        // pressing back again leaves the page.
        repeat(3) {
            val vip = openVip()
            vip.onBackPressed()
            later()
            assertNotNull(vip.popup { it is VipExitTipsDialog })
            assertFalse(vip.isFinishing)
            vip.popup { it.id == R.id.btnClose }!!.performClick()
            later()
            assertNull(vip.popup { it is VipExitTipsDialog })
            vip.onBackPressed()
            assertTrue(vip.isFinishing)
        }
        // A fourth visit is past the limit of 3, so back leaves the page at once with no offer.
        val again = openVip()
        again.onBackPressed()
        later()
        assertNull(again.popup { it is VipExitTipsDialog })
        assertTrue(again.isFinishing)
    }
}
