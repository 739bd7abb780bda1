package com.solnevik.facialyoga.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 上传课程成功
 */
public final class UploadTrainingSuccessEvent implements LiveEvent {
}
