package com.solnevik.facialyoga.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 练习课程结束
 */
public final class ExerciseFinishEvent implements LiveEvent {
}
