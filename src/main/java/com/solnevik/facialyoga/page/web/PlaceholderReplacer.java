/*
 * Expands bracketed placeholders such as [userId] in a URL into URL-encoded app, device, account
 * and time values. Each match loses its brackets, is upper-cased and goes through lookup: known
 * names are replaced, blank values remove the placeholder and unknown names stay.
 */
package com.solnevik.facialyoga.page.web;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import device.DeviceInfo;

import com.solnevik.core.BaseApp;
import com.solnevik.core.utils.DeviceUtils;
import com.solnevik.facialyoga.language.LanguageManager;
import com.solnevik.facialyoga.page.login.manager.AccountManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.text.Regex;

public abstract class PlaceholderReplacer {
    /**
     * Matches one or more letters, digits or underscores inside brackets; "[a-b]" does not match
     * because of the hyphen.
     */
    public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\[\\w+\\]");

    public static String replacePlaceholders(String url) {
        // Null or empty URLs are returned unchanged.
        if (url != null && url.length() != 0) {
            Matcher matcher = PLACEHOLDER_PATTERN.matcher(url);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            StringBuffer stringBuffer = new StringBuffer();
            while (matcher.find()) {
                String placeholder = matcher.group();
                Intrinsics.checkNotNullExpressionValue(placeholder, "group(...)");
                Regex bracketRegex = new Regex("(\\[|\\])");
                String replacement = "";
                String name = bracketRegex.replace(placeholder, "");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                // Upper-casing makes names case-insensitive: [userId], [USERID] and [UserId] all
                // look up USERID.
                String key = name.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).toUpperCase(locale)");
                String value = lookup(key);
                // unknown placeholders are left in the url as they are
                if (value != null) {
                    // A value that is blank after trimming leaves the replacement empty, so
                    // "a=[DID]&b=1" becomes "a=&b=1" when the device id is blank.
                    if (!"".equals(value.trim())) {
                        try {
                            // Encoding turns $ and \ into %24 and %5C, which appendReplacement
                            // would otherwise read as a group reference and an escape; spaces
                            // become +.
                            replacement = URLEncoder.encode(value, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            replacement = value;
                        }
                    }
                    matcher.appendReplacement(stringBuffer, replacement);
                }
            }
            // Copies the rest of the URL after the last replaced match, including unknown
            // placeholders that were skipped.
            matcher.appendTail(stringBuffer);
            url = stringBuffer.toString();
        }
        return url;
    }

    /**
     * Returns null for any name not listed, which replacePlaceholders treats as "leave in place";
     * values come from the application instance, the account manager, device helpers and the
     * clock.
     */
    public static String lookup(String key) {
        switch (key) {
            case "PKNAME": {
                BaseApp app = BaseApp.instance;
                Context context = BaseApp.instance;
                String tag = DeviceInfo.TAG;
                return context.getPackageName();
            }
            case "USERID": {
                AccountManager accountManager = AccountManager.INSTANCE;
                return AccountManager.getUserId();
            }
            case "ANDROIDID": {
                BaseApp app = BaseApp.instance;
                return DeviceInfo.androidId(BaseApp.instance);
            }
            case "T":
                // Read again on every call, so two [T] placeholders in one URL may differ.
                return String.valueOf(System.currentTimeMillis());
            case "AV": {
                BaseApp app = BaseApp.instance;
                return DeviceInfo.appVersion(BaseApp.instance);
            }
            case "CID":
                // The only fixed entry; every other case computes its value when called.
                return "Vendor_android";
            case "DID":
                return DeviceUtils.deviceId();
            case "IMEI": {
                BaseApp app = BaseApp.instance;
                return DeviceInfo.imei(BaseApp.instance);
            }
            case "LANG": {
                Lazy companion = LanguageManager.instance;
                return LanguageManager.normalizeLanguageTag(((LanguageManager) LanguageManager.instance.getValue()).languageCode);
            }
            default:
                break;
        }
        return null;
    }
}
