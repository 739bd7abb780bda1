/*
 * Returns the activity's ViewModelStore on each call, so the view models are tied to that
 * activity.
 */
package com.solnevik.facialyoga.page.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
    viewModelClass: ComponentActivity
) : () -> ViewModelStore {
    val viewModelClass: ComponentActivity = viewModelClass
    override fun invoke(): ViewModelStore {
        return viewModelClass.viewModelStore
    }
}
