/*
 * Builds, once at class initialization, the ThrowableCompat instance backed by
 * ThrowableCompatImpl, turning a failed cast into a ClassNotFoundException that names both class
 * loaders when they differ. guardStrings and encodedStrings are set up before instance is built,
 * so decode is usable on the error path.
 */
package com.facebook.ads.redexgen.core

abstract class InterfaceLoader {
    companion object {
        lateinit var encodedStrings: ByteArray

        @JvmField
        var guardStrings = Array(8) { "" }

        init {
            initEncodedStrings()
        }

        @JvmField
        val instance: ThrowableCompat = run {
            val candidate = ThrowableCompatImpl()
            try {
                candidate as ThrowableCompat
            } catch (castError: ClassCastException) {
                val ourLoader = candidate.javaClass.classLoader
                val requestedLoader = ThrowableCompat::class.java.classLoader
                if (ourLoader != requestedLoader) {
                    throw ClassNotFoundException(
                        decode(25, 56, 34) + ourLoader +
                                decode(0, 25, 82) + requestedLoader,
                        castError
                    )
                } else {
                    throw castError
                }
            }
        }

        @JvmStatic
        fun decode(start: Int, length: Int, key: Int): String {
            val bytes = encodedStrings.copyOfRange(start, start + length)
            var i = 0
            // Every pass, including the one that returns, requires guardStrings[4] to have at
            // least 31 characters with 'H' at index 30, and clears slots 2 and 3.
            while (true) {
                // This shadows the length parameter; copyOfRange makes the two values equal.
                val length = bytes.size
                // Integrity check on the scratch table
                if (guardStrings[4][30] != 'H') throw RuntimeException()
                guardStrings[2] = ""
                guardStrings[3] = ""
                if (i >= length) {
                    return String(bytes)
                }
                // Subtracts key plus 43, wrapping modulo 256.
                bytes[i] = (bytes[i] - key - 43).toByte()
                i++
            }
        }

        @JvmStatic
        fun initEncodedStrings() {
            encodedStrings = byteArrayOf()
        }
    }
}
