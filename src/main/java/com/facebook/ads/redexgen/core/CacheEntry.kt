/*
 * A serializable value record for a cached item, holding a URL, a name, an expiry time and an
 * optional etag. equals and hashCode both use all four fields, so two entries that are equal also
 * hash the same. toString lists the fields between labels decoded from a byte table.
 */
package com.facebook.ads.redexgen.core

import java.io.Serializable

class CacheEntry @JvmOverloads constructor(
    val url: String,
    val name: String,
    val expiresAt: Long,
    val etag: String? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CacheEntry) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (expiresAt != other.expiresAt) {
            return false
        }
        // Two null etags are equal, but a null etag and a non-null etag are not.
        if (etag != other.etag) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + NumberUtils.hashLong(expiresAt)
        // A null etag adds 0 to the hash, so it can collide with an etag whose hash is 0 while the
        // two entries stay unequal.
        result = 31 * result + (etag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        decode(45, 28, 77) + url + decode(30, 15, 25) + name + decode(
            13,
            17,
            34
        ) + expiresAt + decode(0, 13, 92) + etag + ""

    companion object {
        /**
         * Java serialization checks this value, so changing it causes previously serialized
         * entries to fail with InvalidClassException.
         */
        const val serialVersionUID = 2L
        
        private fun decode(offset: Int, length: Int, key: Int): String {
            val bytes = encodedStrings.copyOfRange(offset, offset + length)
            for (i in bytes.indices) {
                bytes[i] = (bytes[i].toInt() xor key xor 0x1a).toByte()
            }
            return String(bytes)
        }

        private val encodedStrings: ByteArray = initEncodedStrings()
        private fun initEncodedStrings(): ByteArray {
            val bytes = ByteArray(0)

            return bytes
        }
    }
}
