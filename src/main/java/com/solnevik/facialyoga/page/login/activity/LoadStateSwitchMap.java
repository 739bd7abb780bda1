/*
 * Lookup table from each LoadState ordinal to a case number (SUCCESS 1, FAILED 2, LOADING 3),
 * sized to all constants so any other state stays 0.
 */
package com.solnevik.facialyoga.page.login.activity;

import com.solnevik.core.LoadState;

public abstract class LoadStateSwitchMap {

    public static final int[] $SwitchMap$com$solnevik$core$LoadState;

    static {
        int[] mapping = new int[LoadState.values().length];
        // A NoSuchFieldError for an absent constant is ignored so the rest of the table still
        // fills.
        try {
            mapping[LoadState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LoadState.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LoadState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$solnevik$core$LoadState = mapping;
    }
}
