package com.solnevik.facialyoga.page.launcher.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.k
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.DialogPrivacyBinding
import com.solnevik.facialyoga.page.web.WebActivity
import spans.createClickableSpan

class PrivacyAgreementDialog(context: Context) : CenterPopupView(context) {

    var onPositiveCallback: (() -> Unit)? = null
    var onNegativeCallback: (() -> Unit)? = null

    /**
     * Binding is deferred until first use, so popupImplView is read then rather than at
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
        // Both ranges are character offsets into this exact text: 《用户协议》 starts at index 50 and
        // 《隐私政策》 at 57, so any edit before them needs both ranges updated.
        contentText = "欢迎您信任并使用懒人面部瑜伽！我们非常重视您的隐私信息安全，在您使用懒人面部瑜伽APP前，请仔细阅读《用户协议》和《隐私政策》。如果您同意，请点击“同意并继续”开始接受我们的服务。".createClickableSpan(
            50..56, textColor
        ) {
            WebActivity.launch(
                this.context,
                "用户协议",
                "https://docs.example/agreement/user_privacy.html"
            )
        }.createClickableSpan(
            57..63, textColor
        ) {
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

    override fun k() {
        binding.run {
            tvTitle.text = title
            btnNegative.text = negativeText
            btnPositive.text = positiveText
            tvContent.run {
                // Without LinkMovementMethod the clickable spans get no taps; a transparent
                // highlight avoids a colored box on press.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
                text = contentText
            }
            // A null callback is allowed: the click still runs b().
            btnNegative.clickWithEffect(action = {
                onNegativeCallback?.invoke()
                b()
            })
            btnPositive.clickWithEffect(action = {
                onPositiveCallback?.invoke()
                b()
            })
        }
    }

    fun showWithCallbacks(negative: (() -> Unit)?, positive: (() -> Unit)?) {
        // Callbacks are stored before showing so the buttons see them.
        this.onNegativeCallback = negative
        this.onPositiveCallback = positive

        // popup settings, then attach them and show
        val popupInfo = k()
        popupInfo.c = true
        popupInfo.d = true
        popupInfo.e = false
        popupInfo.f = null
        popupInfo.g = false
        popupInfo.i = true
        popupInfo.j = false
        popupInfo.k = true
        popupInfo.l = true
        popupInfo.m = 0
        popupInfo.n = false
        popupInfo.o = false
        popupInfo.b = false
        popupInfo.a = false
        a = popupInfo
        o()
    }
}
