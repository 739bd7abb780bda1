/*
 * Shows the membership purchase page: a banner, a grid of products loaded by PayProductViewModel,
 * a row of ratings and a pay button. initView wires the views and click handlers, initData fills
 * the banner and asks the view model for products, and observeLoginState turns the view model's
 * load state, product list and pay result into loading UI, adapter items and finishing the page.
 * Payment starts only for an account that passes AccountManager.hasThreeId(); other users are sent
 * to LoginActivity. The page closes on a successful pay result, from either the view model or the
 * shared PayStateEvent entry, and in onResume whenever the account is already a member.
 */
package com.solnevik.facialyoga.page.vip

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ActivityViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.core.LoadState
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.ActivityVipBinding
import com.solnevik.facialyoga.event.VipDialogEvent
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.customize.activity.LottieAnimationParams
import com.solnevik.facialyoga.page.login.activity.LoginActivity
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.pay.PayStateEvent
import com.solnevik.facialyoga.page.vip.adapter.ProductAdapter
import com.solnevik.facialyoga.page.vip.adapter.SpacingItemDecoration
import com.solnevik.facialyoga.page.vip.adapter.VipBannerAdapter
import com.solnevik.facialyoga.page.vip.adapter.VipRatingAdapter
import com.solnevik.facialyoga.page.vip.dialog.PayTypeDialog
import com.solnevik.facialyoga.page.vip.dialog.VipExitTipsDialog
import com.solnevik.facialyoga.page.vip.vm.PayProductViewModel
import com.solnevik.facialyoga.page.web.WebActivity
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import app.util.AppHelper

class VipActivity : BaseActivity(){
    companion object {
        /**
         * Opens the page; [sourceFrom] travels as the "posid" query of the intent's data, as a
         * vip-center deep link carries it.
         */
        @JvmStatic
        fun start(context: Context, sourceFrom: String?) {
            // The query parameter is added only when sourceFrom is non-null, so posId reads null
            // for a start without a source.
            context.startActivity(Intent(context, VipActivity::class.java).setData(
                Uri.parse("facialyoga.main.target://vip-center").buildUpon()
                    .apply { if (sourceFrom != null) appendQueryParameter("posid", sourceFrom) }.build()
            ))
        }

        /**
         * Same as start, kept as a second entry point with identical behaviour.
         */
        @JvmStatic
        fun launch(context: Context, sourceFrom: String?) = start(context, sourceFrom)
    }
    val binding: ActivityVipBinding by ActivityViewBindingDelegate(ActivityVipBinding::class.java)

    private val bannerAdapter by lazy {
        VipBannerAdapter()
    }

    private val productAdapter by lazy {
        ProductAdapter()
    }

    private val ratingAdapter by lazy {
        VipRatingAdapter()
    }

    private val viewModel: PayProductViewModel by viewModels()

    /**
     * Read once, on first use, from the intent's data. It is null when the intent has no data or
     * no posid query.
     */
    private val posId by lazy{
        intent.data?.getQueryParameter("posid")
    }

    /**
     * Both dialogs are built on first use, so a page that never leaves through the retention path
     * or pays never creates them.
     */
    private val exitTipsDialog  by lazy {
        VipExitTipsDialog(context)
    }
    private val payDialog  by lazy {
        PayTypeDialog(context)
    }
    override fun onReady() {
        binding.apply {
            // Every label text comes from LanguageHolder.strings rather than layout resources.
            tvTopText.text = LanguageHolder.strings.vipTopText
            tvSlideUpGuide.text = LanguageHolder.strings.vipSlideUpGuide
            tvVipEquity1.text = LanguageHolder.strings.vipEquity1
            tvVipEquity2.text = LanguageHolder.strings.vipEquity2
            tvVipEquity3.text = LanguageHolder.strings.vipEquity3
            tvVipEquity4.text = LanguageHolder.strings.vipEquity4
        }
    }

    override fun initData() {
        // The banner gets a one-element list, so it has a single page.
        bannerAdapter.setDatas(listOf(0))
        // On the first call the banner has no adapter and gets one through setAdapter. Later calls
        // swap the adapter on the inner ViewPager2 and jump back to item 1, the same position
        // initView sets as the start.
        if(binding.bannerFunction.adapter == null){
            binding.bannerFunction
                .apply {
                    setAdapter(bannerAdapter)
                }
        }else{
            binding.bannerFunction.viewPager2.adapter = bannerAdapter
            binding.bannerFunction.setCurrentItem(1)
        }
        // The results arrive through the liveData and productLiveData observers in
        // observeLoginState.
        viewModel.loadProducts()
    }

