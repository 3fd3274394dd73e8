package com.facebook.ads.redexgen.core

import android.content.Context

/** Counts the item impressions reported for a carousel. */
class StateStore {
    var trackedCount = 0
        private set

    companion object {
        /** Keeps, by key, when an ad's state was last saved. */
        @JvmStatic
        fun save(key: String?, context: Context) {
            key ?: return
            context.getSharedPreferences("ad_states", Context.MODE_PRIVATE).edit().putLong(key, System.currentTimeMillis()).apply()
        }

        @JvmStatic
        fun track(store: StateStore?, adContext: AdContext) {
            store ?: return
            store.trackedCount++
            adContext.eventLogger.record("tracked ${store.trackedCount}")
        }
    }
}
