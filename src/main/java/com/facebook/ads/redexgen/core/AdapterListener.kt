package com.facebook.ads.redexgen.core

/** Starts and stops an adapter's passes with its owner's lifecycle. */
class AdapterListener(private val adapter: ViewabilityAdapter) : LifecycleListener {
    override fun onStart() = adapter.start()

    override fun onStop() = adapter.stop()
}
