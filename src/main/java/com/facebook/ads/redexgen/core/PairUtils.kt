package com.facebook.ads.redexgen.core

/** Static helper function for creating a typed [Pair2]. */
object PairUtils {
    @JvmStatic
    fun <A, B> pairOf(a: A, b: B): Pair2<A, B> {
        return Pair2(a, b)
    }
}
