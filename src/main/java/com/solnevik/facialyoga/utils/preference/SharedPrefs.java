/*
 * Saves and reads strings in the "MyPrefs" SharedPreferences file through one preferences object
 * and one editor, both created when the class loads. If App.context is null at that moment, both
 * stay null for the life of the process, so every save is skipped and every read returns null.
 */
package com.solnevik.facialyoga.utils.preference;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.App;

public abstract class SharedPrefs {
    public static final SharedPreferences prefs;
    public static final SharedPreferences.Editor editor;

    static {
        Context context = App.context;
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context != null ? context.getSharedPreferences("MyPrefs", 0) : null;
        editor = prefs != null ? prefs.edit() : null;
    }

    /**
     * Uses commit rather than apply, so the write finishes synchronously before this returns.
     */
    public static void saveString(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor currentEditor = editor;
        if (currentEditor == null) {
            return;
        }
        SharedPreferences.Editor putString = currentEditor.putString(key, value);
        if (putString != null) {
            putString.commit();
        }
    }

    /**
     * The stored string, or null when there is none or App.context was unset at class load.
     */
    public static String getString(String key) {
        return prefs != null ? prefs.getString(key, null) : null;
    }
}
