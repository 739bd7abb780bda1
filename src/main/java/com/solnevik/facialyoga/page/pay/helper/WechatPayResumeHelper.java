/*
 * Records that the payment activity has resumed and, only when enabled, launches a block built
 * from the activity and this helper. The block receives this helper, so it can read the enabled
 * and resumed flags.
 */
package com.solnevik.facialyoga.page.pay.helper;

import com.solnevik.facialyoga.page.pay.SDKPayActivity;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class WechatPayResumeHelper {

    /**
     * This flag gates onResume; while it is false, resuming only sets resumed and launches
     * nothing.
     */
    public boolean enabled;

    public boolean resumed;

    public final void onResume(SDKPayActivity activity) {
        // This is set before the enabled check, so resumed becomes true even when no block is
        // launched.
        resumed = true;
        if (!enabled) {
            return;
        }
        Function2 block = CheckCancelAfterDelayKt.onResumeBlock(activity, this);
        // The block runs in a new coroutine on the IO dispatcher, scheduled right away.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

}
