package com.solnevik.facialyoga.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 重新定制课程结束
 */
public final class ReCustomizeFinishEvent implements LiveEvent {
}
