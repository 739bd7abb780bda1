package androidx.camera.camera2.internal;

import kotlin.jvm.internal.Intrinsics;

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
import codec.ByteEncoder;
import com.google.android.exoplayer2.Format;
import com.google.common.collect.ImmutableList;
import com.solnevik.facialyoga.page.web.PlaceholderReplacer;
import com.solnevik.facialyoga.page.web.WebViewJsBridge;
import decoder.FormatEvaluation;
import dispatch.ListenerTarget;
import kotlin.text.Charsets;
import media.LoadData;
import media.PeriodId;
import media.SourceListener;
import playback.PeriodTracker;
import playback.PlaybackTracker;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared runnable; {@link #a} selects the action and how {@link #b}, {@link #c} and {@link #d} are used.
 */
public final class h_2
        implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public h_2(Object b, int a, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public h_2(Object b, Object d, Executor c, int a) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.c = c;
    }

    @Override
    public final void run() {
        int n = this.a;
        String encoded = null;
        switch (n) {
            case 26: {
                ((com.google.android.exoplayer2.f0_2) this.b).u((Format) this.c, (FormatEvaluation) this.d);
                return;
            }
            case 25: {
                ListenerTarget target = (ListenerTarget) this.b;
                SourceListener listener = (SourceListener) this.c;
                LoadData loadData = (LoadData) this.d;
                listener.onDataChanged(target.index, (PeriodId) target.period, loadData);
                return;
            }
            case 24: {
                ErrorTarget target = (ErrorTarget) this.b;
                ErrorListener listener = (ErrorListener) this.c;
                Exception exception = (Exception) this.d;
                listener.onError(target.index, target.period, exception);
                return;
            }
            case 23: {
                ((com.google.android.exoplayer2.f0_2) this.b).u((Format) this.c, (FormatEvaluation) this.d);
                return;
            }
            case 22: {
                com.google.android.exoplayer2.n0_2 owner = (com.google.android.exoplayer2.n0_2) this.b;
                ImmutableList.Builder v = (ImmutableList.Builder) this.c;
                PeriodId periodId = (PeriodId) this.d;
                owner.getClass();
                List list = v.build();
                PlaybackTracker tracker = owner.c;
                com.google.android.exoplayer2.e_2 player = tracker.player;
                player.getClass();
                PeriodTracker periods = tracker.periods;
                periods.getClass();
                periods.queue = ImmutableList.copyOf(list);
                if (!list.isEmpty()) {
                    periods.playing = (PeriodId) list.get(0);
                    periodId.getClass();
                    periods.reading = periodId;
                }
                if (periods.current == null) {
                    periods.current = PeriodTracker.findCurrent(player, periods.queue, periods.playing, periods.period);
                }
                periods.refresh(player.f());
                return;
            }
            case 21: {
                DefaultSpecialEffectsController$startAnimations$3.a((DefaultSpecialEffectsController) this.b, (View) this.c, (androidx.fragment.app.d_2) this.d);
                return;
            }
            case 20: {
                DefaultSpecialEffectsController.e((FragmentTransitionImpl) this.b, (View) this.c, (Rect) this.d);
                return;
            }
            case 19: {
                DefaultSpecialEffectsController.f((List) this.b, (SpecialEffectsController.Operation) this.c, (DefaultSpecialEffectsController) this.d);
                return;
            }
            case 18: {
                androidx.emoji2.text.l_2 loader = (androidx.emoji2.text.l_2) this.b;
                EmojiCompat.MetadataRepoLoaderCallback metadataRepoLoaderCallback = (EmojiCompat.MetadataRepoLoaderCallback) this.c;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.d;
                loader.getClass();
                try {
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(loader.a);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    config.setLoadingExecutor(threadPoolExecutor);
                    config.getMetadataRepoLoader().load(new k(metadataRepoLoaderCallback, threadPoolExecutor));
                } catch (Throwable throwable) {
                    metadataRepoLoaderCallback.onFailed(throwable);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 17: {
                androidx.core.location.d0_2 transport = (androidx.core.location.d0_2) this.b;
                Executor executor = (Executor) this.c;
                GnssStatus status = (GnssStatus) this.d;
                if (transport.b == executor) {
                    transport.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(status));
                }
                return;
            }
            case 16: {
                android.support.v4.media.a_2.A(this.b);
                throw null;
            }
            case 15: {
                androidx.core.location.v_2 transport = (androidx.core.location.v_2) this.b;
                Executor executor = (Executor) this.c;
                GnssMeasurementsEvent event = (GnssMeasurementsEvent) this.d;
                if (transport.b == executor) {
                    transport.a.onGnssMeasurementsReceived(event);
                }
                return;
            }
            case 14: {
                androidx.camera.view.e0_2 view = (androidx.camera.view.e0_2) this.b;
                SurfaceRequest request = (SurfaceRequest) this.c;
                androidx.camera.core.processing.h_2 listener = (androidx.camera.core.processing.h_2) this.d;
                androidx.camera.view.d0_2 surfaceState = view.f;
                surfaceState.a();
                if (surfaceState.g) {
                    surfaceState.g = false;
                    request.invalidate();
                } else {
                    surfaceState.b = request;
                    surfaceState.d = listener;
                    Size resolution = request.getResolution();
                    surfaceState.a = resolution;
                    surfaceState.f = false;
                    if (!surfaceState.b()) {
                        Logger.d("SurfaceViewImpl", "Wait for new Surface creation.");
                        surfaceState.h.e.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                    }
                }
                return;
            }
            case 13: {
                androidx.camera.video.internal.encoder.u_2.b((androidx.camera.video.internal.encoder.u_2) this.b, (Executor) this.c, (EncoderCallback) this.d);
                return;
            }
            case 12: {
                androidx.camera.video.internal.encoder.r_2 provider = (androidx.camera.video.internal.encoder.r_2) this.b;
                Observable.Observer observer = (Observable.Observer) this.d;
                Executor executor = (Executor) this.c;
                provider.a.put((Observable.Observer) Preconditions.checkNotNull(observer), (Executor) Preconditions.checkNotNull(executor));
                BufferProvider.State state = provider.b;
                executor.execute(new androidx.camera.core.processing.f_2(observer, state, 20));
                return;
            }
            case 11: {
                EncoderImpl.h((EncoderImpl) this.b, (List) this.c, (Runnable) this.d);
                return;
            }
            case 10: {
                BufferedAudioStream.c((BufferedAudioStream) this.b, (AudioStream.AudioStreamCallback) this.d, (Executor) this.c);
                return;
            }
            case 9: {
                AudioSource.j((AudioSource) this.b, (Executor) this.c, (AudioSource.AudioSourceCallback) this.d);
                return;
            }
            case 8: {
                VideoCapture.b((AtomicBoolean) this.b, (SessionConfig.Builder) this.c, (CameraCaptureCallback) this.d);
                return;
            }
            case 7: {
                SurfaceProcessorNode.b((SurfaceProcessorNode) this.b, (SurfaceEdge) this.c, (Map.Entry) this.d);
                return;
            }
            case 6: {
                InternalImageProcessor.a((InternalImageProcessor) this.b, (ImageProcessor.Request) this.c, (CallbackToFutureAdapter.Completer) this.d);
                return;
            }
            case 5: {
                DefaultSurfaceProcessor.j((DefaultSurfaceProcessor) this.b, (Runnable) this.c, (Runnable) this.d);
                return;
            }
            case 4: {
                LiveDataObservable.b((LiveDataObservable) this.b, (androidx.camera.core.impl.a0_2) this.c, (androidx.camera.core.impl.a0_2) this.d);
                return;
            }
            case 3: {
                Preview.c((Preview) this.b, (SurfaceEdge) this.c, (CameraInternal) this.d);
                return;
            }
            case 2: {
                ImageCapture.d((ImageCapture) this.b, (Executor) this.c, (ImageCapture.OnImageCapturedCallback) this.d);
                return;
            }
            case 1: {
                androidx.camera.camera2.internal.compat.g_2 callback = (androidx.camera.camera2.internal.compat.g_2) this.b;
                CameraCaptureSession session = (CameraCaptureSession) this.c;
                Surface surface = (Surface) this.d;
                ApiCompat.Api23Impl.onSurfacePrepared(callback.a, session, surface);
                return;
            }
            case 0: {
                Camera2CameraControlImpl.f((Camera2CameraControlImpl) this.b, (Executor) this.c, (CameraCaptureCallback) this.d);
                return;
            }
            default: {
                String callbackName = (String) this.b;
                String key = (String) this.c;
                WebViewJsBridge bridge = (WebViewJsBridge) this.d;
                Intrinsics.checkNotNullParameter(key, "$key");
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Object[] args = new Object[2];
                args[0] = callbackName;
                String value = PlaceholderReplacer.lookup(key);
                byte[] bytes;
                if (value != null) {
                    bytes = value.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                } else {
                    bytes = null;
                }
                try {
                    // lets the handler below catch IOException
                    if (false) {
                        throw (IOException) null;
                    }
                    encoded = ByteEncoder.encode(bytes.length, bytes);
                } catch (IOException e) {
                }
                args[1] = encoded;
                String script = String.format("%s('%s')", Arrays.copyOf(args, 2));
                Intrinsics.checkNotNullExpressionValue(script, "format(format, *args)");
                bridge.webView.runScript(script);
                return;
            }
        }
    }
}
