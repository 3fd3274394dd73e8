package com.facebook.ads.redexgen.core

import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback

/** Tells a custom tab's callback what the tab does: shown, hidden, page loaded, failed or stopped. */
class TabsNavigationCallback(private val connector: CustomTabsConnector) : CustomTabsCallback() {
    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
        when (navigationEvent) {
            TAB_SHOWN -> connector.callback.onOpened()
            TAB_HIDDEN -> connector.callback.onClosed()
            NAVIGATION_FINISHED -> connector.callback.onUrlLoaded(extras?.getString("url") ?: "")
            NAVIGATION_FAILED -> connector.callback.onFailed()
            NAVIGATION_ABORTED -> connector.callback.onDismissed()
        }
    }
}
