package com.solnevik.facialyoga.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 练习课程
 */
public final class ExerciseFinishNotifyTimeEvent implements LiveEvent {
    /** The plan whose reminder time the report tab updates; 0 when the training was no plan. */
    public int planId;
}
