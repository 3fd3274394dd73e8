package com.facebook.ads.redexgen.core

/** A view told when a load it started has finished. */
interface LifecycleTarget {
    fun notifyDestroyed()
}
