/*
 * Wraps one lazily created MMKV store behind static helpers and a single Store object that every
 * accessor returns. Writes go through put, which picks the MMKV encode overload from the value's
 * runtime type; reads go through Store and call decode with a default. The store is created on the
 * first mmkv() call, under the lazy's lock.
 */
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

    public static final void put(Object value, String key) {
        // Branch order matters only for null, which falls into the String branch and is stored as
        // a null string. A type not listed here, such as a Double 1.5, reaches the last branch and
        // is also stored as a null string.
        if (value instanceof Integer) {
            mmkv().encode(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            mmkv().encode(key, ((Number) value).longValue());
        } else if (value instanceof Float) {
            mmkv().encode(key, ((Number) value).floatValue());
        } else if (value == null || (value instanceof String)) {
            mmkv().encode(key, (String) value);
        } else if (value instanceof Boolean) {
            mmkv().encode(key, (Boolean) value);
        } else if (value instanceof byte[]) {
            mmkv().encode(key, (byte[]) value);
        } else if (value instanceof Parcelable) {
            mmkv().encode(key, (Parcelable) value);
        } else {
            mmkv().encode(key, (String) null);
        }
    }

    public static void putString(String value, String key) { put(value, key); }

    /**
     * The primitive is boxed to Integer, so putInt(3, "k") takes the Integer branch of put.
     */
    public static void putInt(int value, String key) { put(value, key); }

    public static void putLong(long value, String key) { put(value, key); }

    public static void putBoolean(boolean value, String key) { put(value, key); }

    /** The MMKV store itself. */
    public static MMKV getMmkv() { return mmkv(); }

    /** The store as callers read it: getInstance(), get(), get, getStore() and instance are all this one. */
    public static final Store instance = new Store();
    public static final Store get = instance;

    public static Store getInstance() { return instance; }

    public static Store get() { return instance; }

    public static Store getStore() { return instance; }

    /**
     * Reads and writes of the MMKV store with the argument order callers use: puts take the value
     * first, getInt takes the default first.
     */
    public static final class Store {
        public void put(Object value, String key) { AppConfig.put(value, key); }

        public void putString(String value, String key) { AppConfig.put(value, key); }

        public int getInt(int defaultValue, String key) { return mmkv().decodeInt(key, defaultValue); }

        /**
         * The default is always 0, so a missing key reads as 0L.
         */
        public long getLong(String key) { return mmkv().decodeLong(key, 0L); }

        public String getString(String key, String defaultValue) { return mmkv().decodeString(key, defaultValue); }

        public boolean getBoolean(String key, boolean defaultValue) { return mmkv().decodeBool(key, defaultValue); }
    }

    /**
     * Synchronized lazy: MmkvInitializer runs once, on the first mmkv() call, and every later call
     * gets the same store.
     */
    public static final Lazy kvLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, MmkvInitializer.INSTANCE);

    /** The lazy MMKV store, for callers that hold the Lazy. */
    public static final Lazy storage = kvLazy$delegate;
}
