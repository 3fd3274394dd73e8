/*
 * A singleton whose toString decodes the first 11 bytes of its own byte table with key 33. decode
 * subtracts the key and 117 from each copied byte before building the String.
 */
package com.facebook.ads.redexgen.core

import java.util.Arrays

object Sentinel {
    override fun toString(): String = decode(0, 11, 33)

    @JvmField
    var encodedStrings: ByteArray = byteArrayOf()

    @JvmStatic
    fun decode(offset: Int, length: Int, key: Int): String {
        val bytes: ByteArray = Arrays.copyOfRange(encodedStrings, offset, offset + length)
        for (i in bytes.indices) {
            bytes[i] = (bytes[i] - key - 117).toByte()
        }
        return String(bytes)
    }

    init {
        initEncodedStrings()
    }

    @JvmStatic
    fun initEncodedStrings() {
        encodedStrings = byteArrayOf()
    }

}
