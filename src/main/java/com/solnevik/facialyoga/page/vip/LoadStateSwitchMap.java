/*
 * Maps each LoadState ordinal to a case number (SUCCESS 1, FAILED 2, LOADING 3) for switch
 * statements; a constant missing at run time is skipped and its slot stays 0.
 */
package com.solnevik.facialyoga.page.vip;

import com.solnevik.core.LoadState;

public abstract class LoadStateSwitchMap {
    public static final int[] $SwitchMap$com$solnevik$core$LoadState;

    static {
        int[] is = new int[LoadState.values().length];
        try {
            is[LoadState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[LoadState.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[LoadState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$solnevik$core$LoadState = is;
    }
}
