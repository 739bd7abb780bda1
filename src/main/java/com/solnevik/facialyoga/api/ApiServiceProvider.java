/*
 * Exposes one shared ApiService, created on first request under a lock so concurrent callers get
 * the same instance.
 */
package com.solnevik.facialyoga.api;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ApiServiceProvider {


    public static final Lazy<ApiService>
            apiServiceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApiServiceInitializer.INSTANCE);

    public static ApiService getApiService() {
        return apiServiceLazy.getValue();
    }
}
