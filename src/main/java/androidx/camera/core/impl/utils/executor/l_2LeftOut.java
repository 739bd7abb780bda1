// The parts of l_2 that call library internals no published version has (cases 1, 3-5, 7-12, 14, 15,
// 19, 20, 22, 23 and the default, 25: CameraX futures, core ActivityRecreator, Room, ThinkingData,
// RxJava, Glide executor, kotlinx.coroutines select and other members under obfuscated names), left out
// of the build. Each method holds the body of the l_2 case of its number; the fields are l_2's.
package androidx.camera.core.impl.utils.executor;

import android.app.Application;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.core.app.o_2;
import androidx.core.app.p_2;
import androidx.room.y_2;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.c0_2;
import cn.thinkingdata.core.utils.TDLog;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.google.common.util.concurrent.ListenableFuture;

import async.SuspendBlock;
import bridge.PageController;
import bridge.PageLoader;
import config.RemoteConfig;
import env.EnvHelper;
import events.EventDispatcher;
import observers.CompletionObserver;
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

import org.json.JSONObject;

/**
 * Pairs a mode number (field a) with a target (c) and a payload (b). Each caseN method casts the
 * target and payload to the types that mode expects. A pair built with the wrong types for its
 * mode fails with a ClassCastException only when that method runs, not at construction.
 */
public final class l_2LeftOut {
    public final int a;
    public final Object c;
    public final Object b;

    /**
     * Fixes the mode at 12. The payload is a fresh f_2 whose field a case12 fills with the
     * measured clock offset before copying it into the calibrator.
     */
    public l_2LeftOut(cn.thinkingdata.analytics.utils.e_2 calibrator) {
        this.a = 12;
        this.c = calibrator;
        this.b = new cn.thinkingdata.analytics.utils.f_2();
    }

    /**
     * Nothing here checks that the target and payload types fit the mode.
     */
    public l_2LeftOut(Object target, Object payload, int mode) {
        this.a = mode;
        this.c = target;
        this.b = payload;
    }

    /**
     * Waits for the payload future with Futures.getUninterruptibly, so an interrupt cannot cut the
     * wait short. The outcome is then copied onto the target future: a value is set, a
     * cancellation becomes cancel(false), and a failure becomes that failure's cause.
     */
    public final void case1() {
        Object target = this.c;
                androidx.camera.core.impl.utils.futures.a_2 future = (androidx.camera.core.impl.utils.futures.a_2) target;
                try {
                    future.set(Futures.getUninterruptibly((ListenableFuture) this.b));
                } catch (CancellationException e) {
                    future.cancel(false);
                } catch (ExecutionException e) {
                    // ExecutionException only wraps the failure, so passing getCause() keeps the
                    // exception the payload future actually failed with.
                    future.setException(e.getCause());
                } finally {
                    // Runs on every outcome, including a Throwable no catch handles, so field e is
                    // cleared whenever the method returns or throws.
                    future.e = null;
                }
                return;
    }

    /**
     * Stores the target in the payload's field a.
     */
    public final void case3() {
        Object target = this.c;
                ((o_2) this.b).a = target;
                return;
    }

    /**
     * Removes the target from the payload Application's activity lifecycle callbacks.
     */
    public final void case4() {
        Object target = this.c;
                ((Application) this.b).unregisterActivityLifecycleCallbacks((o_2) target);
                return;
    }

