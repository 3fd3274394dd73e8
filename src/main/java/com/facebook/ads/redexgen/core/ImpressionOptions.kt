package com.facebook.ads.redexgen.core

/** The options a manager tracks its views with; the passes go on to [session], unless paused. */
class ImpressionOptions(
    @JvmField val session: TrackingParams?,
    @JvmField val attached: Boolean,
    @JvmField val paused: Boolean,
    @JvmField val fireOnce: Boolean
) : TrackingParams {

    override fun track(time: Long, released: List<*>, hierarchy: Map<*, *>) {
        if (!paused) session?.track(time, released, hierarchy)
    }
}
