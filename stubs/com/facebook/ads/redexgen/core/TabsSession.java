// Stand-in for the browser library's custom-tabs session: the browser a tab opens in and the callback it reports to.
package com.facebook.ads.redexgen.core;

public final class TabsSession {
    public final String packageName;
    public final TabsCallback callback;

    public TabsSession(String packageName, TabsCallback callback) {
        this.packageName = packageName;
        this.callback = callback;
    }
}
