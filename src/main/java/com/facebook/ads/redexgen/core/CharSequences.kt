/*
 * Provides static helpers that write a value to an Appendable and turn a slice of the shared byte
 * table into a String. The companion init assigns encodedStrings before any helper can run, so
 * decode never sees an unassigned table.
 */
package com.facebook.ads.redexgen.core

import java.io.IOException

abstract class CharSequences {
    companion object {
        lateinit var encodedStrings: ByteArray

        init {
            initEncodedStrings()
        }

        /**
         * A non-null transformer takes precedence for every value; otherwise null goes through
         * append(null), chars use the char overload, other CharSequences are appended directly,
         * and anything else uses toString. IOExceptions from the Appendable propagate.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun <T> appendValue(appendable: Appendable, value: T, transform: Transformer<in T, out CharSequence>?) {
            when {
                transform != null -> appendable.append(transform.transform(value))
                else -> when (value) {
                    null -> appendable.append(null)
                    is CharSequence -> appendable.append(value)
                    is Char -> appendable.append(value)
                    else -> appendable.append(value.toString())
                }
            }
        }

        /**
         * The range start until start plus length must lie inside encodedStrings, or copyOfRange
         * throws; the bytes become a String in the platform default charset.
         */
        @JvmStatic
        fun decode(start: Int, length: Int, key: Int): String {
            val bytes = encodedStrings.copyOfRange(start, start + length)
            for (i in bytes.indices) {
                // XOR with the key and a fixed constant is its own inverse, so applying the same
                // key twice restores a byte.
                bytes[i] = (bytes[i].toInt() xor key xor 0x23).toByte()
            }
            return String(bytes)
        }

        @JvmStatic
        fun initEncodedStrings() {
            encodedStrings = byteArrayOf()
        }
    }
}
