package com.solnevik.facialyoga.page.camera;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.core.provider.q_2;

import autovalue.shaded.com.google$.common.collect.h1_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import top.zibin.luban.b_2;
import top.zibin.luban.c_2;
import top.zibin.luban.d_2;
import top.zibin.luban.e_2;

/**
 * Capture result handler. An error only refreshes the processing dialog; a saved photo is
 * compressed and reported to PhotoCompressListener.
 */
public final class PhotoSavedCallback implements ImageCapture.OnImageSavedCallback {
    public final ObtainFacePhotoActivity activity;

    public PhotoSavedCallback(ObtainFacePhotoActivity obtainFacePhotoActivity) {
        this.activity = obtainFacePhotoActivity;
    }

    @Override
    public final void onError(ImageCaptureException imageCaptureException) {
        Intrinsics.checkNotNullParameter(imageCaptureException, "error");
        this.activity.refreshProcessingDialog();
    }

    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        Intrinsics.checkNotNullParameter(outputFileResults, "outputFileResults");
        ObtainFacePhotoActivity obtainFacePhotoActivity = this.activity;
        Context context = obtainFacePhotoActivity.getActivityContext();
        d_2 request = new d_2();
        request.a = context;
        ArrayList list = new ArrayList<>();
        Uri savedUri = outputFileResults.getSavedUri();
        list.add(new c_2(request, savedUri));
        h1_2 predicate = new h1_2();
        PhotoCompressListener listener = new PhotoCompressListener(obtainFacePhotoActivity);
        e_2 luban = new e_2();
        luban.a = null;
        luban.c = listener;
        luban.b = 100;
        luban.d = predicate;
        // luban is the Handler callback, so messages it sends are handled on the main thread.
        luban.e = new Handler(Looper.getMainLooper(), luban);
        // An empty list means nothing to compress, so the dialog is refreshed at once. Here the
        // list always holds one entry.
        if (list.size() == 0) {
            obtainFacePhotoActivity.refreshProcessingDialog();
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            b_2 provider = (b_2) iterator.next();
            // SERIAL_EXECUTOR runs queued jobs one at a time, in order. Each entry is removed once
            // queued.
            AsyncTask.SERIAL_EXECUTOR.execute(new q_2(luban, 8, request.a, provider));
            iterator.remove();
        }
    }
}
