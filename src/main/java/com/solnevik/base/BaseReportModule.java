/*
 * Reporting backend contract. init receives the Application, and report sends an event named by a
 * string with a map of parameters.
 */
package com.solnevik.base;

import android.app.Application;

import java.util.HashMap;

public abstract class BaseReportModule {
    public abstract void init(Application application);

    public abstract void report(String str, HashMap<String, Object> hashMap);
}
