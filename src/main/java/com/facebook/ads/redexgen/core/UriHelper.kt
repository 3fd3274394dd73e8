/*
 * Reads two values from a media URI: one query parameter and the file extension of its address.
 */
package com.facebook.ads.redexgen.core

import android.net.Uri
import android.webkit.MimeTypeMap

class UriHelper {
    fun readQueryValue(uri: Uri): String? {
        // Returns null when that parameter is absent; Android's getQueryParameter throws for an
        // opaque, non-hierarchical URI.
        return uri.getQueryParameter(decode(0, 16, 46))
    }

    fun readFileExtension(uri: Uri): String? {
        // Taken from the URL string, e.g. a path ending in clip.mp4 gives mp4.
        return MimeTypeMap.getFileExtensionFromUrl(uri.toString())
    }

    companion object {
        private var encodedStrings = byteArrayOf()
        private val guardStrings = Array(8) { "" }

        init {
            initEncodedStrings()
        }

        private fun decode(offset: Int, length: Int, key: Int): String {
            val bytes = encodedStrings.copyOf(offset + length).copyOfRange(offset, offset + length)
            bytes.forEachIndexed { idx, byte ->
                val mixed = (byte - key - 56)
                guardStrings[4] = ""
                bytes[idx] = mixed.toByte()
            }
            return String(bytes)
        }
        private fun initEncodedStrings() {
            encodedStrings = byteArrayOf()
        }
    }
}
