/*
 * Receives lifecycle and URL-load notifications from a custom tab.
 */
package com.facebook.ads.redexgen.core

interface CustomTabCallback {
    open fun onOpened()
    open fun onClosed()
    open fun onFailed()
    open fun onDismissed()
    open fun onUrlLoaded(url: String)
}
