/*
 * Wraps one element in an immutable single-item list and decodes slices of the shared byte table
 * into strings, with the table assigned by the companion init.
 */
package com.facebook.ads.redexgen.core

import java.util.Collections

abstract class CollectionUtils {
    companion object {
        lateinit var encodedStrings: ByteArray

        init {
            initEncodedStrings()
        }

        /**
         * A null element is allowed, and the result rejects add or remove.
         */
        @JvmStatic
        fun <T> singletonOf(element: T): List<T> = Collections.singletonList(element)

        @JvmStatic
        fun decode(start: Int, length: Int, key: Int): String {
            val bytes = encodedStrings.copyOfRange(start, start + length)
            for (i in bytes.indices) {
                // Subtracting key plus 104 then truncating to a byte wraps modulo 256.
                bytes[i] = (bytes[i] - key - 104).toByte()
            }
            return String(bytes)
        }

        @JvmStatic
        fun initEncodedStrings() {
            encodedStrings = byteArrayOf()
        }
    }
}
