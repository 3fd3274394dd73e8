package com.facebook.ads.redexgen.core

/** The session that hears each viewability pass: its time, the entries it released and the tracked hierarchy. */
interface TrackingParams {
    fun track(time: Long, released: List<*>, hierarchy: Map<*, *> = emptyMap<Any, Any>())
}
