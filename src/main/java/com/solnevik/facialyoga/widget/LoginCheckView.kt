/*
 * A check box made of an unchecked-box view with a check image placed over it at the bottom. Each
 * click flips isChecked, shows or clears the check image, and reports the new state to
 * clickCheckCallback.
 */
package com.solnevik.facialyoga.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.solnevik.core.utils.ext.setClickAction
import com.solnevik.facialyoga.R
import app.util.dp2px

/**
 * 点击切换勾选状态的勾选框
 */
class LoginCheckView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val checkIcon: ImageView

    /**
     * Only a click changes the icon. Assigning isChecked directly leaves checkIcon as it was.
     */
    var isChecked = false
    var clickCheckCallback: ((Boolean) -> Unit)? = null

    init {
        val unCheckIcon = View(context)
        unCheckIcon.layoutParams = LayoutParams(dp2px(20), dp2px(20)).apply {
            gravity = Gravity.BOTTOM
        }
        unCheckIcon.setBackgroundResource(R.drawable.ic_login_uncheck)
        addView(unCheckIcon)

        checkIcon = ImageView(context)
        checkIcon.layoutParams = LayoutParams(dp2px(22), dp2px(17)).apply {
            gravity = Gravity.BOTTOM
        }

        // It is added after the unchecked box, so the check mark draws on top of it.
        addView(checkIcon)

        setClickAction { _ ->
            isChecked = !isChecked
            if (isChecked) {
                checkIcon?.setImageResource(R.drawable.ic_login_check)
            } else {
                checkIcon?.setImageDrawable(null)
            }
            clickCheckCallback?.invoke(isChecked)
        }
    }
}
