/*
 * Exposes one ViewModelStoreOwner whose store is a static field created with the class, so every
 * ViewModelProvider built on instance shares the same ViewModels until that store is cleared.
 */
package com.solnevik.core.utils;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.LazyKt;

/**
 * 提供一个保存整个应用生命周期的 [ViewModelStore]。
 */
public final class ApplicationScopeViewModelProvider implements ViewModelStoreOwner {

    public static final ApplicationScopeViewModelProvider instance;

    @Override
    public final ViewModelStore getViewModelStore() {
        return store;
    }

    public static final ViewModelStore store;

    static {
        instance = new ApplicationScopeViewModelProvider();
        store = new ViewModelStore();
        LazyKt.lazy(ApplicationProviderInitializer.INSTANCE);
    }
}
