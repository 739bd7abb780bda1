package androidx.camera.camera2.internal;

import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Forwards a stored int argument to either an exposure control or a side sheet, depending on the callback used. */
public final class e2_2 implements CallbackToFutureAdapter.Resolver, AccessibilityViewCommand {
    public final int a;
    public final Object b;

    public e2_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The stored int goes to ExposureControl.a as its first argument; whatever that returns
        // becomes the future's debug tag.
        return ExposureControl.a(this.a, (ExposureControl) this.b, completer);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        ((SideSheetBehavior) this.b).e(this.a);
        // Always reports the accessibility action as handled, whatever e does with the value.
        return true;
    }
}
