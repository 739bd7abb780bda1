/*
 * Dispatches a click by mode: mode 0 runs a (View) -> Unit lambda, either at once or only after a
 * burst of quick clicks; mode 1 toggles a TextView as a time option of a RemindDialog; any other
 * mode sets a CustomRatingBar to index. Burst counting uses the top-level lastClickTime and
 * clickCount from OnClickExtKt, so every counting listener shares one counter.
 */
package com.solnevik.core.utils.ext

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.page.my.vm.RemindDialog
import com.solnevik.facialyoga.widget.CustomRatingBar

/**
 * 工具类点击事件拦截方法
 */
class ActionClickListener private constructor(
    val mode: Int,
    val target: Any,
    val index: Int
) : View.OnClickListener {
    constructor(target: ViewGroup, index: Int, mode: Int) : this(mode, target, index)
    /**
     * Lambda listeners get index 5, so the block runs on the fifth quick click of a burst.
     */
    constructor(block: (View) -> Unit) : this(0, block, 5)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                if (index == 0) {
                    (target as (View) -> Unit).invoke(v)
                } else {
                    // 获取当前时间
                    val currentTime = System.currentTimeMillis()
                    val interval = currentTime - lastClickTime
                    lastClickTime = currentTime
                    if (interval < 400) {  // 小于400ms视为连续点击
                        clickCount++
                    } else {
                        clickCount = 0  // 超过时间间隔重置点击次数
                    }
                    // The first click of a burst leaves the count at 0, so with index 5 the block
                    // fires once four quick follow-ups raise it to 4; both values are then cleared
                    // so the next click starts a new burst.
                    if (clickCount == index -1) {
                        (target as (View) -> Unit).invoke(v)
                        lastClickTime = 0  // 重置点击时间
                        clickCount = 0  // 重置点击计数
                    }
                }
            }

            1 -> {

                target as RemindDialog
                with(v as TextView) {
                    if (isSelected) {
                        isSelected = false
                        // The list stores index + 1, so the option at index 0 is recorded as 1,
                        // and the contains checks keep the list free of duplicates.
                        if (target.uiSelectedTimeList.contains(index+1)) {
                            target.uiSelectedTimeList.remove(index+1)
                        }
                        setTextColor(
                            target.context.getColor(R.color.part_color_silver)
                        )
                    } else {
                        isSelected = true
                        setTextColor(
                            target.context.getColor(R.color.part_color_white)
                        )
                        if (!target.uiSelectedTimeList.contains(index +1)) {
                            target.uiSelectedTimeList.add(index + 1)
                        }
                    }

                }
            }

            else -> {
                target as CustomRatingBar
                target.setRating(index)
            }
        }

    }
}
