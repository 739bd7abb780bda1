package com.solnevik.facialyoga.page.camera

import app.util.ContextScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.zibin.luban.OnCompressListener

class PhotoCompressListener(val activity: ObtainFacePhotoActivity) : OnCompressListener {
    /**
     * Runs the follow-up in an IO coroutine so this callback returns at once.
     */
    override fun onSuccess(file: File) {
        ContextScope.create(Dispatchers.IO).launch {
            activity.saveRotatedPhoto(file)
        }

    }

    /**
     * A failed compression delivers nothing; the loading dialog shown for the capture is closed.
     */
    override fun onError(e: Throwable) {
        activity.refreshProcessingDialog()
    }
}
