package com.solnevik.core.utils.ext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.a0_2;
import kotlinx.coroutines.d1_2;
import kotlinx.coroutines.g0_2;
import kotlinx.coroutines.internal.d_2;
import kotlinx.coroutines.internal.q_2;
import kotlinx.coroutines.scheduling.e_2;
import kotlinx.coroutines.t_2;
import kotlinx.coroutines.w0_2;

public final class LifeScope implements LifecycleObserver, CoroutineScope {
    public final d_2 scope;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.a;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Cancellation needs the element keyed by t_2.b. A context without it makes ON_DESTROY
        // throw instead of silently leaving coroutines running.
        w0_2 parent = (w0_2) getCoroutineContext().get(t_2.b);
        if (parent == null) {
            throw new IllegalStateException((new StringBuilder()).append("Scope cannot be cancelled because it does not have a job: ").append(this).toString().toString());
        } else {
            parent.a(null);
        }
    }

    public LifeScope() {
        // Each instance gets its own element from a0_2.a, so onDestroy cancels only what was
        // launched from this scope.
        d1_2 job = a0_2.a();
        e_2 dispatcher = g0_2.a;
        CoroutineContext context = job.plus(q_2.a);
        scope = new d_2(context);
    }
}
