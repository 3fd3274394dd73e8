package com.facebook.ads.redexgen.core

import android.content.ComponentName

/** Once the browser's custom-tab service is bound, opens the URL in a tab of a new session. */
class UrlLaunchConnection(
    private val connector: CustomTabsConnector,
    private val url: String,
    private val primaryExtra: Int,
    private val secondaryExtra: Int
) : TabsServiceConnection() {
    override fun onCustomTabsServiceConnected(name: ComponentName, client: TabsClientHelper) {
        connector.tabsHelper = client
        connector.tabsBuilderConfig = client.newSession(connector.serviceCallbacks)
        if (!connector.launchTab(url, primaryExtra, secondaryExtra)) {
            connector.callback.onFailed()
            connector.unbindService()
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        connector.tabsHelper = null
        connector.tabsBuilderConfig = null
    }
}
