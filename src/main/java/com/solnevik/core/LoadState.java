/*
 * Three loading phases. ENTRIES is built once from values(), so getEntries returns the same list
 * on every call.
 */
package com.solnevik.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadState {
    LOADING,
    SUCCESS,
    FAILED;

    private static final EnumEntries<LoadState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoadState> getEntries() {
        return ENTRIES;
    }
}
