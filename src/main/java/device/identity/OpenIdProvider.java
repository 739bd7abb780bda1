/*
 * Returns a device identifier read from an identity service on the device. The first call on an
 * instance checks that the service's package is installed with version code at least 1, and stores
 * the outcome in the static flags of k, which every instance reads. When that check passed, the
 * value is fetched through the shared OpenIdHolder.client, binding to the service first if it is
 * not yet connected. The result is null when the check failed. It stays an empty string when the
 * service cannot be reached or the remote call throws.
 */
package device.identity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

import androidx.camera.core.impl.utils.executor.k;
import androidx.recyclerview.widget.z0_2;

import adapter.RomAdapter;
import openid.OpenIdHolder;

public final class OpenIdProvider implements RomAdapter
{
    public boolean initialized;
    
    public OpenIdProvider()
    {
    }
    
    /**
     * Passing true skips the package check, so k.b must already be true from an earlier instance,
     * or getOpenId throws RuntimeException.
     */
    public OpenIdProvider(boolean initialized)
    {
        this.initialized = initialized;
    }
    
    @Override
    public String getOpenId(Context context)
    {
        
        if (!initialized)
        {
            z0_2 client = OpenIdHolder.client;
            boolean flag = false;
            Context context1 = context.getApplicationContext();
            try
            {
                PackageInfo pm = context1.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                // API 28 and later use getLongVersionCode; older releases only offer the int
                // versionCode.
                if (Build.VERSION.SDK_INT >= 28)
                {
                    if (pm != null && pm.getLongVersionCode() >= 1)
                    {
                        flag = true;
                    }
                } else
                {
                    if (pm != null && pm.versionCode >= 1)
                    {
                        flag = true;
                    }
                }
            }
            catch (PackageManager.NameNotFoundException questionmark)
            {
                // A missing package leaves flag false, so later calls return null without binding.
                questionmark.printStackTrace();
            }
            k.c = flag;
            k.b = true;
            initialized = true;
        }
        String s = "";
        if (!k.b)
        {
            throw new RuntimeException("SDK Need Init First!");
        }
        if (!k.c)
        {
            s = null;
        } else
        {
            if (!k.b)
            {
                throw new RuntimeException("SDK Need Init First!");
            }
            Context context2 = context.getApplicationContext();
            // Locking the shared client makes concurrent callers bind and read one at a time.
            synchronized (OpenIdHolder.client)
            {
                // This check runs only when the package check passed; the binding and the timed
                // wait below must run off the main thread.
                if (Looper.myLooper() == Looper.getMainLooper())
                {
                    throw new IllegalStateException("Cannot run on MainThread");
                }
                if (OpenIdHolder.client.a == null)
                {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                    intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                    // If binding fails the wait is skipped, the client.a check below then fails,
                    // and the empty string is returned.
                    if (context2.bindService(intent, (ServiceConnection) OpenIdHolder.client.e, 1))
                    {
                        // wait up to 3 s for the service connection to deliver the binder
                        synchronized (OpenIdHolder.client.d)
                        {
                            try
                            {
                                OpenIdHolder.client.d.wait(3000L);
                            }
                            catch (InterruptedException interruptedexception)
                            {
                                interruptedexception.printStackTrace();
                            }
                        }
                    }
                    if (OpenIdHolder.client.a != null)
                    {
                        try
                        {
                            s = OpenIdHolder.client.a(context2);
                        }
                        catch (RemoteException remoteexception)
                        {
                            remoteexception.printStackTrace();
                        }
                    }
                } else
                {
                    // An existing connection is reused without binding again.
                    try
                    {
                        s = OpenIdHolder.client.a(context2);
                    }
                    catch (RemoteException remoteexception1)
                    {
                        remoteexception1.printStackTrace();
                    }
                }
            }
        }
        return s;
    }
}
