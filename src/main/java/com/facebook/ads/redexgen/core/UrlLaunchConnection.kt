package com.facebook.ads.redexgen.core

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient

/** Once the browser's custom-tab service is bound, opens the URL in a tab of a new session. */
class UrlLaunchConnection(
    private val connector: CustomTabsConnector,
    private val url: String,
    private val primaryExtra: Int,
    private val secondaryExtra: Int
) : TabsServiceConnection() {
    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        val helper = TabsClientHelper(client)
        connector.tabsHelper = helper
        connector.tabsBuilderConfig = helper.newSession(connector.serviceCallbacks)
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
