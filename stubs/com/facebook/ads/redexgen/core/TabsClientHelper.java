// Stand-in for the browser library's custom-tabs client: finds a browser that offers custom tabs and binds to its service.
package com.facebook.ads.redexgen.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.List;

public final class TabsClientHelper {
    public static final String ACTION_CUSTOM_TABS_SERVICE = "android.support.customtabs.action.CustomTabsService";
    private final ComponentName service;

    TabsClientHelper(ComponentName service) {
        this.service = service;
    }

    /** The first browser package (of the given ones, or of all) with a custom-tabs service; null if none. */
    public static String findPackageName(Context context, List<String> packages) {
        List<ResolveInfo> services = context.getPackageManager()
                .queryIntentServices(new Intent(ACTION_CUSTOM_TABS_SERVICE), 0);
        for (ResolveInfo info : services) {
            if (packages == null || packages.contains(info.serviceInfo.packageName)) {
                return info.serviceInfo.packageName;
            }
        }
        return null;
    }

    public static boolean bindService(Context context, String packageName, TabsServiceConnection connection) {
        Intent intent = new Intent(ACTION_CUSTOM_TABS_SERVICE);
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    public TabsSession newSession(TabsCallback callback) {
        return new TabsSession(service.getPackageName(), callback);
    }
}
