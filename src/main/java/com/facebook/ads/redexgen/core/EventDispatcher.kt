package com.facebook.ads.redexgen.core

import android.view.View
import android.view.ViewGroup

/**
 * Hands an ad's events on to the app's listener for that ad. A full-screen ad's host also shows the
 * views the ad attaches and hears its events (see [AdEvents]).
 */
open class EventDispatcher(private val adContext: AdContext) {
    open fun attachView(view: View, params: ViewGroup.LayoutParams) {}

    open fun dispatchEvent(event: String) {
        adContext.eventLogger.record("event $event")
    }

    open fun dispatchEvent(adId: String, adUrl: AdUrl) {
        adContext.eventLogger.record("event $adId ${adUrl.clickUrl}")
    }
}
