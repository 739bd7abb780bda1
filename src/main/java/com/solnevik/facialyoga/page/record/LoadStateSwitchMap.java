/*
 * Builds a table from each LoadState ordinal to a case number (SUCCESS 1, FAILED 2, LOADING 3) for
 * switching on a LoadState.
 */
package com.solnevik.facialyoga.page.record;

import com.solnevik.core.LoadState;

/**
 * LoadState 分支判断用的序号映射
 */
public abstract class LoadStateSwitchMap {

    public static final int[] $SwitchMap$com$solnevik$core$LoadState;

    static {
        // The array is sized to all constants, so any other state keeps 0 and reaches a switch's
        // default; the catches skip a constant absent at runtime.
        int[] ordinals = new int[LoadState.values().length];
        try {
            ordinals[LoadState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadState.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$solnevik$core$LoadState = ordinals;
    }
}
