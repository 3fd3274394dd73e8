/*
 * Builds a center-cropped ImageView whose size is a fixed fraction of the device's shorter screen
 * side, 1.25 times taller than it is wide.
 */
package com.facebook.ads.redexgen.core

import android.widget.ImageView

object ThumbnailViewFactory {
    fun createView(adContext: AdContext): ImageView {
        // Using the smaller of width and height keeps the thumbnail the same size in portrait and
        // landscape.
        val screenWidth = Math.min(adContext.resources.displayMetrics.widthPixels, adContext.resources.displayMetrics.heightPixels)
        val thumbnailWidth = (screenWidth * 0.2f).toInt()
        // For example, a shorter side of 1080 px gives a width of 216 and a height of 270; toInt
        // truncates each result toward zero.
        val thumbnailHeight = (thumbnailWidth * 1.25f).toInt()
        val imageView = ImageView(adContext)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.layoutParams = ThumbnailLayoutParams(thumbnailWidth, thumbnailHeight)
        return imageView
    }

    private fun decodeString(offset: Int, length: Int, key: Int): String {
        val bytes = encodedBytes.copyOfRange(offset, offset + length)
        for (i in bytes.indices) {
            // Subtracts key and 14 from each byte, wrapping within the byte range, rather than
            // applying an XOR.
            bytes[i] = (bytes[i] - key - 14).toByte()
        }
        return String(bytes)
    }

    private val encodedBytes: ByteArray = initEncodedBytes()
    private fun initEncodedBytes(): ByteArray {
        val bytes = ByteArray(0)

        return bytes
    }
}
