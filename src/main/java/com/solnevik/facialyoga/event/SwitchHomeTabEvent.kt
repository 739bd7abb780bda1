package com.solnevik.facialyoga.event

import android.net.Uri
import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 切换首页Tab.
 */
data class SwitchHomeTabEvent(
    var tab: String?,
    var scrollToTop: Boolean = true,
    var uriData: Uri? = null
) : LiveEvent
