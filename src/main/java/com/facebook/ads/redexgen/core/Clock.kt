package com.facebook.ads.redexgen.core

/** A time source in milliseconds; the trackers stamp their viewability changes with it. */
interface Clock {
    fun now(): Long

    /** Readings held back by the clock, which a live clock never has. */
    fun size(): Int = 0

    fun getItem(index: Int): Any? = null
}
