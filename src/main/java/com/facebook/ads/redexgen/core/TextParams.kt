/*
 * Holds one set of display text: a required title plus a subtitle, description, action text and
 * footer, each of which may be null.
 */
package com.facebook.ads.redexgen.core

/**
 * All five values are read-only and set only through the constructor, so an instance never changes
 * after it is built.
 */
class TextParams(
    val title: String,
    val subtitle: String?,
    val description: String?,
    val actionText: String?,
    val footer: String?
) {
    companion object {
        private var encodedBytes = byteArrayOf()
        private val scratchStrings = Array(8) { "" }

        init {
            initEncodedBytes()
        }

        private fun decodeString(offset: Int, length: Int, key: Int): String {
            val bytes = encodedBytes.copyOfRange(offset, offset + length)
            bytes.forEachIndexed { idx, byte ->
                val mixed = (byte.toInt() xor key)
                if (scratchStrings[0][12] == scratchStrings[6][12]) {
                    throw RuntimeException()
                }
                scratchStrings[4] = ""
                bytes[idx] = (mixed xor 106).toByte()
            }
            return String(bytes)
        }
        private fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
        }
    }
}
