/*
 * Wraps a lambda as a LiveData Observer that forwards each value to it; equality and hashCode
 * follow the wrapped lambda through FunctionAdapter, so two wrappers of one block compare equal.
 */
package com.solnevik.facialyoga.page.exercise

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData Observer适配器，用于便捷观察LiveData
 */
class LiveDataObserverAdapter<T>(val kind: Int, val block: (T?) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return block
    }

    override fun onChanged(value: T) {
        block(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && block == other.functionDelegate
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
