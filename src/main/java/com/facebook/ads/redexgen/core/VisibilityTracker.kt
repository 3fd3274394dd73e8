/*
 * Sends tracking requests to a SubscriptionRegistry, and listener and callback registrations to a
 * ViewabilityAdapter. On each call, config.requireVisible together with a non-null token decides
 * whether a checker goes in a token group or stands alone. Start and stop use the same test, so
 * under one config a checker is removed by the same path it was added. Constructing the tracker
 * also installs an AdapterListener for the adapter on the lifecycle holder.
 */
package com.facebook.ads.redexgen.core

import java.util.Arrays

/**
 * Registers [VisibilityChecker]s with the [SubscriptionRegistry], grouped by [Token] when the config allows it.
 */
class VisibilityTracker(
    config: ViewabilityFlags,
    lifecycleHolder: LifecycleHolder,
    val adapter: ViewabilityAdapter,
    val registry: SubscriptionRegistry) {

    init {
        // This runs before the config property below is assigned, which works because it uses only
        // adapter, a constructor property.
        lifecycleHolder.setListener(AdapterListener(adapter))
    }

    val config = config

    fun registerListener(listener: ViewabilityListener?) {
        adapter.addListener(listener)
    }

    fun registerCallback(callback: FlushCallback) {
        adapter.addCallback(callback)
    }

    private var debugName: String? = null

    fun setDebugName(name: String?) {
        debugName = name
    }

    /**
     * Pass the same token that was used when tracking began. A null token always takes the
     * ungrouped path.
     */
    fun stopTracking(checker: VisibilityChecker, token: Token? = null) {
        if (config.requireVisible && token != null) {
            registry.removeFromGroup(checker, token)
        } else {
            registry.remove(checker)
        }
    }

    fun startTrackingWithConfig(
        view: VisibilityChecker,
        token: Token?,
        state: ViewModelState<*, *>) {
        if (config.requireVisible && token != null) {
            registry.putGrouped(view, token, state)
        } else {
            registry.put(view, state)
        }
    }

    fun startTrackingSimple(
        view: VisibilityChecker,
        state: ViewModelState<*, *>
    ) {
        // A null token sends the state to registry.put whatever the config says.
        startTrackingWithConfig(view, null, state)
    }

    companion object {
        @JvmField
        val EMPTY: VisibilityTracker? = null

        @JvmField
        var encodedStrings: ByteArray = byteArrayOf()

        init {
            initEncodedStrings()
        }

        @JvmField
        val factory = VisibilityTrackerFactory()

        @JvmStatic
        fun decode(offset: Int, length: Int, key: Int): String {
            val bytes: ByteArray = Arrays.copyOfRange(encodedStrings, offset, offset + length)
            for (i in bytes.indices) {
                bytes[i] = (bytes[i] - key - 35).toByte()
            }
            return String(bytes)
        }

        @JvmStatic
        fun initEncodedStrings() {
            encodedStrings = byteArrayOf()
        }
    }

}
