/*
 * Thin wrappers around platform calls for resolve flags, typed intent extras and back-gesture
 * callbacks, all of which need API level 33 or higher.
 */
package app.compat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.a0_2;

public abstract class CompatUtils
{
    public static PackageManager.ResolveInfoFlags getResolveInfoFlags()
    {
        return PackageManager.ResolveInfoFlags.of(65536L);
    }
    
    /**
     * A plain cast that throws ClassCastException when o is not an OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback asBackCallback(Object o)
    {
        return (OnBackInvokedCallback) o;
    }
    
    public static Object getSubIntent(Intent intent)
    {
        return intent.getParcelableExtra("sub_intent_key", Intent.class);
    }
    
    public static void registerBackCallback(OnBackInvokedDispatcher onbackinvokeddispatcher, a0_2 callback)
    {
        // Overlay priority places this callback ahead of callbacks registered at default priority.
        onbackinvokeddispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
