/*
 * Links a custom-tab service binding to its connector. On connect it stores the client and a new
 * session, then asks the connector to launch the URL with the given toolbar colors. A failed
 * launch reports onFailed and unbinds. A disconnect clears both references.
 */
package com.facebook.ads.redexgen.core

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

/** Once the browser's custom-tab service is bound, opens the URL in a tab of a new session. */
class UrlLaunchConnection(
    private val connector: CustomTabsConnector,
    private val url: String,
    private val toolbarColor: Int,
    private val secondaryToolbarColor: Int
) : CustomTabsServiceConnection() {
    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        connector.client = client
        // The session is stored before launchTab runs.
        connector.session = client.newSession(connector.serviceCallbacks)
        if (!connector.launchTab(url, toolbarColor, secondaryToolbarColor)) {
            connector.callback.onFailed()
            // Unbinding after a failure leaves no service binding behind for a tab that never
            // opened.
            connector.unbindService()
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        connector.client = null
        connector.session = null
    }
}
