package com.facebook.ads.redexgen.core

/** Hands an ad's events on to the app's listener for that ad. */
open class EventDispatcher(private val adContext: AdContext) {
    open fun dispatchEvent(adId: String, adUrl: AdUrl) {
        adContext.eventLogger.record("event $adId ${adUrl.clickUrl}")
    }
}
