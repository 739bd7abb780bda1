/*
 * Click helpers for views and contexts: a plain listener, a per-view throttle kept in view tags, a
 * press-and-shrink effect that feeds that throttle, activity lookup, opening app settings and
 * permission requests through PermissionHelper. It also holds the global lastClickTime and
 * clickCount that ActionClickListener uses to count click bursts.
 */
@file:JvmName("OnClickExtKt")

package com.solnevik.core.utils.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import com.solnevik.core.R
import permission.PermissionHelper

/**
 * 扩展方法：处理视图点击事件
 * @param block 输入参数 是一个View
 * 执行添加点击事件方法
 */
fun View.setClickAction(block: ((View) -> Unit)?) = setOnClickListener {
    block?.invoke(it)
}

// 记录最后一次点击的时间
var lastClickTime: Long = 0

// 记录当前点击的次数
var clickCount = 0
/**
 * 判断当前点击是否有效 --防止抖动点击
 * @return 点击是否通过
 */
val View.needClickCheck: Boolean
    get() {
        val current = System.currentTimeMillis()
        // A missing tag falls back to -301 so the first click always passes against the default
        // 300 ms; every read stores the current time, even when refused, so clicks at 1000, 1200
        // and 1450 ms give pass, fail, fail because each gap is measured from the last attempt.
        val timeInterval: Long = getTag(R.id.view_tag_last_invoker) as Long? ?: -301
        val isAllow = (current - timeInterval) >= (getTag(R.id.view_tag_last_interval) as Long?
            ?: 300L)
        setTag(R.id.view_tag_last_invoker, current)
        return isAllow
    }
/**
 * 扩展方法：添加点击效果方法
 * 点击间隔固定为300ms
 * 执行添加点击事件方法
 */
fun View.clickWithEffect(block: (View) -> Unit) {
    setTag(R.id.view_tag_last_interval, 300L)
    // 按下时缩小，抬起或取消时还原
    setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN ->
                animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start()

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start()
        }
        // Returning false leaves the event unconsumed so the click listener still fires.
        false
    }
    setOnClickListener(EffectClickListener(0, this, block))
}

fun Context.findActivity(): Activity? {
    var context = this
    // Walks the baseContext chain and returns null when it ends at a context that is not a
    // wrapper.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * 跳转到应用设置界面
 */
fun Context.openAppSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        data = uri
        // Needed because the context may not be an Activity.
        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    startActivity(intent)
}

fun Context.requestCameraPermission(
    callback: ((Boolean, Boolean) -> Unit)? = null,
) {
    // 回调参数：是否全部授权，是否需要再次询问
    PermissionHelper.request(this, Manifest.permission.CAMERA) { _, deny, askAlways ->
        callback?.invoke(deny.isNullOrEmpty(), askAlways)
    }
}

fun Context.requestPermissions(
    permissions: Array<String>,
    callback: (List<String>?, List<String>?, Boolean) -> Unit,
) {
    PermissionHelper.request(this, *permissions, callback = callback)
}
