// The parts of h_2 that call library internals no published version has (cases 0-26: CameraX,
// camera-view, CameraX video, emoji2, fragment, core location, support media and ExoPlayer analytics
// members under obfuscated names), left out of the build. Each method holds the body of the h_2 case of
// its number; the fields are h_2's.
package androidx.camera.camera2.internal;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.location.GnssMeasurementsEvent;
import android.location.GnssStatus;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import androidx.camera.camera2.internal.compat.ApiCompat;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.Logger;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.location.GnssStatusCompat;
import androidx.core.util.Preconditions;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.k;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.DefaultSpecialEffectsController$startAnimations$3;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;
import b4.ErrorListener;
import b4.ErrorTarget;
import com.google.android.exoplayer2.Format;
import com.google.common.collect.ImmutableList;
import decoder.FormatEvaluation;
import dispatch.ListenerTarget;
import media.LoadData;
import media.PeriodId;
import media.SourceListener;
import playback.PeriodTracker;
import playback.PlaybackTracker;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds one mode number and three untyped operands; each caseN method casts b, c and d to the
 * types its call needs and forwards them to a camera, video, emoji, fragment, location or
 * media-playback routine. No case method here reads a, so choosing which case runs is left to the
 * caller. A case fails with ClassCastException when the operands were stored in a different order
 * or with other types than that case expects. Most cases are one forwarding call; cases 14, 17,
 * 18, 22 and 25 hold their own branching or state updates.
 */
