/*
 * An abstract comparable base whose companion holds a UShortCompanion and a createShort that
 * returns its Short argument unchanged.
 */
package com.facebook.ads.redexgen.core

abstract class UShort : Comparable<UShort> {

    companion object {
        @JvmField
        val shortCompanion = UShortCompanion()

        @JvmStatic
        fun createShort(value: Short) = value
    }

}
