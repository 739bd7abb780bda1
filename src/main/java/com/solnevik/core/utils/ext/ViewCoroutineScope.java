package com.solnevik.core.utils.ext;

import b4.v_2;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class ViewCoroutineScope implements Closeable, CoroutineScope {
    public final CoroutineContext context;

    @Override
    public final void close() {
        // The whole context is handed to v_2.k. getCoroutineContext keeps returning the same
        // context after close.
        v_2.k(this.context);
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
