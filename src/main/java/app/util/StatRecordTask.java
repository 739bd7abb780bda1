/*
 * Runnable that, in mode 0 as set by the shown constructor, uploads a given message and then up to
 * four stored stats through CustomizeStepName.upload. Any other mode shows the message as a short
 * toast.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import logging.ListUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StatRecordTask implements Runnable {
    public final int mode;
    public final String message;
    public final Context context;

    public StatRecordTask(String pMessage, Context pContext) {
        mode = 0;
        message = pMessage;
        context = pContext;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // A non-empty message is uploaded first, and if that upload fails no stored stats
                // are tried. A null or empty message goes straight to the stored stats.
                if (!TextUtils.isEmpty(message) && !CustomizeStepName.upload(context, message)) {
                    break;
                }
                int count = 0;
                // Each pass takes the first value in insertion order. The loop stops after four
                // successful uploads, on a null or empty value, or on the first failed upload.
                while (count < 4) {
                    String stat;
                    // Only the peek runs under the lock on AppUtils.class, and the upload runs
                    // after the lock is released.
                    synchronized (AppUtils.class) {
                        ListUtils.log("RecordPref", "stat peek");
                        stat = null;
                        if (context != null) {
                            androidx.appcompat.view.menu.f_2 mRecords = AppUtils.loadRecords(context);
                            if (!((LinkedHashMap) mRecords.b).isEmpty()) {
                                try {
                                    stat = (String) ((Map.Entry) ((LinkedHashMap) mRecords.b).entrySet().iterator().next()).getValue();
                                } catch (Throwable e) {
                                    ListUtils.logException(e);
                                }
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(stat)) {
                        if (CustomizeStepName.upload(context, stat)) {
                            ++count;
                            continue;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            default:
                // A null context skips the toast.
                if (context != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
