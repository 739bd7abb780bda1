/*
 * Coroutine scope over a context the caller supplies, closable so that ViewAttachListener can
 * cancel it when the view detaches.
 */
package com.solnevik.core.utils.ext;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class ViewCoroutineScope implements Closeable, CoroutineScope {
    public final CoroutineContext context;

    /**
     * cancel acts on the context's Job element, so close does nothing when the context has no Job,
     * and closing a second time has no further effect.
     */
    @Override
    public final void close() {
        // The whole context is cancelled. getCoroutineContext keeps returning the same
        // context after close.
        JobKt.cancel(this.context, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public ViewCoroutineScope(CoroutineContext context) {
        super();
        this.context = context;
    }
}
