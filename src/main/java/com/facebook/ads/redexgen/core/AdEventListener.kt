package com.facebook.ads.redexgen.core

/** Hears the events of an ad view, and of the landing page it opens: shown, opened in a custom tab and closed again, asked to close. */
interface AdEventListener {
    fun onShown() {}

    fun handleOpened() {}

    fun handleClosed() {}

    fun onCloseRequested() {}
}
