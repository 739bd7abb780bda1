/*
 * Array indexed by LoadState ordinal that yields 1 for SUCCESS, 2 for FAILED and 3 for LOADING.
 * Other constants read as 0, so a switch over it treats them as unmatched.
 */
package com.solnevik.facialyoga.page.home;

import com.solnevik.core.LoadState;

/**
 * Maps {@link LoadState} ordinals to switch case labels.
 */
public abstract class LoadStateSwitchMapB {
    public static final int[] $SwitchMap$com$solnevik$core$LoadState;

    static {
        int[] iArr = new int[LoadState.values().length];
        try {
            iArr[LoadState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LoadState.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LoadState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$solnevik$core$LoadState = iArr;
    }
}