    /**
     * Calls p_2.d reflectively with the payload, the target, false and a reason string when d is
     * non-null. Otherwise it calls p_2.e with only the first three arguments.
     */
    public final void case5() {
        Object target = this.c;
                try {
                    Method method = p_2.d;
                    if (method != null) {
                        method.invoke(this.b, target, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        p_2.e.invoke(this.b, target, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e) {
                    // Rethrows only a plain RuntimeException whose message starts with "Unable to
                    // stop"; subclasses and other messages are dropped silently. Method.invoke
                    // wraps anything the invoked method throws in InvocationTargetException, which
                    // is not a RuntimeException, so such errors reach the logging branch below.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
    }

    /**
     * Hands the payload's table names to notifyObserversByTableNames, reached through the target's
     * field a and then its field d.
     */
    public final void case7() {
        Object target = this.c;
                ((androidx.room.i_2) target).a.d.notifyObserversByTableNames((String[]) this.b);
                return;
    }

    /**
     * Runs the payload and then calls the target's a() from finally, so a() runs even when run()
     * throws. The exception still propagates.
     */
    public final void case8() {
        Object target = this.c;
                try {
                    ((Runnable) this.b).run();
                    return;
                } finally {
                    ((y_2) target).a();
                }
    }

    /**
     * Merges the payload properties into the stored super properties. A null payload, or one
     * rejected by d_2.a, is ignored unless the config asks for exceptions, in which case k is
     * thrown.
     */
    public final void case9() {
        Object target = this.c;
                StorageManager storageManager = ((ThinkingAnalyticsSDK) target).mStorageManager;
                JSONObject properties = (JSONObject) this.b;
                TimeZone defaultTimeZone = ((ThinkingAnalyticsSDK) target).mConfig.getDefaultTimeZone();
                boolean shouldThrowException = ((ThinkingAnalyticsSDK) target).mConfig.shouldThrowException();
                // Throws NullPointerException at this point when the storage manager is null,
                // before any other work.
                storageManager.getClass();
                try {
                    if (properties == null || !cn.thinkingdata.analytics.utils.d_2.a(properties)) {
                        if (shouldThrowException) {
                            throw new cn.thinkingdata.analytics.utils.k("Set super properties failed. Please refer to the SDK debug log for details.");
                        }
                        return;
                    }
                    // Holding storageManager.lock keeps the read, the h_2.p call and the put
                    // together, so two merges running at once cannot overwrite each other's
                    // result. h_2.p receives the new properties, the stored object and the default
                    // time zone, and that same stored object is then written back.
                    synchronized (storageManager.lock) {
                        PropertyStore store = storageManager.store;
                        cn.thinkingdata.analytics.f.g_2 key = cn.thinkingdata.analytics.f.g_2.SUPER_PROPERTIES;
                        JSONObject superProperties = (JSONObject) store.get(key);
                        cn.thinkingdata.analytics.utils.h_2.p(properties, superProperties, defaultTimeZone);
                        storageManager.store.put(key, superProperties);
                    }
                    return;
                } catch (Exception e) {
                    if (e instanceof cn.thinkingdata.analytics.utils.k) {
                        throw (RuntimeException) e;
                    }
                    e.printStackTrace();
                    return;
                }
    }

    /**
     * Uses the same d_2.a check as case9, then passes the payload into the target's object a
     * through h_2.p. Unlike case9 it takes no lock, never throws on invalid input, and only prints
     * errors.
     */
    public final void case10() {
        Object target = this.c;
                try {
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
    }

    /**
     * Removes the property whose key is the payload from the target's object a. A null key does
     * nothing.
     */
    public final void case11() {
        Object target = this.c;
                try {
                    if (((String) this.b) != null) {
                        c0_2 sdkInstance = (c0_2) target;
                        JSONObject properties = sdkInstance.a;
                        // Locks on the JSONObject itself, so other code must synchronize on that
                        // same object for the removal to be atomic with its own changes.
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
    }

    /**
     * Tries the servers in calibrator.c in order, and the first one that answers sets the
     * calibration. A lookup failure, a send error or a timeout moves on to the next server. If no
     * server answers, the calibrator keeps its old values.
     */
    public final void case12() {
        Object target = this.c;
                cn.thinkingdata.analytics.utils.e_2 calibrator = (cn.thinkingdata.analytics.utils.e_2) target;
                for (String server : calibrator.c) {
                    cn.thinkingdata.analytics.utils.f_2 ntpClient = (cn.thinkingdata.analytics.utils.f_2) this.b;
                    DatagramSocket datagramSocket = null;
                    try {
                        datagramSocket = new DatagramSocket();
                        // A receive that gets no answer within 3000 ms throws, which sends the
                        // loop on to the next server instead of blocking forever.
                        datagramSocket.setSoTimeout(3000);
                        InetAddress byName = InetAddress.getByName(server);
                        byte[] buffer = new byte[48];
                        DatagramPacket datagramPacket = new DatagramPacket(buffer, 48, byName, 123);
                        buffer[0] = 27;
                        // The wall clock and elapsedRealtime are read together. The round trip is
                        // then measured on elapsedRealtime, which does not jump when the wall
                        // clock is changed. f_2.b receives the buffer and this send time.
                        long currentTimeMillis = System.currentTimeMillis();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        cn.thinkingdata.analytics.utils.f_2.b(buffer, currentTimeMillis);
                        datagramSocket.send(datagramPacket);
                        datagramSocket.receive(new DatagramPacket(buffer, 48));
                        // Local wall-clock time at which the response arrived
                        long responseTime = (SystemClock.elapsedRealtime() - elapsedRealtime) + currentTimeMillis;
                        long originateTime = cn.thinkingdata.analytics.utils.f_2.c(24, buffer);
                        long receiveTime = cn.thinkingdata.analytics.utils.f_2.c(32, buffer);
                        // Offset is ((transmit - response) + (receive - originate)) / 2. For
                        // example, originate 1000, server receive 1600, server transmit 1610 and
                        // response 1020 give (590 + 600) / 2 = 595 ms, meaning the server clock
                        // runs about 595 ms ahead.
                        ntpClient.a = (cn.thinkingdata.analytics.utils.f_2.c(40, buffer) - responseTime + (receiveTime - originateTime)) / 2L;
                    } catch (Exception e) {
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
                    // Stores the corrected current time, then the elapsedRealtime reading taken
                    // right after it.
                    calibrator.a = System.currentTimeMillis() + ((cn.thinkingdata.analytics.utils.f_2) this.b).a;
                    calibrator.b = SystemClock.elapsedRealtime();
                    return;
                }
                return;
    }

    /**
     * Sends the payload through the target's service and keeps the answer in the static
     * DataReporter.lastResult. Any Throwable is replaced by a result with success false and a
     * resultCode made of a fixed prefix and the stack trace.
     */
    public final void case14() {
        Object target = this.c;
                try {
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
    }

    /**
     * Acts only when a tracker exists and its activity has not been created: it logs
     * ErrActNotCreated and, if remote config enables fallback, marks fallbackUsed and loads
     * EnvHelper.getUrl() into the payload loader. A null tracker or a created activity leaves
     * everything unchanged.
     */
    public final void case15() {
        Object target = this.c;
                PageController controller = (PageController) target;
                Tracker tracker = controller.tracker;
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

    /**
     * Runs the payload on the current thread. With strictNetwork set, the thread policy first
     * makes any network access on this thread kill the process, and that policy stays on the
     * thread afterwards.
     */
    public final void case19() {
        Object target = this.c;
                ExecutorThreadFactory threadFactory = (ExecutorThreadFactory) target;
                if (threadFactory.strictNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.b).run();
                    return;
                } catch (Throwable th) {
                    com.bumptech.glide.load.engine.bitmap_recycle.i_2 strategy = (com.bumptech.glide.load.engine.bitmap_recycle.i_2) threadFactory.errorStrategy;
                    // The strategy's field a decides what happens to a throwable: 2 drops it, 3
                    // logs it when the tag is loggable at error level (6 is Log.ERROR), and any
                    // other value rethrows it wrapped in a RuntimeException.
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

    /**
     * Passes the payload to the target's dispatch.
     */
    public final void case20() {
        Object target = this.c;
                ((EventDispatcher) target).dispatch(this.b);
                return;
    }

    /**
     * The target's onComplete runs from finally, so it runs even when the payload throws; the
     * exception still propagates.
     */
    public final void case22() {
        Object target = this.c;
                try {
                    ((Runnable) this.b).run();
                    return;
                } finally {
                    ((CompletionObserver) target).onComplete();
                }
    }

    /**
     * Sets the payload's field d to true before removing it from the target's collection a.
     */
    public final void case23() {
        Object target = this.c;
                ((s_2) this.b).d = true;
                ((t_2) target).a.remove((s_2) this.b);
                return;
    }

    /**
     * Calls AppUtils.awaitResult with the target block and the select only when select.x() returns
     * true; otherwise nothing runs.
     */
    public final void case25() {
        Object target = this.c;
                kotlinx.coroutines.selects.c_2 select = (kotlinx.coroutines.selects.c_2) this.b;
                if (select.x()) {
                    SuspendBlock block = (SuspendBlock) target;
                    AppUtils.awaitResult(block, select);
                    return;
                }
                return;
    }
}
