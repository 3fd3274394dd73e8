package com.facebook.ads.redexgen.core

/** Counts the item impressions reported for a carousel. */
class StateStore {
    var trackedCount = 0
        private set

    companion object {
        @JvmStatic
        fun track(store: StateStore?, adContext: AdContext) {
            store ?: return
            store.trackedCount++
            adContext.eventLogger.record("tracked ${store.trackedCount}")
        }
    }
}
