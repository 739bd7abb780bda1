// The parts of CommonUtils that call library internals no published version has (kotlinx.coroutines
// DefaultExecutor's timeout under obfuscated names; vendor OAID readers e1.RomAdapter, g1.PermissionAdapter,
// app.oaid.OaidProvider, device.identity.OpenIdProvider), left out of the build.
package app.util;

import android.os.Build;
import android.text.TextUtils;

import kotlin.coroutines.j_2;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.h0_2;

import app.oaid.OaidProvider;
import device.identity.OpenIdProvider;
import g1.PermissionAdapter;
import e1.RomAdapter;

public abstract class CommonUtilsLeftOut extends CommonUtils {
    /**
     * Passes the delay, runnable and context to c0_2.a.u and returns the h0_2 that call gives
     * back.
     */
    public static h0_2 scheduleOnTimeout(long delayMillis, Runnable runnable, j_2 context) {
        return c0_2.a.u(delayMillis, runnable, context);
    }

    // Picks a vendor-specific adapter by device brand.
    public static RomAdapter getRomAdapter() {
        // The brand is compared case-insensitively against each group in turn, and the first match
        // decides. An empty brand gives null. The OaidProvider groups differ only in the integer
        // passed to its constructor.
        String str = Build.BRAND;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (str.equalsIgnoreCase("huawei") || str.equalsIgnoreCase("honor") || str.equalsIgnoreCase("华为")) {
            return new OaidProvider(12);
        }
        if (str.equalsIgnoreCase("xiaomi") || str.equalsIgnoreCase("redmi") || str.equalsIgnoreCase("meitu") || str.equalsIgnoreCase("小米") || str.equalsIgnoreCase("blackshark")) {
            return new OaidProvider(17);
        }
        if (str.equalsIgnoreCase("vivo")) {
            return new OaidProvider(16);
        }
        // These two brand groups get their own adapter classes instead of OaidProvider, with their
        // flags set to false before they are returned.
        if (str.equalsIgnoreCase("oppo") || str.equalsIgnoreCase("oneplus") || str.equalsIgnoreCase("realme")) {
            OpenIdProvider provider = new OpenIdProvider();
            provider.initialized = false;
            return provider;
        }
        if (str.equalsIgnoreCase("lenovo") || str.equalsIgnoreCase("zuk")) {
            PermissionAdapter adapter = new PermissionAdapter();
            adapter.bound = false;
            adapter.initialized = false;
            return adapter;
        }
        if (str.equalsIgnoreCase("nubia")) {
            return new OaidProvider(14);
        }
        if (str.equalsIgnoreCase("samsung")) {
            return new OaidProvider(15);
        }
        // A brand that matches no list ends up here. If either system property is non-empty, the
        // device gets the same OaidProvider(12) as the first group, whatever its brand. Otherwise
        // the two remaining brand names get OaidProvider(13), and any other brand gets null.
        if (TextUtils.isEmpty(getSystemPropertyDeclared("ro.build.version.emui")) && TextUtils.isEmpty(getSystemPropertyDeclared("hw_sc.build.platform.version"))) {
            if (str.equalsIgnoreCase("meizu") || str.equalsIgnoreCase("mblu")) {
                return new OaidProvider(13);
            }
            return null;
        }
        return new OaidProvider(12);
    }
}
