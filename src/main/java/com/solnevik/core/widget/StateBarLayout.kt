/*
 * Frame layout that, once its children are attached, adds status-bar padding through ViewHelpers
 * and wires up a back button. Tapping that button runs onBackClick when it is set, and otherwise
 * finishes the activity found from the context.
 */
package com.solnevik.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.ViewHelpers
import com.solnevik.core.R
import com.solnevik.core.utils.ext.clickWithEffect
import com.solnevik.core.utils.ext.findActivity

class StateBarLayout(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    // 点击事件
    var onBackClick: ((View) -> Unit)? = null
    
    // 返回按钮视图引用
    var backView: View? = null

    init {
        // 在视图初始化时进行设置
        post {
            // Posted because XML children are added after the constructor returns, so findViewById
            // would find nothing at this point.
            setupBackButton(context)
        }
    }

    private fun setupBackButton(context: Context) {
        ViewHelpers.addStatusBarPadding(this)
        
        // 获取返回按钮视图
        backView = findViewById(R.id.back)
        
        // 如果默认ID不存在，尝试通过标签查找
        if (backView == null) {
            // If neither the id back nor this tag matches, backView stays null and no click
            // handler is installed.
            backView = findViewWithTag<View>("state_bar_back")
        }
        
        // 设置点击事件
        backView?.clickWithEffect { view ->
            if (onBackClick == null) {
                // 默认行为：关闭Activity
                context.findActivity()?.finish()
            } else {
                // 调用自定义点击事件并显式调用invoke方法
                onBackClick?.invoke(view)
            }
        }
    }
}
