/*
 * Exposes one lazily created MMKV instance, taken from Preference.getPrefs on first access and
 * reused on every later call.
 */
package com.solnevik.facialyoga.utils.preference;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PreferenceKt {
    public static final Lazy prefs = LazyKt.lazy(Preference::getPrefs);

    public static final MMKV getPrefs() {
        return (MMKV) prefs.getValue();
    }
}
