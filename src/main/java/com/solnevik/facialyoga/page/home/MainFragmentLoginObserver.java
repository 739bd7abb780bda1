/*
 * Observer whose kind decides how MainFragment reacts to a delivered value. Kind 0 expects a
 * LoginStateEvent and refreshes the greeting text. Kind 1 expects an ExerciseFinishEvent, and any
 * other kind expects a ReCustomizeFinishEvent; both reload data through the fragment's view model.
 * The caller must register each instance on a source of the matching event type.
 */
package com.solnevik.facialyoga.page.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.core.event.LoginStateEvent;
import com.solnevik.facialyoga.event.ExerciseFinishEvent;
import com.solnevik.facialyoga.event.ReCustomizeFinishEvent;


/**
 * Reacts to login, exercise-finish and re-customize events for {@link MainFragment}; {@code kind} selects the event.
 */
public final class MainFragmentLoginObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final MainFragment fragment;

    public MainFragmentLoginObserver(MainFragment mainFragment, int i10) {
        this.kind = i10;
        this.fragment = mainFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast is the only use of the value. It throws ClassCastException if this
                // observer is registered on a source of another type.
                LoginStateEvent loginStateEvent = (LoginStateEvent) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A login change only alters the greeting text, so no data reload is triggered
                // here.
                this.fragment.updateGreeting();
                return;
            case 1:
                ExerciseFinishEvent exerciseFinishEvent = (ExerciseFinishEvent) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getViewModel().refresh();
                return;
            default:
                ReCustomizeFinishEvent reCustomizeFinishEvent = (ReCustomizeFinishEvent) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // This reloads exactly as kind 1 does; only the expected event type differs.
                this.fragment.getViewModel().refresh();
                return;
        }
    }
}
