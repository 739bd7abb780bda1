/*
 * One class fills three callback roles, and each role reads the two Object fields as different
 * types. As a database function it adds a dropped-event count for a log source and reason. As a
 * future resolver it queues a focus-and-metering task on a control's executor. As a guarded task
 * it records an event context at the clock time plus an offset inside a store transaction. Which
 * role runs depends only on the interface method the caller invokes.
 */
package androidx.camera.camera2.internal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.camera.core.FocusMeteringAction;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

import guard.GuardedTask;
import model.EventContext;
import scheduling.EventScheduler;
import store.DatabaseFunction;
import store.EventDatabase;
import time.TimeSource;

public final class h2_2
        implements CallbackToFutureAdapter.Resolver,
        GuardedTask,
        DatabaseFunction {
    public final Object b;
    public final Object c;
    /**
     * In apply it is the count to add, in attachCompleter it is passed to the focus task, and in
     * execute it is the offset added to the clock reading.
     */
    public final long a;

    public h2_2(Object b, Object c, long a) {
        this.b = b;
        this.c = c;
        this.a = a;
    }

    /** Adds {@link #a} to the dropped-event count of a log source and reason, creating the row if needed. */
    @Override
    public final Object apply(Object obj) {
        String str;
        String[] selectionArgs = new String[2];
        selectionArgs[0] = str = (String) this.b;
        LogEventDropped$Reason reason = (LogEventDropped$Reason) this.c;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Object format = EventDatabase.FORMAT;
        selectionArgs[1] = Integer.toString(reason.getNumber());
        // The Boolean that the cursor helper returns picks the path: true increments the existing
        // row, and false inserts a new row whose count starts at a.
        if (((Boolean) EventDatabase.withCursor(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", selectionArgs), new s0_2(25))).booleanValue()) {
            // With a = 3 and a stored count of 5, the row becomes 8; a is concatenated into the
            // SQL as a long, while the source and reason stay bound arguments.
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + this.a + " WHERE log_source = ? AND reason = ?", new String[]{str, Integer.toString(reason.getNumber())});
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", str);
            contentValues.put("reason", Integer.valueOf(reason.getNumber()));
            contentValues.put("events_dropped_count", Long.valueOf(this.a));
            database.insert("log_event_dropped", null, contentValues);
        }
        return null;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        o2_2 control = (o2_2) this.b;
        FocusMeteringAction focusMeteringAction = (FocusMeteringAction) this.c;
        long l = this.a;
        control.getClass();
        j2_2 task = new j2_2(l, control, focusMeteringAction, completer);
        control.b.execute(task);
        // The returned string is the future's debug label, and the completer goes to the queued
        // task instead of being completed here.
        return "startFocusAndMetering";
    }

    @Override
    public final Object execute() {
        EventScheduler scheduler = (EventScheduler) this.b;
        EventContext eventContext = (EventContext) this.c;
        // For example, a clock reading of 1000 and a = 500 give 1500, the value passed into the
        // transaction together with the event context.
        long l = ((TimeSource) scheduler.clock).getTime() + this.a;
        EventDatabase store = (EventDatabase) scheduler.store;
        store.getClass();
        store.runInTransaction(new i_2(l, eventContext));
        return null;
    }
}
