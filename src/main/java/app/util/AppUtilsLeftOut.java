// The parts of AppUtils that call library internals no published version has (the Alipay SDK's
// statistic record store on androidx.appcompat.view.menu.f_2, app.startup.PreferenceStore and
// logging.ListUtils; kotlinx.coroutines' exception handling under obfuscated names t_2, u_2, v_2;
// metadata.MetadataSet), left out of the build.
package app.util;

import android.content.Context;
import android.text.TextUtils;

import app.startup.PreferenceStore;

import logging.ListUtils;

import metadata.MetadataSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.t_2;
import kotlinx.coroutines.u_2;

/**
 * Keeps a record store under one preference key and changes it by loading it, editing it and
 * saving it again. The record methods are static synchronized, so they share the class lock.
 * removeRecord and appendRecord hold that lock across their nested loadRecords and saveRecords
 * calls, so each edit completes before another record method in this process can run.
 */
public abstract class AppUtilsLeftOut {
    /**
     * Falls back to a store built with argument 18 when the stored string is missing or empty, or
     * when reading or building from it throws. The throwable is logged and not rethrown.
     */
    public static synchronized androidx.appcompat.view.menu.f_2 loadRecords(Context context) {
        try {
            String packedRecords = PreferenceStore.getString(context, null, "alipay_cashier_statistic_record", null);
            if (TextUtils.isEmpty(packedRecords)) {
                return new androidx.appcompat.view.menu.f_2(18);
            }
            return new androidx.appcompat.view.menu.f_2(packedRecords);
        } catch (Throwable e) {
            ListUtils.logException(e);
            return new androidx.appcompat.view.menu.f_2(18);
        }
    }

    public static synchronized void saveRecords(Context context, androidx.appcompat.view.menu.f_2 mRecords) {
        try {
            // Stores the string that mRecords.A() returns. Any failure is logged and swallowed, so
            // callers get no sign of it.
            PreferenceStore.putString(context, null, "alipay_cashier_statistic_record", mRecords.A());
        } catch (Throwable e) {
            ListUtils.logException(e);
        }
    }

    public static synchronized void removeRecord(Context context, String className) {
        ListUtils.log("RecordPref", "stat remove " + className);
        // With a null context or an empty class name, the call only logs.
        if (context != null && !TextUtils.isEmpty(className)) {
            androidx.appcompat.view.menu.f_2 mRecords = loadRecords(context);
            if (((LinkedHashMap) mRecords.b).isEmpty()) {
                return;
            }
            try {
                // Matching keys are collected first and removed in a second loop, because removing
                // from the LinkedHashMap while iterating its entry set would throw
                // ConcurrentModificationException.
                ArrayList<String> willRemove = new ArrayList();
                Set<Map.Entry> entries = ((LinkedHashMap) mRecords.b).entrySet();
                for (Map.Entry entry : entries) {
                    // Matches are made on the value, so every key mapped to this class name is
                    // removed. For example, k1→A, k2→B, k3→A with className A leaves only k2→B.
                    if (className.equals(entry.getValue())) {
                        willRemove.add((String) entry.getKey());
                    }
                }
                for (String item : willRemove) {
                    ((LinkedHashMap) mRecords.b).remove(item);
                }
                saveRecords(context, mRecords);
                willRemove.size();
            } catch (Throwable e) {
                ListUtils.logException(e);
                ((LinkedHashMap) mRecords.b).size();
                // When the removal fails, a store built like loadRecords' fallback is saved
                // instead of the partly edited one.
                saveRecords(context, new androidx.appcompat.view.menu.f_2(18));
            }
        }
    }

    public static synchronized void appendRecord(Context context, String className, String key) {
        ListUtils.log("RecordPref", "stat append " + key + " , " + className);
        if (context != null && !TextUtils.isEmpty(className)) {
            // An empty key is replaced by a random UUID, so the record is still stored. A repeated
            // key overwrites the earlier class name.
            if (TextUtils.isEmpty(key)) {
                key = UUID.randomUUID().toString();
            }
            androidx.appcompat.view.menu.f_2 mRecords = loadRecords(context);
            // The map is cleared only when it already holds more than 20 entries, so it can reach
            // 21. At 20 entries, a new key makes 21; the next append then clears the map and
            // leaves 1.
            if (((LinkedHashMap) mRecords.b).size() > 20) {
                ((LinkedHashMap) mRecords.b).clear();
            }
            ((LinkedHashMap) mRecords.b).put(key, className);
            saveRecords(context, mRecords);
        }
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            // The handler is looked up under t_2.a, cast to b_2, and given the context and
            // exception. A failed cast reaches the catch in the same way a throwing handler does.
            u_2 handler = (u_2) context.get(t_2.a);
            if (handler != null) {
                ((kotlinx.coroutines.android.b_2) handler).E(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // If the handler rethrew the same exception, that exception is passed on unchanged.
            // Otherwise a RuntimeException with the handler's throwable as its cause is passed,
            // together with the original, to kotlin.d_2.a and then used in its place.
            if (exception != handlerException) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                kotlin.d_2.a(wrapped, exception);
                exception = wrapped;
            }
            kotlinx.coroutines.v_2.a(context, exception);
            return;
        }
        // With no handler in the context, the exception goes straight to v_2.a.
        kotlinx.coroutines.v_2.a(context, exception);
    }

    /**
     * With a null dest: null keys give null, one key returns the map's value itself, several keys
     * give a new set merged in key order, and an empty array returns null. With a dest: the values
     * are merged into it in key order and dest is returned, unchanged when the keys are null or
     * empty. For example, a null dest and keys {"a","b"} give a new set with map["a"] and then
     * map["b"] merged in.
     */
    public static MetadataSet resolveMetadata(MetadataSet dest, String[] metadataKeys, Map map) {
        if (dest == null) {
            if (metadataKeys == null) {
                return null;
            }
            if (metadataKeys.length == 1) {
                return (MetadataSet) map.get(metadataKeys[0]);
            }
            if (metadataKeys.length > 1) {
                MetadataSet merged = new MetadataSet();
                for (String key : metadataKeys) {
                    merged.merge((MetadataSet) map.get(key));
                }
                return merged;
            }
        } else {
            if (metadataKeys != null && metadataKeys.length == 1) {
                dest.merge((MetadataSet) map.get(metadataKeys[0]));
                return dest;
            }
            if (metadataKeys != null && metadataKeys.length > 1) {
                for (String key : metadataKeys) {
                    dest.merge((MetadataSet) map.get(key));
                }
            }
        }
        return dest;
    }
}
