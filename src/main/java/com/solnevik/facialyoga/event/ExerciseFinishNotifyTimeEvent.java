package com.solnevik.facialyoga.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 练习课程
 */
public final class ExerciseFinishNotifyTimeEvent implements LiveEvent {
}
