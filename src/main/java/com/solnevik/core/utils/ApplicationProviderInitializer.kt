/*
 * Builds a ViewModelProvider over ApplicationScopeViewModelProvider.instance with the
 * AndroidViewModelFactory for BaseApp.instance, so it must run after BaseApp.onCreate.
 */
package com.solnevik.core.utils

import androidx.lifecycle.ViewModelProvider
import com.solnevik.core.BaseApp

internal object ApplicationProviderInitializer : () -> ViewModelProvider {
    override fun invoke(): ViewModelProvider =
        ViewModelProvider(
            ApplicationScopeViewModelProvider.instance,
            ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApp.instance)
        )
}
