package com.google.android.exoplayer2

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Activity ViewBinding delegate: `val binding by ActivityViewBindingDelegate(XBinding::class.java)`. On first access it
 * inflates the binding through its static inflate(LayoutInflater) and sets it as the content view.
 */
class ActivityViewBindingDelegate<T : ViewBinding>(private val bindingClass: Class<T>) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T = binding
        ?: (bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, thisRef.layoutInflater) as T).also {
            binding = it
            thisRef.setContentView(it.root)
        }
}
