/*
 * A single-method callback asking its implementer to flush anything pending.
 */
package com.facebook.ads.redexgen.core

fun interface FlushCallback {
    fun flushPending()
}
