package com.facebook.ads.redexgen.core

class ViewabilityManagerFactory {
    companion object {
        /**
         * Creates a viewability manager with default flags and the system clock.
         */
        @JvmStatic
        fun create(): ViewabilityManager {
            return ViewabilityManager(ViewabilityFlags(), ElapsedRealtimeClock, null)
        }
    }
}
