// Stand-in for ThinkingData's TDAnalytics facade (cn.thinkingdata.android:ThinkingAnalyticsSDK):
// not served by Maven Central. Events go to the default instance and stay in memory (see
// ThinkingAnalyticsSDK.events); nothing is sent.
package cn.thinkingdata.analytics;

import android.content.Context;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class TDAnalytics {
    /** Instances by app id; empty until init. */
    public static final Map<String, ThinkingAnalyticsSDK> sInstances = new LinkedHashMap<>();

    private TDAnalytics() {
    }

    /**
     * This stub ignores the context argument, whereas the ThinkingData Android SDK needs the
     * context for its on-device setup.
     */
    public static void init(Context context, String appId, String serverUrl) {
        synchronized (sInstances) {
            if (!sInstances.containsKey(appId)) sInstances.put(appId, new ThinkingAnalyticsSDK(appId, serverUrl));
        }
    }

    private static ThinkingAnalyticsSDK defaultInstance() {
        synchronized (sInstances) {
            return sInstances.isEmpty() ? null : sInstances.values().iterator().next();
        }
    }

    public static void track(String eventName) {
        track(eventName, null);
    }

    public static void track(String eventName, JSONObject properties) {
        ThinkingAnalyticsSDK instance = defaultInstance();
        if (instance != null) instance.track(eventName, properties);
    }

    public static void setSuperProperties(JSONObject superProperties) {
        ThinkingAnalyticsSDK instance = defaultInstance();
        if (instance != null) instance.setSuperProperties(superProperties);
    }

    public static void login(String accountId) {
        ThinkingAnalyticsSDK instance = defaultInstance();
        if (instance != null) instance.accountId = accountId;
    }

    public static void logout() {
        ThinkingAnalyticsSDK instance = defaultInstance();
        if (instance != null) instance.accountId = null;
    }
}
