package androidx.camera.core.impl.utils.executor;

import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Process;
import android.view.Choreographer;
import android.view.View;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.solnevik.facialyoga.page.pay.SDKPayActivity;
import com.solnevik.facialyoga.page.pay.ActivityCallback;

import paysdk.PayCallback;
import paysdk.PayResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runnable that runs one of several unrelated tasks, selected by {@link #a}.
 */
public final class l_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object b;

    // The mode 12 constructor is left out with mode 12, see l_2LeftOut.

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
            case 1: return; // left out: calls CameraX futures internals, see l_2LeftOut.case1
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
            case 3: return; // left out: calls core ActivityRecreator internals, see l_2LeftOut.case3
            case 4: return; // left out: calls core ActivityRecreator internals, see l_2LeftOut.case4
            case 5: return; // left out: calls core ActivityRecreator internals, see l_2LeftOut.case5
            case 6:
                ((Lifecycle) this.b).removeObserver((LifecycleEventObserver) target);
                return;
            case 7: return; // left out: calls Room internals, see l_2LeftOut.case7
            case 8: return; // left out: calls Room internals, see l_2LeftOut.case8
            case 9: return; // left out: calls ThinkingData internals, see l_2LeftOut.case9
            case 10: return; // left out: calls ThinkingData internals, see l_2LeftOut.case10
            case 11: return; // left out: calls ThinkingData internals, see l_2LeftOut.case11
            case 12: return; // left out: calls ThinkingData internals, see l_2LeftOut.case12
            case 13:
                ((Handler) this.b).postDelayed(this, 500);
                Choreographer.getInstance().postFrameCallback((Choreographer.FrameCallback) target);
                return;
            case 14: return; // left out: calls Alipay RPC internals, see l_2LeftOut.case14
            case 15: return; // left out: calls page loader internals, see l_2LeftOut.case15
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
            case 19: return; // left out: calls Glide executor internals, see l_2LeftOut.case19
            case 20: return; // left out: calls event dispatcher internals, see l_2LeftOut.case20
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
            case 22: return; // left out: calls observer internals, see l_2LeftOut.case22
            case 23: return; // left out: calls RxJava scheduler internals, see l_2LeftOut.case23
            case 24: {
                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) this.b;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) target;
                continuation.resumeUndispatched(dispatcher, kotlin.Unit.INSTANCE);
                return;
            }
            default: return; // left out: calls kotlinx.coroutines select internals, see l_2LeftOut.case25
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
