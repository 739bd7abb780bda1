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
import java.util.HashMap;
import java.util.Objects;

import kotlin.text.StringsKt;

import app.util.AppHelper;

public final class IntentActivity extends BaseActivity {
    public final HashMap<String, Class<?>> routeTable;

    public IntentActivity() {
        HashMap<String, Class<?>> hashMap = new HashMap<>();
        hashMap.put("vip-center", VipActivity.class);
        hashMap.put("home", MainActivity.class);
        // "web" has no activity class; it is handled separately
        hashMap.put("web", null);
        this.routeTable = hashMap;
    }

    public final void handleIntent(Intent intent) {
        Class<?> cls;
        String queryParameter;
        Intent[] intentArr;
        if (intent == null) {
            return;
        }
        Intent intent2 = null;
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
            if (this.routeTable.containsKey(host) && (cls = this.routeTable.get(host)) != null) {
                if (Objects.equals(cls, MainActivity.class)) {
                    if (ActivityManager.getInstance().hasMainActivity()) {
                        ActivityManager.getInstance().finishAboveMain();
                        AppHelper.getOrCreateEntry(SwitchHomeTabEvent.class.getName()).post(new SwitchHomeTabEvent(uri.getQueryParameter("tab"), false, uri));
                        return;
                    }
                }
                if (StringsKt.equals("facialyoga.main.target", uri.getScheme(), false)) {
                    if (ActivityManager.getInstance().hasMainActivity() && !Objects.equals(cls, MainActivity.class)) {
                        intent2 = new Intent(this, MainActivity.class);
                        intent2.setFlags(877658112);
                    }
                }
                Intent intent3 = new Intent(this, cls);
                intent3.setFlags(877658112);
                intent3.setData(uri);
                if (intent2 == null) {
                    startActivity(intent3);
                    return;
                }
                intentArr = new Intent[]{intent2, intent3};
                startActivities(intentArr);
                return;
            } else if (Objects.equals(host, "web")) {
                try {
                    String queryParameter2 = URLDecoder.decode(uri.getQueryParameter("url"), "UTF-8");
                    String queryParameter3 = uri.getQueryParameter("title");
                    boolean hasTitle = false;
                    if (queryParameter3 != null && queryParameter3.length() != 0) {
                        hasTitle = true;
                    }
                    if (hasTitle) {
                        queryParameter3 = URLDecoder.decode(queryParameter3, "UTF-8");
                    }
                    String queryParameter4 = uri.getQueryParameter("need_login");
                    if (queryParameter4 == null || queryParameter4.length() == 0) {
                        queryParameter = queryParameter4;
                    } else {
                        queryParameter = URLDecoder.decode(queryParameter4, "UTF-8");
                    }
                    boolean equals = TextUtils.equals(queryParameter, "1");
                    if (queryParameter2 != null && queryParameter2.length() != 0) {
                        WebActivity.start(this, queryParameter3, queryParameter2, equals);
                        return;
                    }
                    return;
                } catch (Exception unused) {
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
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        finish();
    }
}
