/*
 * Exposes an enum array through the EnumSetView type and decodes slices of the shared byte table,
 * which the companion init assigns before use.
 */
package com.facebook.ads.redexgen.core

abstract class EnumUtils {
    companion object {
        lateinit var encodedStrings: ByteArray

        init {
            initEncodedStrings()
        }

        @JvmStatic
        fun <E : Enum<E>> enumSetOf(values: Array<E>): EnumSetView<E> {
            // The array is passed straight to EnumList.
            return  EnumList(values)
        }

        @JvmStatic
        fun decode(start: Int, length: Int, key: Int): String {
            val bytes = encodedStrings.copyOfRange(start, start + length)
            for (i in bytes.indices) {
                // Each byte is XORed with the key and 0x78, and the result is cut back to eight
                // bits.
                bytes[i] = (bytes[i].toInt() xor key xor 0x78).toByte()
            }
            return String(bytes)
        }

        @JvmStatic
        fun initEncodedStrings() {
            encodedStrings = byteArrayOf()
        }
    }
}
