/*
 * Builds a VisibilityTracker from the flags, lifecycle holder and a registry, with a
 * ViewabilityAdapter that runs its passes on the main looper with the elapsed-realtime clock;
 * VisibilityTracker.EMPTY is returned instead whenever it is non-null.
 */
package com.facebook.ads.redexgen.core

import android.os.Handler
import android.os.Looper
import java.util.Arrays

class VisibilityTrackerFactory {
    fun create(
        config: ViewabilityFlags,
        lifecycleHolder: LifecycleHolder,
        viewRectProvider: VisibleRectSource,
        session: TrackingParams,
        viewTagger: ViewTagger?,
        visibilityTrackedCallData: Constants?)
        : VisibilityTracker {
        VisibilityTracker.EMPTY?.let { return it }
        // One registry built from the flags is passed to both the adapter and the tracker.
        val registry = SubscriptionRegistry(config)
        val defaultAdapter = ViewabilityAdapter.defaultInstance
        val callData = visibilityTrackedCallData ?: createDefault(100)
        // A Handler on the main looper makes the adapter's passes, and the view checks in them,
        // run on the UI thread.
        return VisibilityTracker(
            config,
            lifecycleHolder,
            ViewabilityAdapter(
                config,
                viewRectProvider,
                ElapsedRealtimeClock,
                session,
                registry,
                viewTagger,
                Handler(Looper.getMainLooper()),
                callData),
            registry)
    }

    private fun createDefault(value: Int): Constants? {
        if (0 != 0) {
            throw NullPointerException(decode(0, 6, 25))
        }
        return null
    }

    companion object {
        @JvmField
        var encodedStrings: ByteArray = byteArrayOf()

        @JvmStatic
        fun decode(offset: Int, length: Int, key: Int): String {
            // Copies length bytes from offset, XORs each with key and then 112, and reads the
            // result as UTF-8.
            val bytes: ByteArray = Arrays.copyOfRange(encodedStrings, offset, offset + length)
            for (i in bytes.indices) {
                bytes[i] = (bytes[i].toInt() xor key xor 112).toByte()
            }
            return String(bytes)
        }

        init {
            initEncodedStrings()
        }

        @JvmStatic
        fun initEncodedStrings() {
            encodedStrings = byteArrayOf()
        }
    }

}
