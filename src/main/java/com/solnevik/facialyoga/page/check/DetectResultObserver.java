/*
 * Reacts to each DetectResultEvent by asking the fragment's view model to reload the home data;
 * the event's contents are never read.
 */
package com.solnevik.facialyoga.page.check;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.event.DetectResultEvent;

public final class DetectResultObserver implements Observer {
    public final ChekHomeFragmentNew fragment;

    public DetectResultObserver(ChekHomeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast fails with a ClassCastException if the observed source emits another type.
        DetectResultEvent detectResultEvent = (DetectResultEvent) obj;
        ChekHomeFragmentNew fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().loadHomeData();
    }
}
