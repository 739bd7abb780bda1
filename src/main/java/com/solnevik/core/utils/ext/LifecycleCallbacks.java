package com.solnevik.core.utils.ext;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import x9.b_2;
import x9.c_2;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public c_2 onCreated;
    public b_2 onStarted;
    public b_2 onResumed;
    public c_2 onSaveState;
    public b_2 onPaused;
    public b_2 onStopped;
    public b_2 onDestroyed;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each callback is optional, and a null field means the event is ignored. The field is
        // read once into a local so that reassigning it between the check and the call cannot
        // produce a null invoke.
        c_2 callback = onCreated;
        if (callback != null) {
            // savedInstanceState is null on a first creation and is passed on as is.
            callback.invoke(activity, savedInstanceState);
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
        b_2 callback = onStarted;
        if (callback != null) {
            callback.invoke(activity);
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {
        b_2 callback = onResumed;
        if (callback != null) {
            callback.invoke(activity);
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        b_2 callback = onPaused;
        if (callback != null) {
            callback.invoke(activity);
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        b_2 callback = onStopped;
        if (callback != null) {
            callback.invoke(activity);
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        c_2 callback = onSaveState;
        if (callback != null) {
            // outState is the bundle the system will save, so callbacks add their state to it
            // here.
            callback.invoke(activity, outState);
        }

    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        b_2 callback = onDestroyed;
        if (callback != null) {
            callback.invoke(activity);
        }

    }
}
