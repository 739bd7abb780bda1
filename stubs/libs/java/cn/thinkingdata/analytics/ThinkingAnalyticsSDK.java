// Stand-in for ThinkingData's ThinkingAnalyticsSDK (cn.thinkingdata.android:ThinkingAnalyticsSDK):
// not served by Maven Central. One analytics instance; events are kept in memory, nothing is sent.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ThinkingAnalyticsSDK {
    /** One tracked event: name, its properties merged over the super properties, and the time. */
    public static final class Event {
        public final String eventName;
        public final JSONObject properties;
        public final long time;

        Event(String eventName, JSONObject properties, long time) {
            this.eventName = eventName;
            this.properties = properties;
            this.time = time;
        }
    }

    public final String appId;
    public final String serverUrl;
    public final List<Event> events = new ArrayList<>();
    /** The signed-in account the events belong to; null when none. */
    public volatile String accountId;
    private JSONObject superProperties = new JSONObject();

    ThinkingAnalyticsSDK(String appId, String serverUrl) {
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    synchronized void track(String eventName, JSONObject properties) {
        JSONObject merged = new JSONObject();
        try {
            copy(superProperties, merged);
            if (properties != null) copy(properties, merged);
        } catch (org.json.JSONException ignored) {
        }
        events.add(new Event(eventName, merged, System.currentTimeMillis()));
    }

    synchronized void setSuperProperties(JSONObject properties) {
        if (properties == null) return;
        try {
            copy(properties, superProperties);
        } catch (org.json.JSONException ignored) {
        }
    }

    private static void copy(JSONObject from, JSONObject to) throws org.json.JSONException {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }
}
