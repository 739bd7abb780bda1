package androidx.appcompat.view.menu;

import android.app.Activity;

import androidx.camera.core.impl.utils.executor.l_2;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import paysdk.PayCallback;
import paysdk.PayResult;

/**
 * Alipay payment, run on its own thread: PayTask blocks until Alipay answers. The answer goes
 * back to {@link #d} on the main thread (l_2 mode 21).
 */
public final class e_2 implements Runnable {
    public final Activity b;
    public final String c;
    public final PayCallback d;

    public e_2(Activity activity, PayCallback callback, String orderInfo) {
        this.b = activity;
        this.d = callback;
        this.c = orderInfo;
    }

    @Override
    public final void run() {
        Map<String, String> answer = new PayTask(b).payV2(c, true);
        PayResult payResult = new PayResult(answer.get("result"));
        payResult.resultStatus = answer.get("resultStatus");
        payResult.memo = answer.get("memo");
        b.runOnUiThread(new l_2(this, payResult, 21));
    }
}
