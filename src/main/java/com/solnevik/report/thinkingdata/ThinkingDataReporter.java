/*
 * Wraps the TDAnalytics SDK in static methods. Every public entry point first checks
 * isInitialized; if the SDK has no instances yet, it logs a warning and does nothing. Every event
 * goes through track, which sets the super properties again, sends the event, swallows any SDK
 * failure and then logs the event name and properties. Builder overloads fill a new JSONObject
 * through a caller's function before sending. Login and logout tell the SDK whether later events
 * belong to an account.
 */
package com.solnevik.report.thinkingdata;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import com.solnevik.facialyoga.init.ReportHelper;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public final class ThinkingDataReporter {
    public static ReportHelper superPropertiesProvider;
    public static final String TAG;

    static {
        Class<ThinkingDataReporter> cls = ThinkingDataReporter.class;
        new ThinkingDataReporter();
        // The class's simple name, used as the tag for every log line written here.
        TAG = cls.getSimpleName();
        new ArrayList();
    }

    /**
     * The SDK counts as initialized once TDAnalytics.sInstances holds any instance. Calls made
     * before then are dropped, and each one logs a warning.
     */
    public static boolean isInitialized() {
        Map<String, ThinkingAnalyticsSDK> map = TDAnalytics.sInstances;
        boolean initialized = true;
        if (map.isEmpty()) {
            initialized = false;
        }
        if (!initialized) {
            Log.w(TAG, "ThinkingData SDK尚未初始化！");
        }
        return initialized;
    }

    public static final void track(String eventName, JSONObject properties) {
        if (!isInitialized()) {
            return;
        }
        // Super properties are set again before each event, so every event carries the current
        // ReportHelper.basicParams().
        updateSuperProperties();
        try {
            // A null properties object sends the event with no properties.
            if (properties == null) {
                TDAnalytics.track(eventName);
            } else {
                TDAnalytics.track(eventName, properties);
            }
        } catch (Throwable unused) {
        }
        // This runs even when the SDK call threw, so the log does not show whether the event was
        // sent.
        Log.i(TAG, "eventName:" + eventName + "    params:" + properties);
    }

    /**
     * The builder's return value is ignored; only its changes to the new JSONObject count. A null
     * builder sends the event with no properties.
     */
    public static final void trackEvent(String eventName, Function1 propertiesBuilder) {
        if (!isInitialized()) {
            return;
        }
        JSONObject properties;
        // The initialization check comes first, so the builder never runs while the SDK is not
        // initialized.
        if (propertiesBuilder == null) {
            properties = null;
        } else {
            properties = new JSONObject();
            propertiesBuilder.invoke(properties);
        }
        track(eventName, properties);
    }

    /** The same as trackEvent, under the names the screens call. */
    public static void track(String eventName, Function1<? super JSONObject, Unit> propertiesBuilder) {
        trackEvent(eventName, propertiesBuilder);
    }

    public static void trackWithParams(String eventName, Function1<? super JSONObject, Unit> propertiesBuilder) {
        trackEvent(eventName, propertiesBuilder);
    }

    /** After log-off: later events are no longer tied to the account. */
    public static void clearUser() {
        if (isInitialized()) {
            try {
                TDAnalytics.logout();
            } catch (Throwable unused) {
            }
        }
    }

    public static void trackUIClick(String page, String target) {
        // The page and target are handed to the builder that fills the event's properties.
        trackEvent("ui_click", new TDAnalyticsManager$trackUIClick$1(page, target));
    }

    public static void trackUIClick(String page) {
        // The single-argument form passes a null target.
        trackUIClick(page, null);
    }

    public static void trackUILaunch(String page) {
        trackUILaunch(page, null);
    }

    /** After a login: later events are tied to the account. */
    public static void onUserLogin(String userId) {
        if (isInitialized()) {
            try {
                // Any failure from the SDK during login is swallowed, so the caller is never
                // interrupted.
                TDAnalytics.login(userId);
            } catch (Throwable unused) {
            }
        }
    }

    public static void trackUILaunch(String page, String target) {
        trackEvent("ui_lauch", new TDAnalyticsManager$trackUILaunch$1(page, target));
    }

    public static void updateSuperProperties() {
        if (isInitialized()) {
            try {
                // A non-null superPropertiesProvider only decides whether the static
                // ReportHelper.basicParams() is used; when the provider is null, null is passed to
                // the SDK.
                TDAnalytics.setSuperProperties(superPropertiesProvider != null ? ReportHelper.basicParams() : null);
            } catch (Throwable unused) {
            }
        }
    }
}
