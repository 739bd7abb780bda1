/*
 * Adapts Application.ActivityLifecycleCallbacks to optional function fields. Each framework
 * callback forwards its activity, plus the Bundle for create and save-state, to the matching field
 * if one is set. The fields are public and mutable, and any field left null makes that event a
 * no-op. An instance does nothing until it is registered with an Application.
 */
package com.solnevik.core.utils.ext;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public Function2<Activity, Bundle, Unit> onCreated;
    public Function1<Activity, Unit> onStarted;
    public Function1<Activity, Unit> onResumed;
    public Function2<Activity, Bundle, Unit> onSaveState;
    public Function1<Activity, Unit> onPaused;
    public Function1<Activity, Unit> onStopped;
    public Function1<Activity, Unit> onDestroyed;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The field is read once into a local, so the null check and the call see the same
        // function even if another thread reassigns the field in between.
        Function2<Activity, Bundle, Unit> callback = onCreated;
        if (callback != null) {
            // savedInstanceState is null on a fresh creation and non-null when the activity is
            // recreated from saved state.
            callback.invoke(activity, savedInstanceState);
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
        Function1<Activity, Unit> callback = onStarted;
        if (callback != null) {
            callback.invoke(activity);
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Function1<Activity, Unit> callback = onResumed;
        if (callback != null) {
            callback.invoke(activity);
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        Function1<Activity, Unit> callback = onPaused;
        if (callback != null) {
            callback.invoke(activity);
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        Function1<Activity, Unit> callback = onStopped;
        if (callback != null) {
            callback.invoke(activity);
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Function2<Activity, Bundle, Unit> callback = onSaveState;
        if (callback != null) {
            // outState is the Bundle the framework saves, so the callback can write entries into
            // it here.
            callback.invoke(activity, outState);
        }

    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        Function1<Activity, Unit> callback = onDestroyed;
        if (callback != null) {
            callback.invoke(activity);
        }

    }
}
