/*
 * Shows a centered confirm dialog with an optional title, a message and two buttons, built on
 * XPopup's CenterPopupView. Callers set the public title, texts, negativeVisible and click
 * callbacks first; onCreate copies them into the views bound from the dialog_common layout, and
 * show() installs a fixed set of popup options before showing.
 */
package com.solnevik.facialyoga.page.common.dialog

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.bumptech.glide.ViewHelpers
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.DialogCommonBinding
import com.solnevik.facialyoga.language.LanguageHolder

class CommonTipsDialog(context: Context) : CenterPopupView(context) {

    /**
     * Lazy, so binding happens only once popupImplView holds the layout that getImplLayoutId
     * names.
     */
    private val binding: DialogCommonBinding by lazy { DialogCommonBinding.bind(popupImplView) }

    var title: CharSequence = ""

    private val titleColor = ContextCompat.getColor(context, R.color.black_292C28)

    var content: CharSequence = ""

    private val contentColor = ContextCompat.getColor(context, R.color.black_292C27)

    /**
     * Default button texts are taken from LanguageHolder when the dialog is constructed, so a
     * later language change does not reach an existing dialog.
     */
    var negativeText: CharSequence = LanguageHolder.strings.cancel

    private val negativeColor = Color.parseColor("#949E8F")

    var positiveText: CharSequence = LanguageHolder.strings.confirm

    private val positiveColor = ContextCompat.getColor(context, R.color.main_green)

    var negativeVisible = true

    var onNegativeClick: (() -> Unit)? = null

    var onPositiveClick: (() -> Unit)? = null

    /**
     * The fields are read only here, so changes made after the popup is built do not reach the
     * views; an empty title hides the title view entirely.
     */
    override fun onCreate() {
        val binding = this.binding
        if (title.isEmpty()) {
            ViewHelpers.gone(binding.tvTitle)
        } else {
            ViewHelpers.show(binding.tvTitle)
            binding.tvTitle.text = title
            binding.tvTitle.setTextColor(titleColor)
        }
        binding.tvContent.text = content
        binding.tvContent.setTextColor(contentColor)
        binding.btnNegative.text = negativeText
        binding.btnNegative.setTextColor(negativeColor)
        binding.btnPositive.text = positiveText
        binding.btnPositive.setTextColor(positiveColor)
        if (!negativeVisible) {
            ViewHelpers.gone(binding.btnNegative)
        } else {
            ViewHelpers.show(binding.btnNegative)
        }

        // Each button runs the caller's callback first, then dismiss().
        binding.btnNegative.clickWithEffect {
            onNegativeClick?.invoke()
            dismiss()
        }

        binding.btnPositive.clickWithEffect {
            onPositiveClick?.invoke()
            dismiss()
        }
    }

    /**
     * Replaces any popupInfo already set with these options: a back press or a touch outside
     * dismisses the dialog, and the background is shaded, not blurred.
     */
    override fun show(): BasePopupView {
        context
        // popup options for this dialog, attached before showing it
        val info = PopupInfo()
        info.isDismissOnBackPressed = true
        info.isDismissOnTouchOutside = true
        info.autoDismiss = true
        info.hasShadowBg = true
        info.hasBlurBg = false
        info.atView = null
        info.autoOpenSoftInput = false
        info.isMoveUpToKeyboard = true
        info.hasStatusBarShadow = false
        info.hasStatusBar = true
        info.hasNavigationBar = true
        info.navigationBarColor = 0
        info.isLightNavigationBar = false
        info.isLightStatusBar = false
        popupInfo = info
        return super.show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common
    }
}
