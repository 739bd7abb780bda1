/*
 * A bottom-sheet retention offer for a VIP product, shown through showProduct. showProduct decides
 * whether to show it using MMKV counters ("vipExitDialogShownTime", "vipExitDialogShownCount"),
 * PUBLIC_CONFIG limits and the per-instance exitShown flag. Each skip path calls onSkip. When the
 * sheet does show, onCreate fills the price labels from product. On the VIP page it also starts a
 * countdown into the sheet. The pay button forwards product to onPayClick and then dismisses.
 * product and currentPage must be set by showProduct before show(), because onCreate reads them.
 */
package com.solnevik.facialyoga.page.vip.dialog

import android.content.Context
import android.content.res.Resources
import android.view.View
import com.bumptech.glide.ViewHelpers
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.core.utils.AppConfig
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.DialogVipExitTip2Binding
import com.solnevik.facialyoga.page.login.activity.ModeCountDownTimer
import com.solnevik.facialyoga.page.vip.model.PayProductModel
import com.solnevik.facialyoga.utils.preference.AppPreferences
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import app.util.dp2px

/**
 * 会员挽留框
 */
class VipExitTipsDialog(context: Context) : BottomPopupView(context) {
    val binding: DialogVipExitTip2Binding by lazy {
        DialogVipExitTip2Binding.bind(getPopupImplView())
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_vip_exit_tip2

    /**
     * The height is the system screen height minus 100dp. For example, a 2400px screen at 3x
     * density gives 2100px. getPopupHeight returns the same value.
     */
    override fun getMaxHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels - 100.dp2px()
    }

