/*
 * Multi-purpose callback object: it implements eleven single-method interfaces, and the int a
 * fixed at construction decides what each call does with the stored object b. Six of the ten
 * methods ignore a, cast b and delegate to one static helper, and getMediaFormat returns b itself.
 * attachCompleter, execute and onCancel switch on a. Every branch casts b without a check, so each
 * tag must be paired with an object of the type its branch expects, or the call throws
 * ClassCastException.
 */
package androidx.camera.camera2.internal;

import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.View;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.video.Recorder;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.encoder.OutputConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.app.SharedElementCallback;
import androidx.core.os.CancellationSignal;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;
import metrics.DroppedEventsMetrics;
import persistence.EventStore;
import scheduling.PendingWorkRescheduler;
import scheduling.WorkScheduler;
import synchronization.CriticalSection;
import time.Clock;
import transport.TransportContext;

/** Implements several single-method callbacks at once; {@link #a} selects which behaviour applies to {@link #b}. */
public final class f_2 implements CallbackToFutureAdapter.Resolver, ImageAnalysis.Analyzer, androidx.camera.core.streamsharing.a_2, SurfaceRequest.TransformationInfoListener, OutputConfig, Interpolator, SharedElementCallback.OnSharedElementsReadyListener, CancellationSignal.OnCancelListener, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CriticalSection {
    /**
     * Tag: attachCompleter handles 0 through 12 and sends every other value to its default,
     * execute handles 25 and 26, and onCancel handles 19; the other seven methods never read it.
     */
    public final int a;
    /**
     * Receiver for every callback; its required runtime type depends on the tag and on which
     * interface method is called.
     */
    public final Object b;

