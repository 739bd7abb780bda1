/*
 * LiveEvent payload carrying the file of a finished recording; the constructor sets it and setFile
 * can replace it.
 */
package com.solnevik.facialyoga.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.io.File;

/**
 * 录制完成
 */
public final class CameraRecordFinishEvent implements LiveEvent {
    private File file;

    public CameraRecordFinishEvent(File file) {
        this.file = file;
    }

    public final File getFile() {
        return this.file;
    }

    public final void setFile(File file) {
        this.file = file;
    }
}
