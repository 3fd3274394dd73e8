package com.facebook.ads.redexgen.core

/** Static helper function for creating a typed [TypedPair]. */
object PairUtils {
    @JvmStatic
    fun <A, B> pairOf(a: A, b: B): TypedPair<A, B> {
        return TypedPair(a, b)
    }
}