public final class h_2LeftOut {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * The parameter order is not the field order: b comes first, then the mode, then c and d.
     * Swapping the first and third arguments would break the casts in every case.
     */
    public h_2LeftOut(Object b, int a, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Has the same body as case23: the format in c and its evaluation in d are both passed to u on
     * b.
     */
    public final void case26() {
                ((com.google.android.exoplayer2.f0_2) this.b).u((Format) this.c, (FormatEvaluation) this.d);
                return;
    }

    public final void case25() {
                ListenerTarget target = (ListenerTarget) this.b;
                SourceListener listener = (SourceListener) this.c;
                LoadData loadData = (LoadData) this.d;
                // The listener gets the target's index and its period, cast to PeriodId, together
                // with the load data taken from d.
                listener.onDataChanged(target.index, (PeriodId) target.period, loadData);
                return;
    }

    public final void case24() {
                ErrorTarget target = (ErrorTarget) this.b;
                ErrorListener listener = (ErrorListener) this.c;
                Exception exception = (Exception) this.d;
                // The exception is handed to the listener with the target's index and period; it
                // is never thrown here.
                listener.onError(target.index, target.period, exception);
                return;
    }

    public final void case23() {
                ((com.google.android.exoplayer2.f0_2) this.b).u((Format) this.c, (FormatEvaluation) this.d);
                return;
    }

    public final void case22() {
                com.google.android.exoplayer2.n0_2 owner = (com.google.android.exoplayer2.n0_2) this.b;
                ImmutableList.Builder v = (ImmutableList.Builder) this.c;
                PeriodId periodId = (PeriodId) this.d;
                // The getClass calls on owner, player, periods and periodId serve only as null
                // checks, throwing NullPointerException before any state is changed.
                owner.getClass();
                List list = v.build();
                PlaybackTracker tracker = owner.c;
                com.google.android.exoplayer2.e_2 player = tracker.player;
                player.getClass();
                PeriodTracker periods = tracker.periods;
                periods.getClass();
                // The queue is replaced by an immutable copy of the built list, so later changes
                // to the builder cannot reach it.
                periods.queue = ImmutableList.copyOf(list);
                // Only a non-empty list moves playing and reading. For example, [P1, P2] with
                // periodId P2 sets playing to P1 and reading to P2, while an empty list leaves
                // both unchanged.
                if (!list.isEmpty()) {
                    periods.playing = (PeriodId) list.get(0);
                    periodId.getClass();
                    periods.reading = periodId;
                }
                // current is computed only when it is still null, from the player, the new queue,
                // playing and period; an existing value is kept.
                if (periods.current == null) {
                    periods.current = PeriodTracker.findCurrent(player, periods.queue, periods.playing, periods.period);
                }
                // refresh runs on every path, including an empty list, using the player's f()
                // value.
                periods.refresh(player.f());
                return;
    }

    public final void case21() {
                DefaultSpecialEffectsController$startAnimations$3.a((DefaultSpecialEffectsController) this.b, (View) this.c, (androidx.fragment.app.d_2) this.d);
                return;
    }

    public final void case20() {
                DefaultSpecialEffectsController.e((FragmentTransitionImpl) this.b, (View) this.c, (Rect) this.d);
                return;
    }

    public final void case19() {
                DefaultSpecialEffectsController.f((List) this.b, (SpecialEffectsController.Operation) this.c, (DefaultSpecialEffectsController) this.d);
                return;
    }

    public final void case18() {
                androidx.emoji2.text.l_2 loader = (androidx.emoji2.text.l_2) this.b;
                EmojiCompat.MetadataRepoLoaderCallback metadataRepoLoaderCallback = (EmojiCompat.MetadataRepoLoaderCallback) this.c;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.d;
                loader.getClass();
                // Every failure, including a missing config, goes to onFailed and then shuts the
                // executor down. On success the executor keeps running, because the load callback
                // built from k is handed the same executor.
                try {
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(loader.a);
                    if (config == null) {
                        // This exception is caught by the handler below, so it reaches the
                        // callback and never the caller.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // The loading executor is set before load is called, so it is already in place
                    // when loading starts.
                    config.setLoadingExecutor(threadPoolExecutor);
                    config.getMetadataRepoLoader().load(new k(metadataRepoLoaderCallback, threadPoolExecutor));
                } catch (Throwable throwable) {
                    metadataRepoLoaderCallback.onFailed(throwable);
                    threadPoolExecutor.shutdown();
                }
                return;
    }

    public final void case17() {
                androidx.core.location.d0_2 transport = (androidx.core.location.d0_2) this.b;
                Executor executor = (Executor) this.c;
                GnssStatus status = (GnssStatus) this.d;
                // The status is delivered only while the transport's b is still the executor this
                // task was posted with. Once b refers to any other executor, the event is dropped.
                if (transport.b == executor) {
                    // The platform GnssStatus is wrapped in GnssStatusCompat before it reaches the
                    // listener.
                    transport.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(status));
                }
                return;
    }

    public final void case16() {
                android.support.v4.media.a_2.A(this.b);
                throw null;
    }

    public final void case15() {
                androidx.core.location.v_2 transport = (androidx.core.location.v_2) this.b;
                Executor executor = (Executor) this.c;
                GnssMeasurementsEvent event = (GnssMeasurementsEvent) this.d;
                // Uses the same executor check as case17, but the measurements event is passed on
                // without wrapping.
                if (transport.b == executor) {
                    transport.a.onGnssMeasurementsReceived(event);
                }
                return;
    }

    public final void case14() {
                androidx.camera.view.e0_2 view = (androidx.camera.view.e0_2) this.b;
                SurfaceRequest request = (SurfaceRequest) this.c;
                androidx.camera.core.processing.h_2 listener = (androidx.camera.core.processing.h_2) this.d;
                androidx.camera.view.d0_2 surfaceState = view.f;
                // a() is called on both branches, before the flag test.
                surfaceState.a();
                // When g is set, it is cleared and the request is invalidated without being
                // stored, so exactly one request is turned away per setting of the flag.
                if (surfaceState.g) {
                    surfaceState.g = false;
                    request.invalidate();
                } else {
                    // Otherwise the request, its listener and its resolution replace the stored
                    // ones, and f is reset to false.
                    surfaceState.b = request;
                    surfaceState.d = listener;
                    Size resolution = request.getResolution();
                    surfaceState.a = resolution;
                    surfaceState.f = false;
                    // When b() reports false, the holder's fixed size is set to the request's
                    // resolution, for example 1920 by 1080. The code then waits for a new surface
                    // instead of using the current one.
                    if (!surfaceState.b()) {
                        Logger.d("SurfaceViewImpl", "Wait for new Surface creation.");
                        surfaceState.h.e.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                    }
                }
                return;
    }

    public final void case13() {
                androidx.camera.video.internal.encoder.u_2.b((androidx.camera.video.internal.encoder.u_2) this.b, (Executor) this.c, (EncoderCallback) this.d);
                return;
    }

    public final void case12() {
                androidx.camera.video.internal.encoder.r_2 provider = (androidx.camera.video.internal.encoder.r_2) this.b;
                Observable.Observer observer = (Observable.Observer) this.d;
                Executor executor = (Executor) this.c;
                // Both observer and executor are null-checked before the put, so a null of either
                // throws before anything is registered in a.
                provider.a.put((Observable.Observer) Preconditions.checkNotNull(observer), (Executor) Preconditions.checkNotNull(executor));
                BufferProvider.State state = provider.b;
                // The observer gets the current state b right away on its own executor, through
                // mode 20 of f_2, so it never has to wait for the next change.
                executor.execute(new androidx.camera.core.processing.f_2(observer, state, 20));
                return;
    }

    public final void case11() {
                EncoderImpl.h((EncoderImpl) this.b, (List) this.c, (Runnable) this.d);
                return;
    }

    public final void case10() {
                // Here d is passed before c, the reverse of the operand order case9 uses for the
                // same pair of types.
                BufferedAudioStream.c((BufferedAudioStream) this.b, (AudioStream.AudioStreamCallback) this.d, (Executor) this.c);
                return;
    }

    public final void case9() {
                AudioSource.j((AudioSource) this.b, (Executor) this.c, (AudioSource.AudioSourceCallback) this.d);
                return;
    }

    public final void case8() {
                // The flag in b, the session config builder in c and the capture callback in d are
                // forwarded to VideoCapture.b in that order.
                VideoCapture.b((AtomicBoolean) this.b, (SessionConfig.Builder) this.c, (CameraCaptureCallback) this.d);
                return;
    }

    public final void case7() {
                SurfaceProcessorNode.b((SurfaceProcessorNode) this.b, (SurfaceEdge) this.c, (Map.Entry) this.d);
                return;
    }

    public final void case6() {
                InternalImageProcessor.a((InternalImageProcessor) this.b, (ImageProcessor.Request) this.c, (CallbackToFutureAdapter.Completer) this.d);
                return;
    }

    public final void case5() {
                DefaultSurfaceProcessor.j((DefaultSurfaceProcessor) this.b, (Runnable) this.c, (Runnable) this.d);
                return;
    }

    public final void case4() {
                // c and d are both a0_2 values; their order is the only thing that tells them
                // apart at this call.
                LiveDataObservable.b((LiveDataObservable) this.b, (androidx.camera.core.impl.a0_2) this.c, (androidx.camera.core.impl.a0_2) this.d);
                return;
    }

    public final void case3() {
                Preview.c((Preview) this.b, (SurfaceEdge) this.c, (CameraInternal) this.d);
                return;
    }

    public final void case2() {
                ImageCapture.d((ImageCapture) this.b, (Executor) this.c, (ImageCapture.OnImageCapturedCallback) this.d);
                return;
    }

    public final void case1() {
                androidx.camera.camera2.internal.compat.g_2 callback = (androidx.camera.camera2.internal.compat.g_2) this.b;
                CameraCaptureSession session = (CameraCaptureSession) this.c;
                Surface surface = (Surface) this.d;
                // The prepared-surface event is forwarded to the callback held in a of the compat
                // wrapper, along with the same session and surface.
                ApiCompat.Api23Impl.onSurfacePrepared(callback.a, session, surface);
                return;
    }

    public final void case0() {
                // The control in b, the executor in c and the capture callback in d are forwarded
                // together to Camera2CameraControlImpl.f.
                Camera2CameraControlImpl.f((Camera2CameraControlImpl) this.b, (Executor) this.c, (CameraCaptureCallback) this.d);
                return;
    }
}
