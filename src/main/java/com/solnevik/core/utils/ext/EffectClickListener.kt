/*
 * Runs block only when the view's needClickCheck lets the click through; both type branches behave
 * the same, and the throttle state lives in the view's tags.
 */
package com.solnevik.core.utils.ext

import android.view.View

/**
 * 工具类点击事件拦截方法
 */
class EffectClickListener(
    val type: Int = 0,
    val view: View,
    val block: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                if (view.needClickCheck) {
                    block.invoke(v)
                }
            }

            else -> {
                if (view.needClickCheck) {
                    block.invoke(v)
                }
            }
        }
    }
}
