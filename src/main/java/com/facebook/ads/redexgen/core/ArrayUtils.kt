package com.facebook.ads.redexgen.core

object ArrayUtils {
    /** The only element of [array], or null when it holds none or several. */
    @JvmStatic
    fun <T> singleOrNull(array: Array<T>): T? = array.singleOrNull()
}
