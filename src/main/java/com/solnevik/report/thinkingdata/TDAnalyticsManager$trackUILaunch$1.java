package com.solnevik.report.thinkingdata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Properties of the ui Launchevent: the page and the element on it (a null target is left out).
 */
public final class TDAnalyticsManager$trackUILaunch$1 implements Function1<JSONObject, Unit> {
    public final String page;
    public final String target;

    public TDAnalyticsManager$trackUILaunch$1(String page, String target) {
        this.page = page;
        this.target = target;
    }

    @Override
    public Unit invoke(JSONObject properties) {
        try {
            properties.put("page", page);
            properties.put("target", target);
        } catch (JSONException ignored) {
        }
        return Unit.INSTANCE;
    }
}