    override fun onBackPressed() {
        // The retention dialog appears only once products have loaded; with a null or empty list,
        // back works as usual.
        if(!viewModel.productList.isNullOrEmpty()){
            // The first product is offered. The first callback lets back proceed, and the second
            // prepares payment for the product the dialog hands back as it.
            exitTipsDialog.showProduct(viewModel.productList!![0], exitTipsDialog.VIP_PAGE,{
                super.onBackPressed()
            }, {
                if(AccountManager.hasThreeId()){
                    payDialog.setCallbacks({
                        // Both pay dialog callbacks post VipDialogEvent(true) to the shared entry.
                        // The second one also starts payment tagged "MemberRetention".
                        AppHelper.getOrCreateEntry(VipDialogEvent::class.java.name).post(VipDialogEvent(true))
                    }, { payChannel->
                        AppHelper.getOrCreateEntry(VipDialogEvent::class.java.name).post(VipDialogEvent(true))
                        viewModel.pay(this, payChannel!!, it, "MemberRetention")
                    })
                }else{
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            })
            // Returning here keeps the activity open while the dialog decides.
            return
        }
        super.onBackPressed()
    }

    override fun initView() {
        ThinkingDataReporter.trackUILaunch("会员页", posId)
        // Posting defers the background change until the title group has been attached and laid
        // out.
        binding.titleGroup.post {
            binding.titleGroup.run {
                setBackgroundResource(R.drawable.bg_top_vip_cover)
            }
        }
        // The title back button goes through onBackPressed, so it gets the same retention dialog
        // as the system back key.
        binding.titleGroup.onBackClick = {
            ThinkingDataReporter.trackUIClick("会员页-返回", null)
            onBackPressed()
        }

        binding.nestedScrollView.setOnScrollChangeListener(VipScrollListener(this))

        binding.bannerFunction.apply {
            addBannerLifecycleObserver(this@VipActivity)
                .setStartPosition(1)
                .setIndicator(binding.indicatorFunction,false)
        }

        binding.rvProduct.let{
            // Products are laid out three per row.
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.adapter = productAdapter
        }

        binding.rvRating.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.addItemDecoration(SpacingItemDecoration())
            it.adapter = ratingAdapter
        }

        productAdapter.itemClickListener = {_, _ -> run {

            } }

        binding.btnPay.clickWithEffect {
            ThinkingDataReporter.trackUIClick("会员中心界面-立即体验", posId)
            if(AccountManager.hasThreeId()){
                // A tap pays for the adapter's default product with posId as the source tag.
                payDialog.setCallbacks({}, {payChannel->
                    viewModel.pay(this, payChannel!!, productAdapter.getDefaultProduct(), posId.let { id -> if (id.isNullOrEmpty()) posId else id })

                })
            }else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }

        binding.animScan.apply {
            setFontAssetDelegate(LottieAnimationParams(this, 1))
            playAnimation()
        }

        binding.llDesc.clickWithEffect {
            WebActivity.start(context,
                "会员服务协议",
                "https://docs.example/agreement/vip_server.html")
        }
        // The event is read from an app-wide entry keyed by the class name, so a pay result posted
        // elsewhere in the app also reaches this page.
        AppHelper.getOrCreateEntry(PayStateEvent::class.java.name).observe(this){ event ->
            // Only a paid result ("9000") closes the page, after the membership is read again from
            // the server. Failure and cancel leave it open so the user can try again.
            if ((event as PayStateEvent).result?.resultStatus == "9000") {
                AccountManager.refreshAsync(null)
                AppHelper.showToast(LanguageHolder.strings.paySuccess)
                finish()
            }
        }

    }

    override fun observeLoginState(){
        super.observeLoginState()
        // SUCCESS and FAILED take the same path. Any other status is ignored.
        viewModel.liveData.observe(this){
            when(it.status){
                LoadState.SUCCESS,LoadState.FAILED->{
                    refreshProcessingDialog()
                }
                LoadState.LOADING->{
                    showLoading()
                }
                else->{}
            }
        }
        viewModel.productLiveData.observe(this){
            // setItems clears the old items before the new list is set. The default product is
            // then selected at position 0 of that list.
            productAdapter.setItems(it)
            productAdapter.selectProduct(0, productAdapter.getDefaultProduct())

        }

        // Only a value of 1 counts as success. Any other value leaves the page open.
        viewModel.payResult.observe(this){
            if(it == 1){
                AppHelper.showToast(LanguageHolder.strings.paySuccess)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to this page after login or payment closes it once the account reports
        // membership.
        if(AccountManager.isMember())
           finish()
    }
}
