/*
 * Per-page event reporting with a check method and two overloads, taking parameters either as a
 * JSON object or as string pairs.
 */
package com.solnevik.base;

import kotlin.Pair;

import org.json.JSONObject;

public interface ReportInterface {
    boolean canReportEventOnceInPage(String str);

    void reportEventOnceForPage(String str, String str2, JSONObject json);

    void reportEventOnceForPage(String str, String str2, Pair<String, String>... pairs);
}
