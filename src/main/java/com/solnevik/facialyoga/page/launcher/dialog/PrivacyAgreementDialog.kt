/*
 * Shows a centered consent popup asking the user to accept the user agreement and privacy policy,
 * with two links in its body text and agree/decline buttons. The constructor builds the linked
 * body text once, onCreate binds the texts and button handlers, and showWithCallbacks stores the
 * callbacks and sets popup options before showing it.
 */
package com.solnevik.facialyoga.page.launcher.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.DialogPrivacyBinding
import com.solnevik.facialyoga.page.web.WebActivity
import app.util.CommonUtils

class PrivacyAgreementDialog(context: Context) : CenterPopupView(context) {

    var onPositiveCallback: (() -> Unit)? = null
    var onNegativeCallback: (() -> Unit)? = null

    /**
     * The binding is first read in onCreate, so popupImplView is bound there rather than during
     * construction.
     */
    private val bindingLazy = lazy { DialogPrivacyBinding.bind(popupImplView) }
    private val binding by bindingLazy

    private val title = "用户协议及隐私政策"

    private val contentText: SpannableString

    private val negativeText = "不同意"

    private val positiveText = "同意并继续"


    init {
        val textColor = Color.parseColor("#EA6058")
        // The inner call's result is passed as the outer call's input, so both clickable ranges
        // end up on one string. The first range opens the user agreement page and the second opens
        // the privacy policy page.
        contentText = CommonUtils.createClickableSpan(CommonUtils.createClickableSpan(
            "欢迎您信任并使用懒人面部瑜伽！我们非常重视您的隐私信息安全，在您使用懒人面部瑜伽APP前，请仔细阅读《用户协议》和《隐私政策》。如果您同意，请点击“同意并继续”开始接受我们的服务。",
            50..56, textColor
        ) {
            WebActivity.launch(
                this.context,
                "用户协议",
                "https://docs.example/agreement/user_privacy.html"
            )
        }, 57..63, textColor) {
            WebActivity.launch(
                this.context,
                "隐私政策",
                "https://docs.example/agreement/privacy.html"
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy
    }

    override fun onCreate() {
        binding.run {
            tvTitle.text = title
            btnNegative.text = negativeText
            btnPositive.text = positiveText
            tvContent.run {
                // Links in the text only respond to taps when LinkMovementMethod is set, and the
                // transparent highlight hides the tap flash.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
                text = contentText
            }
            // A null callback is allowed: the click still dismisses.
            btnNegative.clickWithEffect {
                onNegativeCallback?.invoke()
                dismiss()
            }
            btnPositive.clickWithEffect {
                onPositiveCallback?.invoke()
                dismiss()
            }
        }
    }

    /**
     * The callbacks are stored before show(), so the button handlers set in onCreate find them
     * when tapped.
     */
    fun showWithCallbacks(negative: (() -> Unit)?, positive: (() -> Unit)?) {
        this.onNegativeCallback = negative
        this.onPositiveCallback = positive

        // popup settings, then attach them and show
        val popupInfo = PopupInfo()
        popupInfo.autoDismiss = true
        popupInfo.hasShadowBg = true
        popupInfo.hasBlurBg = false
        popupInfo.atView = null
        popupInfo.autoOpenSoftInput = false
        popupInfo.isMoveUpToKeyboard = true
        popupInfo.hasStatusBarShadow = false
        popupInfo.hasStatusBar = true
        popupInfo.hasNavigationBar = true
        popupInfo.navigationBarColor = 0
        popupInfo.isLightNavigationBar = false
        popupInfo.isLightStatusBar = false
        // Touching outside the popup and pressing back both leave it open, so it closes only
        // through one of the two buttons.
        popupInfo.isDismissOnTouchOutside = false
        popupInfo.isDismissOnBackPressed = false
        this.popupInfo = popupInfo
        show()
    }
}
