package com.solnevik.core.utils.ext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class LifeScope implements LifecycleObserver, CoroutineScope {
    public final CoroutineScope scope;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Cancellation needs the element keyed by Job.Key. A context without it makes ON_DESTROY
        // throw instead of silently leaving coroutines running.
        Job parent = (Job) getCoroutineContext().get(Job.Key);
        if (parent == null) {
            throw new IllegalStateException((new StringBuilder()).append("Scope cannot be cancelled because it does not have a job: ").append(this).toString().toString());
        } else {
            parent.cancel(null);
        }
    }

    public LifeScope() {
        // Each instance gets its own SupervisorJob, so onDestroy cancels only what was
        // launched from this scope.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineContext context = job.plus(Dispatchers.getMain());
        scope = CoroutineScopeKt.CoroutineScope(context);
    }
}
