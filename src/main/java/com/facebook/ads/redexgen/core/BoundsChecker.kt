/*
 * Tests whether point (x, y) lies in a width-by-height box, edges included; non-positive sizes
 * always fail.
 */
package com.facebook.ads.redexgen.core

import kotlin.jvm.JvmStatic

object BoundsChecker {
    @JvmStatic
    fun isWithinBounds(x: Float, y: Float, width: Int, height: Int): Boolean =
        width > 0 && height > 0 && !(x < 0f) && !(x > width) && !(y < 0f) && !(y > height)
}