    public f_2(Object obj, int i) {
        a = i;
        b = obj;
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy imageProxy) {
        ImageAnalysis.b((ImageAnalysis.Analyzer) this.b, imageProxy);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (a) {
            case 0:
                return Camera2CameraControlImpl.c((Camera2CameraControlImpl) b, completer);
            case 1:
                m0_2 preCaptureTask = (m0_2) b;
                FocusMeteringControl focusMeteringControl = preCaptureTask.a.getFocusMeteringControl();
                // While the control is inactive, nothing is submitted: a non-null completer is
                // handed to a helper with the message "Camera is not active.", and a null
                // completer is skipped.
                if (!focusMeteringControl.d) {
                    if (completer != null) {
                        android.support.v4.media.a_2.B("Camera is not active.", completer);
                    }
                } else {
                    CaptureConfig.Builder builder = new CaptureConfig.Builder();
                    builder.setTemplateType(focusMeteringControl.n);
                    // Uses the repeating request's surfaces, so this one-shot trigger request
                    // needs no outputs of its own.
                    builder.setUseRepeatingSurface(true);
                    Camera2ImplConfig.Builder builder2 = new Camera2ImplConfig.Builder();
                    // Value 1 is CONTROL_AE_PRECAPTURE_TRIGGER_START, which asks auto-exposure to
                    // begin its precapture sequence.
                    builder2.setCaptureRequestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1);
                    builder.addImplementationOptions(builder2.build());
                    // The completer goes to the capture callback, so on the active path this
                    // method itself never completes the future.
                    builder.addCameraCaptureCallback(new n2_2(completer));
                    focusMeteringControl.a.submitCaptureRequestsInternal(Collections.singletonList(builder.build()));
                }
                // This runs on both paths, after any submission, so onAePrecaptureStarted is
                // called even when the camera is inactive.
                preCaptureTask.b.onAePrecaptureStarted();
                return "AePreCapture";
            case 2:
                ((y0_2) b).a = completer;
                return "waitFor3AResult";
            case 3:
                ((z0_2) b).a.getTorchControl().a(completer, true);
                return "TorchOn";
            case 4:
                FocusMeteringControl control = (FocusMeteringControl) b;
                // A task built from the control, the completer and 9 is queued on the control's
                // executor b, so this call returns its label without waiting for the cancellation.
                androidx.appcompat.app.m0_2 cancelTask = new androidx.appcompat.app.m0_2(control, completer, 9);
                Executor executor = control.b;
                executor.execute(cancelTask);
                return "cancelFocusAndMetering";
            case 5:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) b, completer);
            case 6:
                return CameraX.a((CameraX) b, completer);
            case 7:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            // Any tag without its own case, including 7 and 13 through 24, is treated as an
            // AudioSource request.
            default:
                return AudioSource.c((AudioSource) b, completer);
            case 8:
                return CameraRepository.a((CameraRepository) b, completer);
            case 9:
                return LiveDataObservable.d((LiveDataObservable) b, completer);
            case 10:
                return Futures.a((ListenableFuture) b, completer);
            case 11:
                int i = androidx.camera.core.processing.p_2.d;
                return ((androidx.camera.core.processing.p_2) b).d(completer);
            case 12:
                ((androidx.camera.core.processing.q_2) b).l = completer;
                return "SurfaceOutputImpl close future complete";
        }
    }

    /**
     * Body of the CriticalSection: tag 25 runs a store transaction keyed by an age cutoff and
     * returns its Integer, tag 26 builds DroppedEventsMetrics from log_event_dropped, and any
     * other tag reschedules pending work.
     */
    @Override
    public final Object execute() {
        int i = a;
        Object obj = b;
        switch (i) {
            case 25:
                EventStore store = (EventStore) obj;
                // The cutoff is the clock time minus config.eventCleanUpAge, in the clock's units;
                // with time 1000 and age 300, the transaction task gets 700. Its Integer result is
                // unboxed, so a null result would throw NullPointerException.
                long now = ((Clock) store.clock).getTime();
                return ((Integer) store.inTransaction(new i_2(store, 1, now - store.config.eventCleanUpAge))).intValue();
            case 26:
                EventStore metricsStore = (EventStore) obj;
                int classInit = DroppedEventsMetrics.CLASS_INIT;
                cn.thinkingdata.analytics.i_2 resultMapper = new cn.thinkingdata.analytics.i_2(2);
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = metricsStore.getDatabase();
                // endTransaction in the finally block commits only if setTransactionSuccessful ran
                // first, so an exception from the query or the row handling rolls back and
                // propagates.
                database.beginTransaction();
                try {
                    // A cursor over every log_event_dropped row goes to tryWithCursor with a
                    // handler built from the store, the empty map and the mapper, and the result
                    // is cast to DroppedEventsMetrics.
                    DroppedEventsMetrics apply = (DroppedEventsMetrics) EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new androidx.camera.core.processing.h_2(metricsStore, 7, hashMap, resultMapper));
                    database.setTransactionSuccessful();
                    return apply;
                } finally {
                    database.endTransaction();
                }
            default:
                PendingWorkRescheduler rescheduler = (PendingWorkRescheduler) obj;
                EventStore pendingStore = (EventStore) rescheduler.eventStore;
                // Each context returned by the store's transaction is passed to the work scheduler
                // with 1 and false, one call per context, and the method then returns null.
                for (TransportContext context : (Iterable<TransportContext>) pendingStore.inTransaction(new s0_2(20))) {
                    ((WorkScheduler) rescheduler.workScheduler).schedule(context, 1, false);
                }
                return null;
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // b must be a String; it and the progress value f are passed to Transition.f.
        return Transition.f((String) b, f);
    }

    @Override // androidx.camera.video.internal.encoder.OutputConfig
    public final MediaFormat getMediaFormat() {
        MediaFormat mediaFormat = (MediaFormat) b;
        int i = androidx.camera.video.internal.encoder.u_2.k;
        return mediaFormat;
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        int i = a;
        Object obj = b;
        switch (i) {
            case 19:
                androidx.core.location.t_2 listener = (androidx.core.location.t_2) obj;
                // The synchronized check-and-set of e makes cancellation run at most once: a
                // repeat call sees e already true and returns before any clean-up.
                synchronized (listener) {
                    if (listener.e) {
                        return;
                    }
                    listener.e = true;
                }
                // Clean-up runs outside the lock, once e is set: d is cleared, the listener is
                // passed to a.removeUpdates, and a pending f is removed from c and nulled.
                listener.d = null;
                listener.a.removeUpdates(listener);
                l_2 timeout = listener.f;
                if (timeout != null) {
                    listener.c.removeCallbacks(timeout);
                    listener.f = null;
                }
                return;
            default:
                // Every tag other than 19 treats b as a SpecialEffectsController.Operation.
                SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) obj);
                return;
        }
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        View view = (View) b;
        return InputConnectionCompat.a(view, inputContentInfoCompat, i, bundle);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // b must be a Function2; it is passed to FragmentKt.a together with the result key and
        // bundle.
        FragmentKt.a((Function2) b, str, bundle);
    }

    @Override // androidx.core.app.SharedElementCallback.OnSharedElementsReadyListener
    public final void onSharedElementsReady() {
        android.app.SharedElementCallback.OnSharedElementsReadyListener onSharedElementsReadyListener = (android.app.SharedElementCallback.OnSharedElementsReadyListener) b;
        int i = androidx.core.app.i_2.b;
        androidx.core.app.d_2.a(onSharedElementsReadyListener);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // b must be the Recorder; each transformation update is forwarded to Recorder.m.
        Recorder.m((Recorder) b, transformationInfo);
    }
}
