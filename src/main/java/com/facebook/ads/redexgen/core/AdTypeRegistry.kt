/*
 * Finds an AdType constant by its exact enum name and returns null when nothing matches, whereas
 * valueOf would throw.
 */
package com.facebook.ads.redexgen.core

import kotlin.jvm.JvmStatic

object AdTypeRegistry {
    @JvmStatic
    fun findByName(name: String): AdType? {
        // A linear scan over values() with case-sensitive comparison; the first equal name wins.
        for (entry in AdType.values()) {
            if (entry.name == name) {
                return entry
            }
        }
        return null
    }

    private fun decodeString(offset: Int, length: Int, key: Int): String {
        // copyOfRange throws if offset+length exceeds the table size.
        val bytes = encodedBytes.copyOfRange(offset, offset + length)
        for (i in bytes.indices) {
            bytes[i] = (bytes[i].toInt() xor key xor 0x53).toByte()
        }
        return String(bytes)
    }

    private val encodedBytes: ByteArray = initEncodedBytes()
    private fun initEncodedBytes(): ByteArray {
        val bytes = ByteArray(0)

        return bytes
    }
}
