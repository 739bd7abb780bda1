/*
 * Returns the activity's default ViewModelProvider.Factory on each call, read from the stored
 * activity when invoked.
 */
package com.solnevik.facialyoga.page.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactoryLambda(
    viewModelClass: ComponentActivity
) : () -> ViewModelProvider.Factory {
    val viewModelClass: ComponentActivity = viewModelClass
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelClass.defaultViewModelProviderFactory
    }
}
