package androidx.camera.core.impl.utils.executor;

import android.app.Application;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Process;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.core.app.o_2;
import androidx.core.app.p_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1;
import androidx.room.y_2;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.c0_2;
import cn.thinkingdata.core.utils.TDLog;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.google.common.util.concurrent.ListenableFuture;
import com.solnevik.facialyoga.page.pay.SDKPayActivity;
import com.solnevik.facialyoga.page.pay.ActivityCallback;

import async.SuspendBlock;
import bridge.PageController;
import bridge.PageLoader;
import config.RemoteConfig;
import env.EnvHelper;
import events.EventDispatcher;
import observers.CompletionObserver;
import paysdk.PayCallback;
import paysdk.PayResult;
import rpc.DataReporter;
import storage.PropertyStore;
import storage.StorageManager;
import threads.ExecutorThreadFactory;
import tracking.Tracker;
import app.util.AppHelper;
import app.util.AppUtils;

import io.reactivex.internal.schedulers.s_2;
import io.reactivex.internal.schedulers.t_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

/**
 * Runnable that runs one of several unrelated tasks, selected by {@link #a}.
 */
public final class l_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object b;

    /**
     * Mode 12, with a fresh result holder in b.
     */
    public l_2(cn.thinkingdata.analytics.utils.e_2 calibrator) {
        this.a = 12;
        this.c = calibrator;
        this.b = new cn.thinkingdata.analytics.utils.f_2();
    }

    public l_2(Object target, Object payload, int mode) {
        this.a = mode;
        this.c = target;
        this.b = payload;
    }

    /**
     * The last int is ignored; only the argument order differs from the three-argument
     * constructor.
     */
    public l_2(Object payload, Object target, int mode, int unused) {
        this.a = mode;
        this.b = payload;
        this.c = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.a;
        Object target = this.c;
        switch (mode) {
            case 0:
                ((Runnable) this.b).run();
                return;
            case 1: {
                androidx.camera.core.impl.utils.futures.a_2 future = (androidx.camera.core.impl.utils.futures.a_2) target;
                try {
                    // Blocks until the input future is done, then copies its value, its
                    // cancellation (without interrupt) or its failure cause.
                    future.set(Futures.getUninterruptibly((ListenableFuture) this.b));
                } catch (CancellationException e) {
                    future.cancel(false);
                } catch (ExecutionException e) {
                    future.setException(e.getCause());
                } finally {
                    // The reference to the input is dropped on every path.
                    future.e = null;
                }
                return;
            }
            case 2: {
                Object done;
                try {
                    // getDone does not block, so this.b must already be done.
                    done = Futures.getDone((Future) this.b);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // The failure passed on is the cause when there is one, otherwise the
                    // ExecutionException itself.
                    if (cause != null) {
                        ((FutureCallback) target).onFailure(cause);
                        return;
                    }
                    ((FutureCallback) target).onFailure(e);
                    return;
                } catch (RuntimeException e) {
                    ((FutureCallback) target).onFailure(e);
                    return;
                } catch (Error e) {
                    ((FutureCallback) target).onFailure(e);
                    return;
                }
                ((FutureCallback) target).onSuccess(done);
                return;
            }
            case 3:
                ((o_2) this.b).a = target;
                return;
            case 4:
                ((Application) this.b).unregisterActivityLifecycleCallbacks((o_2) target);
                return;
            case 5:
                try {
                    Method method = p_2.d;
                    // The three-argument method is preferred when present; otherwise the
                    // two-argument one in e is used.
                    if (method != null) {
                        method.invoke(this.b, target, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        p_2.e.invoke(this.b, target, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; other runtime exceptions are dropped.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 6:
                ((Lifecycle) this.b).removeObserver((WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1) target);
                return;
            case 7:
                ((androidx.room.i_2) target).a.d.notifyObserversByTableNames((String[]) this.b);
                return;
            case 8:
                // The target is signalled even when the task throws.
                try {
                    ((Runnable) this.b).run();
                    return;
                } finally {
                    ((y_2) target).a();
                }
            case 9: {
                StorageManager storageManager = ((ThinkingAnalyticsSDK) target).mStorageManager;
                JSONObject properties = (JSONObject) this.b;
                TimeZone defaultTimeZone = ((ThinkingAnalyticsSDK) target).mConfig.getDefaultTimeZone();
                boolean shouldThrowException = ((ThinkingAnalyticsSDK) target).mConfig.shouldThrowException();
                storageManager.getClass();
                try {
                    // Null or rejected properties throw only when the config asks for it;
                    // otherwise nothing changes.
                    if (properties == null || !cn.thinkingdata.analytics.utils.d_2.a(properties)) {
                        if (shouldThrowException) {
                            throw new cn.thinkingdata.analytics.utils.k("Set super properties failed. Please refer to the SDK debug log for details.");
                        }
                        return;
                    }
                    // Read, merge and write-back happen under one lock, so concurrent updates
                    // cannot interleave between them.
                    synchronized (storageManager.lock) {
                        PropertyStore store = storageManager.store;
                        cn.thinkingdata.analytics.f.g_2 key = cn.thinkingdata.analytics.f.g_2.SUPER_PROPERTIES;
                        JSONObject superProperties = (JSONObject) store.get(key);
                        cn.thinkingdata.analytics.utils.h_2.p(properties, superProperties, defaultTimeZone);
                        storageManager.store.put(key, superProperties);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 10:
                try {
                    // Same check as mode 9, but the merge into a takes no lock.
                    if (((JSONObject) this.b) == null || !cn.thinkingdata.analytics.utils.d_2.a((JSONObject) this.b)) {
                        return;
                    }
                    JSONObject properties = (JSONObject) this.b;
                    c0_2 sdkInstance = (c0_2) target;
                    cn.thinkingdata.analytics.utils.h_2.p(properties, sdkInstance.a, sdkInstance.mConfig.getDefaultTimeZone());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 11:
                try {
                    if (((String) this.b) != null) {
                        c0_2 sdkInstance = (c0_2) target;
                        JSONObject properties = sdkInstance.a;
                        // Removal locks on the property object itself; a null key is ignored.
                        synchronized (properties) {
                            ((c0_2) target).a.remove((String) this.b);
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 12: {
                cn.thinkingdata.analytics.utils.e_2 calibrator = (cn.thinkingdata.analytics.utils.e_2) target;
                // Servers are tried in order. The first that answers sets the calibration and
                // returns; if none answers, nothing changes.
                for (String server : calibrator.c) {
                    cn.thinkingdata.analytics.utils.f_2 ntpClient = (cn.thinkingdata.analytics.utils.f_2) this.b;
                    DatagramSocket datagramSocket = null;
                    try {
                        datagramSocket = new DatagramSocket();
                        // Each attempt waits at most 3000 ms for the reply.
                        datagramSocket.setSoTimeout(3000);
                        InetAddress byName = InetAddress.getByName(server);
                        byte[] buffer = new byte[48];
                        // 48 bytes is the NTP packet size and 123 is the NTP port.
                        DatagramPacket datagramPacket = new DatagramPacket(buffer, 48, byName, 123);
                        buffer[0] = 27;
                        long currentTimeMillis = System.currentTimeMillis();
                        // The elapsed clock measures the round trip, so a wall-clock change
                        // meanwhile does not skew responseTime.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        cn.thinkingdata.analytics.utils.f_2.b(buffer, currentTimeMillis);
                        datagramSocket.send(datagramPacket);
                        datagramSocket.receive(new DatagramPacket(buffer, 48));
                        // Local wall-clock time at which the response arrived
                        long responseTime = (SystemClock.elapsedRealtime() - elapsedRealtime) + currentTimeMillis;
                        long originateTime = cn.thinkingdata.analytics.utils.f_2.c(24, buffer);
                        long receiveTime = cn.thinkingdata.analytics.utils.f_2.c(32, buffer);
                        // Mean of (value at 40 minus responseTime) and (receiveTime minus
                        // originateTime); e.g. originate 1000, receive 1600, value at 40 1610 and
                        // response 1050 give (560 + 600) / 2 = 580.
                        ntpClient.a = (cn.thinkingdata.analytics.utils.f_2.c(40, buffer) - responseTime + (receiveTime - originateTime)) / 2L;
                    } catch (Exception e) {
                        // Any failure closes the socket and moves on to the next server; an Error
                        // also closes it but propagates.
                        if (datagramSocket != null) {
                            datagramSocket.close();
                        }
                        continue;
                    } catch (Throwable th) {
                        if (datagramSocket != null) {
                            datagramSocket.close();
                        }
                        throw th;
                    }
                    datagramSocket.close();
                    TDLog.i("ThinkingAnalytics.NTP", "[ThinkingData] Info: Time Calibration with NTP(" + server + "), diff = " + ((cn.thinkingdata.analytics.utils.f_2) this.b).a);
                    // a gets the corrected wall-clock time and b the elapsed realtime read right
                    // after it.
                    calibrator.a = System.currentTimeMillis() + ((cn.thinkingdata.analytics.utils.f_2) this.b).a;
                    calibrator.b = SystemClock.elapsedRealtime();
                    return;
                }
                return;
            }
            case 13:
                ((Handler) this.b).postDelayed(this, 500);
                Choreographer.getInstance().postFrameCallback((Choreographer.FrameCallback) target);
                return;
            case 14:
                try {
                    // lastResult is static. On failure it holds a result marked unsuccessful, with
                    // the stack trace in resultCode.
                    DataReporter.lastResult = ((DataReporter) target).service.reportData((DataReportRequest) this.b);
                    return;
                } catch (Throwable th) {
                    DataReportResult dataReportResult = new DataReportResult();
                    DataReporter.lastResult = dataReportResult;
                    dataReportResult.success = false;
                    StringWriter stringWriter = new StringWriter();
                    th.printStackTrace(new PrintWriter(stringWriter));
                    dataReportResult.resultCode = "static data rpc upload error, " + stringWriter.toString();
                    StringWriter traceWriter = new StringWriter();
                    th.printStackTrace(new PrintWriter(traceWriter));
                    traceWriter.toString();
                    return;
                }
            case 15: {
                PageController controller = (PageController) target;
                Tracker tracker = controller.tracker;
                // Acts only when a tracker exists and its activity was not created; the fallback
                // page loads only when the remote flag allows.
                if (tracker != null && !tracker.activityCreated) {
                    AppHelper.logMessage(tracker, "biz", "ErrActNotCreated", "");
                    if (RemoteConfig.getInstance().fallbackEnabled) {
                        controller.tracker.fallbackUsed = true;
                        String url = EnvHelper.getUrl();
                        ((PageLoader) this.b).load(url);
                        return;
                    }
                    return;
                }
                return;
            }
            case 16:
                // The condition opens even if the task throws, so a waiting thread is released.
                try {
                    ((Runnable) this.b).run();
                    return;
                } finally {
                    ((ConditionVariable) target).open();
                }
            case 17:
                ((View) this.b).setEnabled(true);
                return;
            case 18:
                // 10 lowers priority, and the lower priority stays on the thread after the task.
                Process.setThreadPriority(10);
                ((Runnable) this.b).run();
                return;
            case 19: {
                ExecutorThreadFactory threadFactory = (ExecutorThreadFactory) target;
                if (threadFactory.strictNetwork) {
                    // With strictNetwork set, any network access on this thread crashes the app.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.b).run();
                    return;
                } catch (Throwable th) {
                    com.bumptech.glide.load.engine.bitmap_recycle.i_2 strategy = (com.bumptech.glide.load.engine.bitmap_recycle.i_2) threadFactory.errorStrategy;
                    // Strategy 2 swallows the failure, 3 logs it at error level when loggable, and
                    // any other value rethrows it wrapped.
                    switch (strategy.a) {
                        case 2:
                            return;
                        case 3:
                            if (Log.isLoggable("GlideExecutor", 6)) {
                                Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                                return;
                            }
                            return;
                        default:
                            throw new RuntimeException("Request threw uncaught throwable", th);
                    }
                }
            }
            case 20:
                ((EventDispatcher) target).dispatch(this.b);
                return;
            case 21: {
                PayCallback payCallback = (PayCallback) ((androidx.appcompat.view.menu.e_2) target).d;
                PayResult payResult = (PayResult) this.b;
                ActivityCallback activityCallback = (ActivityCallback) payCallback;
                int code = activityCallback.code;
                SDKPayActivity sDKPayActivity = activityCallback.activity;
                // Both codes post the same result.
                switch (code) {
                    case 0:
                        sDKPayActivity.postPayResult(payResult);
                        return;
                    default:
                        sDKPayActivity.postPayResult(payResult);
                        return;
                }
            }
            case 22:
                // The observer completes even when the task throws.
                try {
                    ((Runnable) this.b).run();
                    return;
                } finally {
                    ((CompletionObserver) target).onComplete();
                }
            case 23:
                ((s_2) this.b).d = true;
                ((t_2) target).a.remove((s_2) this.b);
                return;
            case 24: {
                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) this.b;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) target;
                continuation.resumeUndispatched(dispatcher, kotlin.Unit.INSTANCE);
                return;
            }
            default: {
                kotlinx.coroutines.selects.c_2 select = (kotlinx.coroutines.selects.c_2) this.b;
                // The block runs only when x() returns true.
                if (select.x()) {
                    SuspendBlock block = (SuspendBlock) target;
                    AppUtils.awaitResult(block, select);
                    return;
                }
                return;
            }
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.a) {
            // Mode 2 names its callback; other modes use the default.
            case 2:
                return l_2.class.getSimpleName() + "," + ((FutureCallback) this.c);
            default:
                return super.toString();
        }
    }
}
