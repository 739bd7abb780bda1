/*
 * Observer whose kind decides how MainFragmentNew reacts to a delivered value. Kind 0 expects a
 * ReCustomizeFinishEvent, and any kind other than 0 or 1 expects an ExerciseFinishEvent; both
 * reload the view model. Kind 1 expects a LoginStateEvent and refreshes the header greeting. The
 * kind numbers differ from those of MainFragmentLoginObserver, so a number cannot be reused
 * between the two.
 */
package com.solnevik.facialyoga.page.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.core.event.LoginStateEvent;
import com.solnevik.facialyoga.event.ExerciseFinishEvent;
import com.solnevik.facialyoga.event.ReCustomizeFinishEvent;

/**
 * Reacts to re-customize, login and exercise-finish events for {@link MainFragmentNew}; {@code kind} selects the event.
 */
public final class MainFragmentNewEventObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final MainFragmentNew fragment;

    public MainFragmentNewEventObserver(MainFragmentNew mainFragmentNew, int i10) {
        this.kind = i10;
        this.fragment = mainFragmentNew;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // A value of another type makes this cast throw ClassCastException, even though
                // the event itself is never read.
                ReCustomizeFinishEvent it = (ReCustomizeFinishEvent) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getViewModel().refresh();
                return;
            case 1:
                LoginStateEvent it2 = (LoginStateEvent) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Only the header greeting depends on login state here, so no reload happens on
                // this path.
                this.fragment.updateHeaderGreeting();
                return;
            default:
                ExerciseFinishEvent it3 = (ExerciseFinishEvent) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getViewModel().refresh();
                return;
        }
    }
}
