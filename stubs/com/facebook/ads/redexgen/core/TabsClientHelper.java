// The browser library's custom-tabs client under the name that CustomTabsConnector uses: finds a browser that offers custom tabs, binds to its service, makes a session.
package com.facebook.ads.redexgen.core;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;

public final class TabsClientHelper {
    private final CustomTabsClient client;

    public TabsClientHelper(CustomTabsClient client) {
        this.client = client;
    }

    public static String findPackageName(Context context, List<String> packages) {
        return CustomTabsClient.getPackageName(context, packages);
    }

    public static boolean bindService(Context context, String packageName, CustomTabsServiceConnection connection) {
        return CustomTabsClient.bindCustomTabsService(context, packageName, connection);
    }

    public CustomTabsSession newSession(CustomTabsCallback callback) {
        return client.newSession(callback);
    }
}
