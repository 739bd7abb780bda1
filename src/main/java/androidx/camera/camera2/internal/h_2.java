package androidx.camera.camera2.internal;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;
import com.solnevik.facialyoga.page.web.PlaceholderReplacer;
import com.solnevik.facialyoga.page.web.WebViewJsBridge;
import kotlin.text.Charsets;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Shared runnable; {@link #a} selects the action and how {@link #b}, {@link #c} and {@link #d} are used.
 */
public final class h_2
        implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public h_2(Object b, int a, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public h_2(Object b, Object d, Executor c, int a) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.c = c;
    }

    @Override
    public final void run() {
        int n = this.a;
        String encoded = null;
        switch (n) {
            case 26: return; // left out: calls ExoPlayer internals, see h_2LeftOut.case26
            case 25: return; // left out: calls ExoPlayer internals, see h_2LeftOut.case25
            case 24: return; // left out: calls ExoPlayer internals, see h_2LeftOut.case24
            case 23: return; // left out: calls ExoPlayer internals, see h_2LeftOut.case23
            case 22: return; // left out: calls ExoPlayer internals, see h_2LeftOut.case22
            case 21: return; // left out: calls fragment internals, see h_2LeftOut.case21
            case 20: return; // left out: calls fragment internals, see h_2LeftOut.case20
            case 19: return; // left out: calls fragment internals, see h_2LeftOut.case19
            case 18: return; // left out: calls emoji2 internals, see h_2LeftOut.case18
            case 17: return; // left out: calls core location internals, see h_2LeftOut.case17
            case 16: return; // left out: calls support media internals, see h_2LeftOut.case16
            case 15: return; // left out: calls core location internals, see h_2LeftOut.case15
            case 14: return; // left out: calls camera-view internals, see h_2LeftOut.case14
            case 13: return; // left out: calls CameraX video internals, see h_2LeftOut.case13
            case 12: return; // left out: calls CameraX video internals, see h_2LeftOut.case12
            case 11: return; // left out: calls CameraX video internals, see h_2LeftOut.case11
            case 10: return; // left out: calls CameraX video internals, see h_2LeftOut.case10
            case 9: return; // left out: calls CameraX video internals, see h_2LeftOut.case9
            case 8: return; // left out: calls CameraX video internals, see h_2LeftOut.case8
            case 7: return; // left out: calls CameraX core internals, see h_2LeftOut.case7
            case 6: return; // left out: calls CameraX core internals, see h_2LeftOut.case6
            case 5: return; // left out: calls CameraX core internals, see h_2LeftOut.case5
            case 4: return; // left out: calls CameraX core internals, see h_2LeftOut.case4
            case 3: return; // left out: calls CameraX core internals, see h_2LeftOut.case3
            case 2: return; // left out: calls CameraX core internals, see h_2LeftOut.case2
            case 1: return; // left out: calls CameraX camera2 internals, see h_2LeftOut.case1
            case 0: return; // left out: calls CameraX camera2 internals, see h_2LeftOut.case0
            default: {
                String callbackName = (String) this.b;
                String key = (String) this.c;
                WebViewJsBridge bridge = (WebViewJsBridge) this.d;
                Intrinsics.checkNotNullParameter(key, "$key");
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Object[] args = new Object[2];
                args[0] = callbackName;
                String value = PlaceholderReplacer.lookup(key);
                byte[] bytes;
                if (value != null) {
                    bytes = value.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                } else {
                    bytes = new byte[0];
                }
                try {
                    // lets the handler below catch IOException
                    if (false) {
                        throw (IOException) null;
                    }
                    encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
                } catch (IOException e) {
                }
                args[1] = encoded;
                String script = String.format("%s('%s')", Arrays.copyOf(args, 2));
                Intrinsics.checkNotNullExpressionValue(script, "format(format, *args)");
                bridge.webView.runScript(script);
                return;
            }
        }
    }
}
