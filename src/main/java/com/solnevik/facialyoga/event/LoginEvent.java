/*
 * LiveEvent payload with a single mutable flag, read through isLog; the constructor sets it and
 * setLog overwrites it.
 */
package com.solnevik.facialyoga.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 登入事件
 * true 登入
 * false 退出登入
 */
public final class LoginEvent implements LiveEvent {
    private boolean isLog;

    public LoginEvent(boolean isLog) {
        this.isLog = isLog;
    }

    public final boolean isLog() {
        return this.isLog;
    }

    public final void setLog(boolean isLog) {
        this.isLog = isLog;
    }
}
