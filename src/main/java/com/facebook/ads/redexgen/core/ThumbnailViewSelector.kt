/*
 * Creates a thumbnail ImageView through ThumbnailViewFactory; either value of isLayoutAlt leads to
 * the same factory call with the same context.
 */
package com.facebook.ads.redexgen.core

import android.widget.ImageView

object ThumbnailViewSelector {
    /**
     * Returns the object itself, giving Java callers a getter for the singleton.
     */
    val instance get() = this

    fun createView(adContext: AdContext, isLayoutAlt: Int): ImageView {
        return if (isLayoutAlt == 1) ThumbnailViewFactory.createView(adContext) else ThumbnailViewFactory.createView(adContext)
    }

    private fun decodeString(offset: Int, length: Int, key: Int): String {
        val bytes = encodedBytes.copyOfRange(offset, offset + length)
        for (i in bytes.indices) {
            bytes[i] = (bytes[i].toInt() xor key xor 0x79).toByte()
        }
        return String(bytes)
    }

    private val encodedBytes: ByteArray = initEncodedBytes()
    private fun initEncodedBytes(): ByteArray {
        val bytes = ByteArray(0)

        return bytes
    }
}
