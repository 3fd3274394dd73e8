package com.facebook.ads.redexgen.core

import android.os.SystemClock

object ElapsedRealtimeClock : Clock {
    /** Returns the current value of elapsed realtime, in milliseconds. */
    override fun now(): Long {
        return SystemClock.elapsedRealtime()
    }
}
