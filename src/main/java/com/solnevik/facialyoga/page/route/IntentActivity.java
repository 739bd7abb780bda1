/*
 * Routes incoming links to app screens, then closes itself. handleIntent takes a Uri from the
 * intent data or the "action" extra and looks its host up in routeTable. It then starts the mapped
 * activity, or finishes the activities above a running MainActivity and posts a tab-switch event,
 * or, for the "web" host, opens WebActivity on an allowed https page. onCreate and onNewIntent
 * both hand their intent to handleIntent, and onPause finishes the activity.
 */
package com.solnevik.facialyoga.page.route;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.solnevik.core.BaseApp;
import com.solnevik.core.utils.ActivityManager;

import com.solnevik.core.BaseActivity;
import com.solnevik.facialyoga.event.SwitchHomeTabEvent;
import com.solnevik.facialyoga.page.main.MainActivity;
import com.solnevik.facialyoga.page.vip.VipActivity;
import com.solnevik.facialyoga.page.web.WebActivity;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import app.util.AppHelper;

public final class IntentActivity extends BaseActivity {
    /**
     * Maps a link's host to the activity it opens; a host mapped to null passes containsKey but
     * fails the null check in handleIntent.
     */
    public final HashMap<String, Class<?>> routeTable;
    /** Hosts of the app's own pages, the only ones a "web" link opens (besides the API server's, facialyoga.api.url). */
    static final List<String> WEB_HOSTS = Arrays.asList("api.example", "app.example", "docs.example", "mobile.example", "order.example");

    public IntentActivity() {
        HashMap<String, Class<?>> hashMap = new HashMap<>();
        hashMap.put("vip-center", VipActivity.class);
        hashMap.put("home", MainActivity.class);
        // "web" has no activity class; it is handled separately
        hashMap.put("web", null);
        this.routeTable = hashMap;
    }

    public final void handleIntent(Intent intent) {
        Class<?> target;
        String needLogin;
        Intent[] intents;
        if (intent == null) {
            return;
        }
        Intent mainIntent = null;
        Uri uri = null;
        // Prefer the intent's data, otherwise parse the "action" extra
        try {
            Uri data = intent.getData();
            if (data == null) {
                data = Uri.parse(intent.getStringExtra("action"));
            }
            uri = data;
        } catch (Exception e) {
        }
        if (uri != null) {
            String host = uri.getHost();
            // For "web", containsKey is true but get returns null, so control falls to the web
            // branch; hosts absent from the table, including a null host, reach the final else and
            // are ignored.
            if (this.routeTable.containsKey(host) && (target = this.routeTable.get(host)) != null) {
                if (Objects.equals(target, MainActivity.class)) {
                    // With MainActivity already running, no new one is started: activities above
                    // it are finished, and the "tab" query parameter, possibly null, is posted in
                    // a SwitchHomeTabEvent together with the uri.
                    if (ActivityManager.getInstance().hasMainActivity()) {
                        ActivityManager.getInstance().finishAboveMain();
                        AppHelper.getOrCreateEntry(SwitchHomeTabEvent.class.getName()).post(new SwitchHomeTabEvent(uri.getQueryParameter("tab"), false, uri));
                        return;
                    }
                }
                // Only for this exact scheme (compared case-sensitively) and a running
                // MainActivity is a MainActivity intent placed under the target, e.g. vip-center
                // opens as [MainActivity, VipActivity].
                if (StringsKt.equals("facialyoga.main.target", uri.getScheme(), false)) {
                    if (ActivityManager.getInstance().hasMainActivity() && !Objects.equals(target, MainActivity.class)) {
                        mainIntent = new Intent(this, MainActivity.class);
                        mainIntent.setFlags(877658112);
                    }
                }
                Intent targetIntent = new Intent(this, target);
                targetIntent.setFlags(877658112);
                // The full uri, query included, is passed on as the target's data.
                targetIntent.setData(uri);
                if (mainIntent == null) {
                    startActivity(targetIntent);
                    return;
                }
                // startActivities puts the last intent on top, so the target shows above
                // MainActivity.
                intents = new Intent[]{mainIntent, targetIntent};
                startActivities(intents);
                return;
            } else if (Objects.equals(host, "web")) {
                try {
                    String url = URLDecoder.decode(uri.getQueryParameter("url"), "UTF-8");
                    String title = uri.getQueryParameter("title");
                    boolean hasTitle = false;
                    // Title and need_login are decoded only when non-empty; an absent title stays
                    // null.
                    if (title != null && title.length() != 0) {
                        hasTitle = true;
                    }
                    if (hasTitle) {
                        title = URLDecoder.decode(title, "UTF-8");
                    }
                    String needLoginParameter = uri.getQueryParameter("need_login");
                    if (needLoginParameter == null || needLoginParameter.length() == 0) {
                        needLogin = needLoginParameter;
                    } else {
                        needLogin = URLDecoder.decode(needLoginParameter, "UTF-8");
                    }
                    // Only the exact value "1" asks for login; "true" or "yes" both give false.
                    boolean loginNeeded = TextUtils.equals(needLogin, "1");
                    String apiUrl = System.getProperty("facialyoga.api.url");
                    Uri page = Uri.parse(url);
                    // A page opens only if it is https with a listed host, or its text starts with
                    // the API URL property; e.g. http on a listed host is rejected.
                    boolean ownPage = ("https".equals(page.getScheme()) && WEB_HOSTS.contains(page.getHost()))
                            || (apiUrl != null && url.startsWith(apiUrl));
                    if (url != null && url.length() != 0 && ownPage) {
                        WebActivity.start(this, title, url, loginNeeded);
                        return;
                    }
                    // Rejected or empty URLs are dropped without starting anything.
                    return;
                } catch (Exception unused) {
                    // Any decoding or parsing failure closes this activity at once.
                    finish();
                    return;
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        handleIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A link delivered to a running instance is routed the same way as the first one.
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Finishing whenever it is paused, for example when a started activity covers it, keeps
        // this activity off the back stack.
        finish();
    }
}
