/*
 * A serializable pair of two values that compares and hashes by both values. toString joins them
 * with a separator that decode reads from the companion's byte table. The companion's init block
 * fills that table when the companion is first loaded.
 */
package com.facebook.ads.redexgen.core

import java.io.Serializable
import java.util.Arrays

class TypedPair<out A, out B>(val first: A, val second: B) : Serializable {
    override fun toString(): String = "(" + first + decode(0, 2, 79) + second + ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedPair<*, *>) return false

        // Kotlin's != calls equals, so two null components count as equal.
        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        // A null component hashes as 0. For example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        return (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
    }

    companion object {
        @JvmField
        var encodedStrings: ByteArray = byteArrayOf()

        @JvmStatic
        fun decode(offset: Int, length: Int, key: Int): String {
            // Copies the slice from offset up to offset + length, then XORs each byte with key and
            // 59 before building the String.
            val bytes: ByteArray = Arrays.copyOfRange(encodedStrings, offset, offset + length)
            for (i in bytes.indices) {
                bytes[i] = (bytes[i].toInt() xor key xor 59).toByte()
            }
            return String(bytes)
        }

        init {
            initEncodedStrings()
        }

        @JvmStatic
        fun initEncodedStrings() {
            encodedStrings = byteArrayOf(88, 84)
        }
    }

}
