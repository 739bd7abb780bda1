package com.solnevik.facialyoga.page.tuibian;

import java.util.function.ToLongFunction;

import x9.BooleanCallback;

public final class ToLongFunctionAdapter implements ToLongFunction {
    public final BooleanCallback function;

    public ToLongFunctionAdapter(BooleanCallback booleanCallback) {
        this.function = booleanCallback;
    }

    @Override
    public final long applyAsLong(Object obj) {
        BooleanCallback booleanCallback = this.function;
        Number number = (Number) booleanCallback.invoke(obj);
        return number.longValue();
    }
}