    override fun getPopupHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels - 100.dp2px()
    }

    /**
     * onCreate dereferences price and oldPrice with !!, so both must be non-null by the time the
     * sheet is created.
     */
    var product: PayProductModel? = null
    var onPayClick: ((PayProductModel?) -> Unit)? = null
    /**
     * The timer is held on the instance so that a later onCreate can cancel the one it replaces.
     */
    var countDownTimer: ModeCountDownTimer? = null

    override fun onCreate() {
        binding.run {
            btnClose.clickWithEffect {
                ThinkingDataReporter.trackUIClick("会员挽留页-关闭", null)
                dismiss()
            }
            tvProductName.text = product?.title
            // stripTrailingZeros plus toPlainString removes trailing decimals without exponent
            // notation. For example, 68.0 shows as 68 and 19.90 shows as 19.9.
            tvProductPrice.text = "\uffe5${product?.price!!.toBigDecimal().stripTrailingZeros().toPlainString()}"
            tvOrPrice.text = product?.title
            tvOrPrice.text = "\uffe5${product?.oldPrice!!.toBigDecimal().stripTrailingZeros().toPlainString()}"
            btnPay.clickWithEffect {
                ThinkingDataReporter.trackUIClick("会员挽留页-立即改变", null)
                onPayClick?.invoke(product)
                dismiss()
            }
            // Any earlier timer is cancelled first so two never tick together. A main-page offer
            // still running goes on from its remaining time. A non-numeric "vipExitDialogTime"
            // value throws on toLong().
            if (currentPage == VIP_PAGE) {
                countDownTimer?.cancel()
                countDownTimer = ModeCountDownTimer(
                    this@VipExitTipsDialog,
                    2,
                    AppPreferences.remainingDuration.takeIf { it > 0 } ?: AppConfig.mmkv().getString(
                        "vipExitDialogTime",
                        "180000"
                    )!!.toLong(),
                ).apply {
                    start()
                }
                ViewHelpers.show(llCountDown)
            } else {
                // INVISIBLE keeps the countdown's layout space, so the rest of the sheet does not
                // shift.
                llCountDown.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Gives Java callers static access to the binding.
     */
    companion object {
        @JvmStatic
        fun bindingOf(dialog: VipExitTipsDialog): DialogVipExitTip2Binding = dialog.binding
    }

    /**
     * These page codes are compared with the page argument of showProduct. Any value other than
     * MAIN_PAGE goes through the limit checks.
     */
    val MAIN_PAGE = 0
    val VIP_PAGE = 1
    var currentPage = VIP_PAGE

    /**
     * This flag is per instance. Once set, later non-main calls on the same instance skip. The
     * MAIN_PAGE path ignores it.
     */
    var exitShown = false
    /**
     * A null product skips before any counter changes, although onPayClick is still replaced.
     */
    fun showProduct(product: PayProductModel?, page: Int, onSkip: () -> Unit, onPay: (PayProductModel?) -> Unit) {
        this@VipExitTipsDialog.product = product
        onPayClick = onPay
        if (product == null) {
            onSkip.invoke()
            return
        }
        // MAIN_PAGE bypasses exitShown and both config checks. It still increments the shown
        // count, so it uses up part of the non-main limit.
        if (page == MAIN_PAGE) {
            currentPage = page
            AppConfig.put(AppConfig.mmkv().getInt("vipExitDialogShownCount", 0) + 1, "vipExitDialogShownCount")
            exitShown = true
            popupInfo = PopupInfo().apply {
                isDismissOnBackPressed = true
                isDismissOnTouchOutside = true
                autoDismiss = true
                hasShadowBg = true
                hasBlurBg = false
                atView = null
                autoOpenSoftInput = false
                isMoveUpToKeyboard = true
                hasStatusBarShadow = false
                hasStatusBar = true
                hasNavigationBar = true
                isLightNavigationBar = false
                isLightStatusBar = false
                navigationBarColor = 0
            }
            show()
            ThinkingDataReporter.trackUILaunch("会员挽留页", null)
            return
        }
        if (exitShown) {
            onSkip.invoke()
            return
        }
        // 未到配置的展示次数时只累加计数并跳过
        if (AppConfig.mmkv().getInt("vipExitDialogShownTime", 1) != (AppConfig.mmkv().getString("PUBLIC_CONFIG_vipExitDialogShowTime", null)?.toIntOrNull() ?: 1)) {
            // With a configured value of 3, the first call stores 2 and skips, and the second
            // stores 3 and skips. The third call matches and continues. Passing never increments
            // this counter, so every later call keeps matching.
            val i1 = AppConfig.mmkv().getInt("vipExitDialogShownTime", 1)
            val i2 = i1 + 1
            AppConfig.put(i2, "vipExitDialogShownTime")
            onSkip.invoke()
            return
        }

        // If the limit is missing or non-numeric it defaults to 1. One showing then leaves the
        // stored count at 1, which blocks every later non-main showing.
        if (AppConfig.mmkv().getInt("vipExitDialogShownCount", 0) >= (AppConfig.mmkv().getString("PUBLIC_CONFIG_vipExitDialogShowLimitCount", null)?.toIntOrNull() ?: 1)) {
            onSkip.invoke()
            return
        }
        // currentPage is set only on showing paths, so onCreate sees the page of the call that
        // actually showed the sheet.
        currentPage = page
        val i1 = AppConfig.mmkv().getInt("vipExitDialogShownCount", 0)
        val i2 = i1 + 1
        AppConfig.put(i2, "vipExitDialogShownCount")
        exitShown = true
        popupInfo = PopupInfo().apply {
            isDismissOnBackPressed = true
            isDismissOnTouchOutside = true
            autoDismiss = true
            hasShadowBg = true
            hasBlurBg = false
            atView = null
            autoOpenSoftInput = false
            isMoveUpToKeyboard = true
            hasStatusBarShadow = false
            hasStatusBar = true
            hasNavigationBar = true
            isLightNavigationBar = false
            isLightStatusBar = false
            navigationBarColor = 0
        }
        show()
        ThinkingDataReporter.trackUILaunch("会员挽留页", null)
    }
}
