package com.facebook.ads.redexgen.core

import android.net.Uri
import java.util.Locale

object UriSanitizer {

    private fun isInternalUri(uri: Uri): Boolean {
        if (decodeString(36, 5, 64) != uri.authority) {
            return false
        }
        val rawUrl = uri.getQueryParameter(decodeString(41, 9, 21)) ?: return true
        val parsedUri = try {
            UriParser.parse(rawUrl)
        } catch (e: SecurityException) {
            return true
        }
        val parsedSchema = parsedUri.scheme?.lowercase(Locale.ROOT) ?: return false
        return parsedSchema == decodeString(15, 6, 32) ||
                (parsedUri.host == decodeString(21, 15, 49) &&
                        parsedUri.path?.startsWith(decodeString(0, 6, 120)) == true)
    }

    @JvmStatic
    fun sanitizeUri(uri: Uri?): String? {
        return when {
            uri == null -> null
            isInternalUri(uri) -> null
            else -> {
                CarouselAdController.getLabels()
                    .asSequence()
                    .mapNotNull { key -> uri.getQueryParameter(key) }
                    .filterNot { rawUrl -> rawUrl.isBlank() }
                    .firstNotNullOfOrNull { rawUrl ->
                        try {
                            val parsedUri = UriParser.parse(rawUrl)
                            val parsedSchema = parsedUri.scheme?.lowercase(Locale.ROOT)
                            if (parsedSchema == decodeString(6, 4, 102) ||
                                parsedSchema == decodeString(10, 5, 122)
                            ) {
                                return@firstNotNullOfOrNull parsedUri.toString()
                            } else {
                                return@firstNotNullOfOrNull null
                            }
                        } catch (e: SecurityException) {
                            null
                        }
                    }
                    ?: run {
                        val scheme = uri.scheme?.lowercase(Locale.ROOT)
                        return if (scheme == decodeString(6, 4, 102) ||
                            scheme == decodeString(10, 5, 122)
                        ) {
                            uri.toString()
                        } else {
                            null
                        }
                    }
            }
        }
    }

    lateinit var stringBytes: ByteArray

    var cachedStrings = Array(8) { "" }

    // Decodes an entry of the encoded string table.
    @JvmStatic
    fun decodeString(start: Int, len: Int, reg: Int): String {
        return String(stringBytes.copyOf(start + len).copyOfRange(start, start + len).map { b -> (b - reg - 116).toByte() }.toByteArray())
    }

    init {
        stringBytes = byteArrayOf()
    }
}
