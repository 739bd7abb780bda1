/*
 * Event payload carrying login state; isLogin is false unless set.
 */
package com.solnevik.core.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class LoginStateEvent(var isLogin:Boolean=false):LiveEvent
