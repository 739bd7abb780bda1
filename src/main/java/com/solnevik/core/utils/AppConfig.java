package com.solnevik.core.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class AppConfig {

    public static final MMKV mmkv() {
        return (MMKV) kvLazy$delegate.getValue();
    }

    /**
     * Dispatches on the value's runtime type, with the key as the second argument. Null is grouped
     * with String. Any unlisted type, such as Double or Short, takes the same call as null under
     * that key.
     */
    public static final void put(Object value, String key) {
        if (value instanceof Integer) {
               mmkv().g(((Number) value).intValue(), key);
        } else if (value instanceof Long) {
            mmkv().h(((Number) value).longValue(), key);
        } else if (value instanceof Float) {
            mmkv().i(key, ((Number) value).floatValue());
        } else if (value == null || (value instanceof String)) {
            mmkv().k(key, (String) value);
        } else if (value instanceof Boolean) {
            mmkv().l(key, (Boolean) value);
        } else if (value instanceof byte[]) {
            mmkv().m(key, (byte[]) value);
        } else if (value instanceof Parcelable) {
            mmkv().j(key, (Parcelable) value);
        } else {
            mmkv().k(key, null);
        }
    }

    public static final Lazy kvLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ConfigManager$mKv$2.INSTANCE);
}
