package com.facebook.ads.redexgen.core

/** Colour arithmetic. */
object ColorHelper {
    /** The colour with its alpha set to [alpha] (0-255). */
    fun withAlpha(color: Int, alpha: Int) = (color and 0xFFFFFF) or (alpha shl 24)
}
