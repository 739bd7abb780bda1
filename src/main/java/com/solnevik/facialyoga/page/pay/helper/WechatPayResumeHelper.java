package com.solnevik.facialyoga.page.pay.helper;

import com.solnevik.facialyoga.page.pay.SDKPayActivity;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.a0_2;
import kotlinx.coroutines.e1_2;
import kotlinx.coroutines.g0_2;
import kotlinx.coroutines.l1_2;
import kotlinx.coroutines.scheduling.e_2;

public final class WechatPayResumeHelper {

    public boolean enabled;

    public boolean resumed;

    /**
     * Sets resumed on every call, even while disabled; only an enabled helper goes on to launch
     * the resume block in a new coroutine.
     */
    public final void onResume(SDKPayActivity activity) {
        resumed = true;
        if (!enabled) {
            return;
        }
        MulitWechatHelper$onResume$1 block = new MulitWechatHelper$onResume$1(activity, this, null);
        // 组装协程上下文，未指定拦截器时补上默认调度器
        CoroutineContext context = a0_2.m(EmptyCoroutineContext.INSTANCE, g0_2.b, true);
        e_2 defaultDispatcher = g0_2.a;
        // The default dispatcher is added only when the context has no interceptor, so a
        // dispatcher already in the context is kept.
        if (context != defaultDispatcher && context.get(kotlin.coroutines.e_2.a) == null) {
            context = context.plus(defaultDispatcher);
        }
        CoroutineStart start = CoroutineStart.DEFAULT;
        l1_2 coroutine;
        // DEFAULT is never lazy, so the non-lazy branch runs and the block is scheduled right
        // away.
        if (start.isLazy()) {
            coroutine = new e1_2(context, block);
        } else {
            coroutine = new l1_2(context, true);
        }
        start.invoke(block, coroutine, coroutine);
    }

}
