package com.solnevik.camera.helper

import kotlin.jvm.internal.Ref.BooleanRef

// Marks the video detection as failed and reports it to the listener, if any
class ResultMissingAction(
    private val didErrorOccurred: BooleanRef,
    private val manager: FaceLandmarkManager,
) : () -> Unit? {
    override fun invoke(): Unit? {
        // Set even without a listener, so the caller still sees the failure.
        didErrorOccurred.element = true
        return manager.listener?.onError("ResultBundle could not be returned in detectVideoFile")
    }
}
