// The browser library's custom-tab session and service connection under the names that CustomTabsConnector uses.
package com.facebook.ads.redexgen.core

typealias TabsSession = androidx.browser.customtabs.CustomTabsSession

typealias TabsServiceConnection = androidx.browser.customtabs.CustomTabsServiceConnection
