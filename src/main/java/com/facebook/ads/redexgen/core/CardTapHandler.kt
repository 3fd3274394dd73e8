/*
 * Acts as a three-argument Kotlin function for card taps. invoke forwards the URL, position and
 * count to AdOverlayBuilder, then reports an external click to the CTA handler with a decoded
 * string.
 */
package com.facebook.ads.redexgen.core

open class CardTapHandler(private val overlay: AdOverlayBuilder, private val ctaButton: AdInteractionHandler?) : Lambda(3), Function3<String, Int, Int, Unit> {

    private fun report(url: String?, position: Int, count: Int) {
        AdOverlayBuilder.forwardClickUrl(overlay, ctaButton, url, position, count)
        ctaButton?.handleExternalClick(decode(0, 20, 127))
    }

    override operator fun invoke(p1: String, p2: Int, p3: Int) {
        report(p1, p2, p3)
    }

    companion object {
        private var encodedStrings: ByteArray = byteArrayOf()
        @JvmStatic
        fun decode(stringIndex: Int, offset: Int, seed: Int): String {
            // copyOf first sizes the table to stringIndex + offset bytes, padding it if shorter,
            // so copyOfRange stays in bounds. Each byte then has seed + 29 subtracted and keeps
            // its low 8 bits.
            return String(encodedStrings.copyOf(stringIndex + offset).copyOfRange(stringIndex, stringIndex + offset).map {
                (it - seed - 29).toByte()
            }.toByteArray())
        }

        @JvmStatic
        fun initDecodeTable() {
            val decodeBytes = byteArrayOf(
                
            )
            
            encodedStrings = decodeBytes
        }

        init {
            initDecodeTable()
        }
    }
}
