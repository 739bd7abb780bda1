/*
 * Supplies view-model creation extras for an activity, using the producer's result when it yields
 * one and otherwise the activity's default extras.
 */
package com.solnevik.facialyoga.page.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    extrasProducer: (() -> CreationExtras?)?,
    viewModelClass: ComponentActivity
) : () -> CreationExtras {
    val extrasProducer: (() -> CreationExtras?)? = extrasProducer
    val viewModelClass: ComponentActivity = viewModelClass
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // A null producer and a producer that returns null both fall back to the activity
        // defaults.
        return extrasProducer?.invoke() ?: viewModelClass.defaultViewModelCreationExtras
    }
}
