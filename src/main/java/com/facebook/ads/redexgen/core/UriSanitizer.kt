/*
 * Works out which URI string, if any, a given Uri should yield. A null input, or a Uri that
 * isInternalUri accepts, gives null. Otherwise the query parameters named by
 * CarouselAdController.getLabels() are tried in order, and the first non-blank value that parses
 * to one of two accepted schemes is returned. If none does, the Uri itself is returned, but only
 * when its own scheme is accepted. Every constant it compares against comes from decode, which
 * reads the encodedStrings table.
 */
package com.facebook.ads.redexgen.core

import android.net.Uri
import java.util.Locale

object UriSanitizer {

    /**
     * Returns false on an authority mismatch or an embedded URL with no scheme. It returns true
     * when the query value is absent, when parsing throws SecurityException, or when the scheme
     * matches, or the host and path prefix match.
     */
    private fun isInternalUri(uri: Uri): Boolean {
        if (decode(36, 5, 64) != uri.authority) {
            return false
        }
        val rawUrl = uri.getQueryParameter(decode(41, 9, 21)) ?: return true
        val parsedUri = try {
            UriParser.parse(rawUrl)
        } catch (e: SecurityException) {
            return true
        }
        val parsedSchema = parsedUri.scheme?.lowercase(Locale.ROOT) ?: return false
        return parsedSchema == decode(15, 6, 32) ||
                (parsedUri.host == decode(21, 15, 49) &&
                        parsedUri.path?.startsWith(decode(0, 6, 120)) == true)
    }

    @JvmStatic
    fun sanitizeUri(uri: Uri?): String? {
        return when {
            uri == null -> null
            isInternalUri(uri) -> null
            else -> {
                // The sequence is lazy, so once one label yields a result the later labels are
                // never read or parsed.
                CarouselAdController.getLabels()
                    .asSequence()
                    .mapNotNull { key -> uri.getQueryParameter(key) }
                    .filterNot { rawUrl -> rawUrl.isBlank() }
                    .firstNotNullOfOrNull { rawUrl ->
                        try {
                            val parsedUri = UriParser.parse(rawUrl)
                            val parsedSchema = parsedUri.scheme?.lowercase(Locale.ROOT)
                            if (parsedSchema == decode(6, 4, 102) ||
                                parsedSchema == decode(10, 5, 122)
                            ) {
                                return@firstNotNullOfOrNull parsedUri.toString()
                            } else {
                                return@firstNotNullOfOrNull null
                            }
                        } catch (e: SecurityException) {
                            // A SecurityException skips only this candidate and does not end the
                            // search.
                            null
                        }
                    }
                    ?: run {
                        // Reached only when no label produced an accepted URI; the return here
                        // leaves sanitizeUri directly.
                        val scheme = uri.scheme?.lowercase(Locale.ROOT)
                        return if (scheme == decode(6, 4, 102) ||
                            scheme == decode(10, 5, 122)
                        ) {
                            uri.toString()
                        } else {
                            null
                        }
                    }
            }
        }
    }

    lateinit var encodedStrings: ByteArray

    var guardStrings = Array(8) { "" }

    // Decodes an entry of the encoded string table.
    @JvmStatic
    fun decode(start: Int, len: Int, reg: Int): String {
        // Takes len bytes from start and subtracts reg + 116 from each, wrapping into byte range.
        // For example, a stored -50 with reg 0 becomes -166, which wraps to 90.
        return String(encodedStrings.copyOf(start + len).copyOfRange(start, start + len).map { b -> (b - reg - 116).toByte() }.toByteArray())
    }

    init {
        encodedStrings = byteArrayOf()
    }
}
