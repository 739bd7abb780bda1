/*
 * Maps each LoadState ordinal to a fixed case number (SUCCESS 1, FAILED 2, LOADING 3) for use as
 * switch labels. Any other ordinal stays 0.
 */
package com.solnevik.facialyoga.page.courseinstruction;

import com.solnevik.core.LoadState;

public abstract class LoadStateSwitchMap {
    public static final int[] $SwitchMap$com$solnevik$core$LoadState;

    static {
        int[] mapping = new int[LoadState.values().length];
        // Each constant is guarded on its own, so a missing constant leaves its slot at 0 instead
        // of failing class initialization.
        try {
            mapping[LoadState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$solnevik$core$LoadState = mapping;
    }
}
