/*
 * Handles the result of a CameraX photo save for ObtainFacePhotoActivity. A failed save only makes
 * the activity refresh its processing dialog. A saved photo's URI is handed to Luban for
 * compression, and a PhotoCompressListener bound to the same activity receives the outcome.
 */
package com.solnevik.facialyoga.page.camera;

import android.content.Context;
import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import kotlin.jvm.internal.Intrinsics;

import top.zibin.luban.Luban;

public final class PhotoSavedCallback implements ImageCapture.OnImageSavedCallback {
    public final ObtainFacePhotoActivity activity;

    public PhotoSavedCallback(ObtainFacePhotoActivity obtainFacePhotoActivity) {
        this.activity = obtainFacePhotoActivity;
    }

    @Override
    public final void onError(ImageCaptureException imageCaptureException) {
        Intrinsics.checkNotNullParameter(imageCaptureException, "error");
        // The exception's details are neither logged nor shown; only the dialog state changes.
        this.activity.refreshProcessingDialog();
    }

    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        Intrinsics.checkNotNullParameter(outputFileResults, "outputFileResults");
        ObtainFacePhotoActivity obtainFacePhotoActivity = this.activity;
        Context context = obtainFacePhotoActivity.getContext();
        Uri savedUri = outputFileResults.getSavedUri();
        PhotoCompressListener listener = new PhotoCompressListener(obtainFacePhotoActivity);
        // Photos up to 100 KB are passed on as they are. Compression runs off the main thread and
        // the listener is told on the main thread.
        Luban.with(context).load(savedUri).ignoreBy(100).setCompressListener(listener).launch();
    }
}
