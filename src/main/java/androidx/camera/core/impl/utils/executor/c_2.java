/*
 * Callable whose mode picks one task. Mode 0 runs the Runnable held in b and returns null. Mode 1
 * runs a loader's background load at lowered priority and hands the result to the task's a method.
 * Mode 2 reads one long from a Room query. Mode 3 opens named SharedPreferences. Any other mode
 * fetches a device id string and logs any failure. In mode 2, the query in b is released only by
 * finalize, not by call.
 */
package androidx.camera.core.impl.utils.executor;

import android.content.Context;
import android.database.Cursor;
import android.os.Binder;
import android.os.Process;

import androidx.core.os.OperationCanceledException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.PreferenceDao_Impl;

import java.util.concurrent.Callable;

import tracking.Tracker;
import app.util.AppHelper;

/**
 * Callable that runs one of several unrelated tasks, selected by {@link #a}.
 */
public final class c_2 implements Callable {
    public final int a;
    public Object b;
    public final Object c;

    public c_2(Context context, Object target, int mode) {
        this.a = mode;
        this.b = context;
        this.c = target;
    }

    /**
     * Only this constructor leaves b null, which suits mode 1 because that mode never reads b.
     */
    public c_2(androidx.loader.content.f_2 task) {
        this.a = 1;
        this.c = task;
    }

    public c_2(Object target, Object payload, int mode) {
        this.a = mode;
        this.c = target;
        this.b = payload;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int mode = this.a;
        Object target = this.c;
        switch (mode) {
            case 0:
                ((Runnable) this.b).run();
                return null;
            case 1: {
                androidx.loader.content.f_2 task = (androidx.loader.content.f_2) target;
                task.e.set(true);
                Object result = null;
                try {
                    // Priority 10 is less favorable than the default, and it is not restored
                    // afterwards.
                    Process.setThreadPriority(10);
                    androidx.loader.content.a_2 loadTask = (androidx.loader.content.a_2) task;
                    try {
                        result = loadTask.j.onLoadInBackground();
                    } catch (OperationCanceledException e) {
                        // A cancellation is swallowed only when loadTask.d is set, so the result
                        // stays null. Otherwise the exception is rethrown.
                        if (!loadTask.d.get()) {
                            throw e;
                        }
                    }
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    try {
                        task.d.set(true);
                        throw e;
                    } finally {
                        task.a(result);
                    }
                }
                task.a(result);
                return result;
            }
            case 2: {
                Cursor query = DBUtil.query(((PreferenceDao_Impl) target).__db, (RoomSQLiteQuery) this.b, false, null);
                try {
                    // An empty result or a SQL NULL in the first column gives null rather than
                    // zero.
                    if (!query.moveToFirst() || query.isNull(0)) {
                        return null;
                    }
                    return Long.valueOf(query.getLong(0));
                } finally {
                    // The cursor is closed on every path, including early returns.
                    query.close();
                }
            }
            case 3:
                // Here target is the preferences file name, and 0 is Context.MODE_PRIVATE.
                return ((Context) this.b).getSharedPreferences((String) target, 0);
            default: {
                String deviceId;
                try {
                    deviceId = com.bumptech.glide.ViewHelpers.j((Context) this.b);
                } catch (Throwable th) {
                    AppHelper.logMessage((Tracker) target, "third", "GetUtdidEx", th.getClass().getName());
                    // A failure yields an empty string, and its exception class name is logged
                    // through the tracker in target.
                    deviceId = "";
                }
                return deviceId;
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.a) {
            // Only mode 2 holds a RoomSQLiteQuery in b, so only mode 2 releases it.
            case 2:
                ((RoomSQLiteQuery) this.b).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
