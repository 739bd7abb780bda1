/*
 * A bottom sheet that lets the user choose WeChat or Alipay as the payment method. Clicks on
 * either row or its radio button keep the two radio buttons mutually exclusive. The confirm button
 * maps the checked button to a YLPayRequest constant and passes it to onPaySelected. The cancel
 * button calls onSure instead. setCallbacks stores both callbacks and sets popupInfo before it
 * calls show(), so callers should use it rather than show() directly.
 */
package com.solnevik.facialyoga.page.vip.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.DialogPayTypeBinding
import com.solnevik.facialyoga.page.pay.YLPayRequest

/**
 * 支付方式弹窗
 */
class PayTypeDialog(context: Context) : BottomPopupView(context) {

    /**
     * Called by the cancel button, not the confirm button, just before the dialog dismisses.
     */
    var onSure: (() -> Unit)? = null
    var onPaySelected: ((String) -> Unit)? = null

    /**
     * Bound lazily on first use in onCreate, against the view inflated from getImplLayoutId.
     */
    private val binding: DialogPayTypeBinding by lazy {
        DialogPayTypeBinding.bind(getPopupImplView())
    }

    override fun getImplLayoutId() = R.layout.dialog_pay_type

    override fun onCreate() {
        binding.run {
            clWxContent.clickWithEffect {
                rbWechat.isChecked = true
                rbAlipay.isChecked = false
            }
            rbWechat.clickWithEffect {
                rbWechat.isChecked = true
                rbAlipay.isChecked = false
            }
            clZfbContent.clickWithEffect {
                rbWechat.isChecked = false
                rbAlipay.isChecked = true
            }
            rbAlipay.clickWithEffect {
                rbWechat.isChecked = false
                rbAlipay.isChecked = true
            }
            btnCancel.clickWithEffect {
                onSure?.invoke()
                dismiss()
            }
            btnSure.clickWithEffect {
                // Anything other than a checked WeChat button yields ALIPAY, including the case
                // where neither button is checked.
                val platform = if (rbWechat.isChecked) {
                    YLPayRequest.WECHAT
                } else {
                    YLPayRequest.ALIPAY
                }
                onPaySelected?.invoke(platform)
                dismiss()
            }
        }
    }

    fun setCallbacks(finish: () -> Unit, payType: (String) -> Unit) {
        this.onSure = finish
        this.onPaySelected = payType

        // Back press and outside touch also dismiss the sheet, and neither one invokes a callback.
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
            navigationBarColor = -1
        }
        show()
    }
}
