/*
 * Adds a fixed set of client, device and network query parameters to every outgoing OkHttp
 * request. The interceptor copies the request URL into a builder, appends the parameters, and
 * sends a rebuilt request with that URL. All values come from BaseApp.instance, so it must be set
 * before any request runs. No state is kept between calls; time, advertising id and network type
 * are read again for each request.
 */
package app.http

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.bumptech.glide.ViewHelpers
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.solnevik.core.BaseApp
import com.solnevik.core.utils.DeviceUtils
import device.DeviceInfo
import okhttp3.Interceptor
import okhttp3.Response
import java.util.TimeZone

class CommonParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder()
        // The time is read once so that "t" (milliseconds) and "signtimestamp" (whole seconds,
        // e.g. 1700000123456 becomes 1700000123) describe the same instant.
        val current = System.currentTimeMillis()

        // addQueryParameter appends rather than replaces, so a name already in the URL appears
        // twice. "tz" is the raw offset in whole hours, truncated, with daylight saving left out:
        // +5:30 is 19800000 ms, which gives 5. "nt" is 0 for Wi-Fi and 1 to 4 for mobile subtypes
        // grouped by generation. It is 99 for unknown subtypes, for other connection types and
        // when there is no connection.
        url.addQueryParameter("cid","Acme_Android")
            .addQueryParameter("av", DeviceInfo.appVersion(BaseApp.instance))
            .addQueryParameter("did", DeviceUtils.deviceId())
            // app channel
            .addQueryParameter("chn", ViewHelpers.channel(BaseApp.instance))
            .addQueryParameter("androidId", DeviceInfo.androidId(BaseApp.instance))
            .addQueryParameter("imei", DeviceInfo.imei(BaseApp.instance))
            .addQueryParameter("pkname", BaseApp.instance.packageName)
            .addQueryParameter("t", "$current")
            .addQueryParameter("bd", BaseApp.instance.packageName)
            .addQueryParameter("signtimestamp", "${current / 1000}")
            .addQueryParameter("gaid", try {
                // Any exception from this call, such as Play services being absent, sends an empty
                // gaid instead of failing the request.
                AdvertisingIdClient.getAdvertisingIdInfo(BaseApp.instance).id
            } catch (e: Exception) {
                ""
            })
            .addQueryParameter(
                "tz",
                "${(TimeZone.getDefault().rawOffset / 1000 / 60 / 60)}"
            )
            // network type code; 99 when offline or unknown
            .addQueryParameter(
                "nt", "${
                    run {
                        val cm = BaseApp.instance.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager
                        val info = cm.activeNetworkInfo
                        if (info != null && info.isConnected) {
                            if (info.type == ConnectivityManager.TYPE_WIFI) {
                                0
                            } else if (info.type == ConnectivityManager.TYPE_MOBILE) {
                                when (info.subtype) {
                                    TelephonyManager.NETWORK_TYPE_GPRS,
                                    TelephonyManager.NETWORK_TYPE_EDGE,
                                    TelephonyManager.NETWORK_TYPE_CDMA,
                                    TelephonyManager.NETWORK_TYPE_1xRTT,
                                    TelephonyManager.NETWORK_TYPE_IDEN,
                                    TelephonyManager.NETWORK_TYPE_GSM -> 1
                                    TelephonyManager.NETWORK_TYPE_UMTS,
                                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                                    TelephonyManager.NETWORK_TYPE_EVDO_B,
                                    TelephonyManager.NETWORK_TYPE_HSDPA,
                                    TelephonyManager.NETWORK_TYPE_HSUPA,
                                    TelephonyManager.NETWORK_TYPE_HSPA,
                                    TelephonyManager.NETWORK_TYPE_EHRPD,
                                    TelephonyManager.NETWORK_TYPE_HSPAP,
                                    TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 2
                                    TelephonyManager.NETWORK_TYPE_LTE,
                                    TelephonyManager.NETWORK_TYPE_IWLAN,
                                    19 /* LTE carrier aggregation (hidden constant) */ -> 3
                                    TelephonyManager.NETWORK_TYPE_NR -> 4
                                    else -> 99
                                }
                            } else 99
                        } else 99
                    }
                }"
            )
        // Only the URL changes; Request.newBuilder keeps the method, headers and body, and the
        // response is returned untouched.
        return chain.proceed(request.newBuilder().url(url.build()).build())
    }
}
