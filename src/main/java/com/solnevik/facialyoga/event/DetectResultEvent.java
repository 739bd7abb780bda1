package com.solnevik.facialyoga.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 检测结束
 */
public final class DetectResultEvent implements LiveEvent {
}
