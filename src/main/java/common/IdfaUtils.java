package common;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * The ad id sent as "idfa" (iOS's name for it): on Android the Play advertising id, "" when it
 * cannot be read.
 */
public final class IdfaUtils {

    public static String getIdfa(Context context) {
        // AdvertisingIdClient blocks and throws on the main thread (SDKPayActivity calls from
        // onCreate): return "" there rather than block.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return "";
        }
        try {
            String id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }
}
