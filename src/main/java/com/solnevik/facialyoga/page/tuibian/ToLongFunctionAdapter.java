/*
 * Lets a Kotlin Function1 act as a ToLongFunction: applyAsLong calls it and returns the result's
 * longValue, so the function must return a Number or the cast throws.
 */
package com.solnevik.facialyoga.page.tuibian;

import java.util.function.ToLongFunction;

import kotlin.jvm.functions.Function1;

public final class ToLongFunctionAdapter implements ToLongFunction {
    public final Function1 function;

    public ToLongFunctionAdapter(Function1 booleanCallback) {
        this.function = booleanCallback;
    }

    @Override
    public final long applyAsLong(Object obj) {
        Function1 booleanCallback = this.function;
        Number number = (Number) booleanCallback.invoke(obj);
        return number.longValue();
    }
}
